/*
 * Serves as the base for numeric criteria: index selects how range and fuzzy are read, for example
 * RANGE uses both range slots and FUZZY uses fuzzy.
 */
package jalvitro.datastructure.computer;

import java.io.Serializable;

import utilities.EssentialEnums;

public class Number  implements Serializable{
	
	public Number(){
		
	}

	private static final long serialVersionUID = 3168193521072301568L;
	public EssentialEnums.NUMBERICAL index;
	public int[] range;
	public String fuzzy;
	{
		index=EssentialEnums.NUMBERICAL.NONE;
		range=new int[2];
		fuzzy="";
	}
	public EssentialEnums.NUMBERICAL getIndex() {
		return index;
	}
	public void setIndex(EssentialEnums.NUMBERICAL index) {
		this.index = index;
	}
	public int[] getRange() {
		return range;
	}
	/**
	 * Callers setting RANGE must supply at least two elements.
	 */
	public void setRange(int[] range) {
		this.range = range;
	}
	public String getFuzzy() {
		return fuzzy;
	}
	public void setFuzzy(String fuzzy) {
		this.fuzzy = fuzzy;
	}

}
