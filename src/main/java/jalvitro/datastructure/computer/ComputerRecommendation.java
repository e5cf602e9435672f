/*
 * Holds computer recommendation criteria as a Serializable bean whose fields are public as well as
 * reachable through accessors. String criteria default to "NONE", and numeric criteria default to
 * Number subclasses whose index is NONE. toPrint walks the criteria in a fixed order and appends a
 * "label:[value]," fragment for each one that is set, so a freshly built object prints an empty
 * string.
 */
package jalvitro.datastructure.computer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import utilities.EssentialEnums;

public class ComputerRecommendation implements Serializable{
	private static final long serialVersionUID = -9176006539595016318L;
	public String type;
	/**
	 * Every field starts non-null, so the null checks in toPrint only matter after a setter has
	 * been passed null.
	 */
	public ComputerRecommendation(){
		 this.type="NONE";
		 this.price = new Price();
		 this.size = new Size();
		 this.weight = new Weight();
		 this.hd = new HardDisk();
		 this.ram = new Ram();
		 this.os="NONE";
		 this.cpu="NONE";
		 this.graphicscard="NONE";
		 this.cdrom="NONE";
		 this.battery="NONE";
		 this.interests=new ArrayList<String>();
		 
	}
	public Price price;
	public Size size;
	public Weight weight;
	public HardDisk hd;
	public Ram ram;
	public String os;
	public String cpu;
	public String graphicscard;
	public String cdrom;
	public String battery;
	/**
	 * toPrint appends this last, using List.toString, so two entries "a" and "b" print as "[a, b]"
	 * with no trailing comma.
	 */
	public List<String> interests;
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public Price getPrice() {
		return price;
	}
	public void setPrice(Price price) {
		this.price = price;
	}
	public Size getSize() {
		return size;
	}
	public void setSize(Size size) {
		this.size = size;
	}
	public Weight getWeight() {
		return weight;
	}
	public void setWeight(Weight weight) {
		this.weight = weight;
	}
	public HardDisk getHd() {
		return hd;
	}
	public void setHd(HardDisk hd) {
		this.hd = hd;
	}
	public Ram getRam() {
		return ram;
	}
	public void setRam(Ram ram) {
		this.ram = ram;
	}
	public String getOs() {
		return os;
	}
	public void setOs(String os) {
		this.os = os;
	}
	
	public String getCpu() {
		return cpu;
	}
	public void setCpu(String cpu) {
		this.cpu = cpu;
	}
	public String getGraphicscard() {
		return graphicscard;
	}
	public void setGraphicscard(String graphicscard) {
		this.graphicscard = graphicscard;
	}
	public String getCdrom() {
		return cdrom;
	}
	public void setCdrom(String cdrom) {
		this.cdrom = cdrom;
	}
	public String getBattery() {
		return battery;
	}
	public void setBattery(String battery) {
		this.battery = battery;
	}
	public List<String> getInterests() {
		return interests;
	}
	public void setInterests(List<String> interests) {
		this.interests = interests;
	}
	/**
	 * Every fragment except interests ends with a comma, so a result without interests keeps a
	 * trailing comma.
	 */
	public String toPrint(){
		StringBuilder info = new StringBuilder();
		if(this.getType()!=null&&!this.getType().equalsIgnoreCase("NONE")){
		info.append("\u985e\u578b:[").append(this.getType()).append("],");
		}
		if(this.getPrice()!=null){
			// An index of NONE matches no branch and prints nothing; a null index would throw
			// NullPointerException, because equals is called on it.
			if(this.getPrice().getIndex().equals(EssentialEnums.NUMBERICAL.EQUAL)){
				// EQUAL, GREAT_THAN and LESS_THAN read only range[0]; for example, LESS_THAN with
				// range {30000, 0} produces "[< NT$30000],".
				info.append("\u50f9\u683c:").append("[= NT$").append(this.getPrice().getRange()[0]).append("],");
			}else if(this.getPrice().getIndex().equals(EssentialEnums.NUMBERICAL.GREAT_THAN)){
			info.append("\u50f9\u683c:").append("[> NT$").append(this.getPrice().getRange()[0]).append("],");
			}else if(this.getPrice().getIndex().equals(EssentialEnums.NUMBERICAL.LESS_THAN)){
				info.append("\u50f9\u683c:").append("[< NT$").append(this.getPrice().getRange()[0]).append("],");
			}else if(this.getPrice().getIndex().equals(EssentialEnums.NUMBERICAL.RANGE)){
				// RANGE reads both slots, so range needs at least two elements; for example,
				// {20000, 30000} produces "[NT$20000~ NT$30000],".
				info.append("\u50f9\u683c:").append("[NT$").append(this.getPrice().getRange()[0]).append("~ NT$").append(this.getPrice().getRange()[1]).append("],");
			}else if(this.getPrice().getIndex().equals(EssentialEnums.NUMBERICAL.FUZZY)){
				// FUZZY prints the free text verbatim, so the default empty fuzzy yields "[]".
				info.append("\u50f9\u683c:").append("[").append(this.getPrice().getFuzzy()).append("],");
			}
		}
		if(this.getSize()!=null){
			// Size follows the same dispatch as price, but appends a unit label after each number
			// instead of an NT$ prefix.
			if(this.getSize().getIndex().equals(EssentialEnums.NUMBERICAL.EQUAL)){
				info.append("\u5c3a\u5bf8:").append("[=").append(this.getSize().getRange()[0]).append("\u540b").append("],");
			}else if(this.getSize().getIndex().equals(EssentialEnums.NUMBERICAL.GREAT_THAN)){
			info.append("\u5c3a\u5bf8:").append("[>").append(this.getSize().getRange()[0]).append("\u540b").append("],");
			}else if(this.getSize().getIndex().equals(EssentialEnums.NUMBERICAL.LESS_THAN)){
				info.append("\u5c3a\u5bf8:").append("[<").append(this.getSize().getRange()[0]).append("\u540b").append("],");
			}else if(this.getSize().getIndex().equals(EssentialEnums.NUMBERICAL.RANGE)){
				info.append("\u5c3a\u5bf8:").append("[").append(this.getSize().getRange()[0]).append("\u540b").append("~").append(this.getSize().getRange()[1]).append("\u540b").append("],");
			}else if(this.getSize().getIndex().equals(EssentialEnums.NUMBERICAL.FUZZY)){
				info.append("\u5c3a\u5bf8:").append("[").append(this.getSize().getFuzzy()).append("],");
			}
		}
		if(this.getWeight()!=null){
			// Weight uses the same five-way dispatch, with its own unit label after each number.
			if(this.getWeight().getIndex().equals(EssentialEnums.NUMBERICAL.EQUAL)){
				info.append("\u91cd\u91cf:").append("[=").append(this.getWeight().getRange()[0]).append("\u516c\u65a4").append("],");
			}else if(this.getWeight().getIndex().equals(EssentialEnums.NUMBERICAL.GREAT_THAN)){
			info.append("\u91cd\u91cf:").append("[>").append(this.getWeight().getRange()[0]).append("\u516c\u65a4").append("],");
			}else if(this.getWeight().getIndex().equals(EssentialEnums.NUMBERICAL.LESS_THAN)){
				info.append("\u91cd\u91cf:").append("[<").append(this.getWeight().getRange()[0]).append("\u516c\u65a4").append("],");
			}else if(this.getWeight().getIndex().equals(EssentialEnums.NUMBERICAL.RANGE)){
				info.append("\u91cd\u91cf:").append("[").append(this.getWeight().getRange()[0]).append("\u516c\u65a4").append("~").append(this.getWeight().getRange()[1]).append("\u516c\u65a4").append("],");
			}else if(this.getWeight().getIndex().equals(EssentialEnums.NUMBERICAL.FUZZY)){
				info.append("\u91cd\u91cf:").append("[").append(this.getWeight().getFuzzy()).append("],");
			}
		}
		if(this.getHd()!=null){
			// Hard-disk capacity uses the same dispatch, with a "G" suffix; for example, RANGE
			// {256, 512} produces "[256G~512G],".
			if(this.getHd().getIndex().equals(EssentialEnums.NUMBERICAL.EQUAL)){
				info.append("\u786c\u789f\u5bb9\u91cf:").append("[=").append(this.getHd().getRange()[0]).append("G").append("],");
			}else if(this.getHd().getIndex().equals(EssentialEnums.NUMBERICAL.GREAT_THAN)){
			info.append("\u786c\u789f\u5bb9\u91cf:").append("[>").append(this.getHd().getRange()[0]).append("G").append("],");
			}else if(this.getHd().getIndex().equals(EssentialEnums.NUMBERICAL.LESS_THAN)){
				info.append("\u786c\u789f\u5bb9\u91cf:").append("[<").append(this.getHd().getRange()[0]).append("G").append("],");
			}else if(this.getHd().getIndex().equals(EssentialEnums.NUMBERICAL.RANGE)){
				info.append("\u786c\u789f\u5bb9\u91cf:").append("[").append(this.getHd().getRange()[0]).append("G").append("~").append(this.getHd().getRange()[1]).append("G").append("],");
			}else if(this.getHd().getIndex().equals(EssentialEnums.NUMBERICAL.FUZZY)){
				info.append("\u786c\u789f\u5bb9\u91cf:").append("[").append(this.getHd().getFuzzy()).append("],");
			}
		}
		if(this.getRam()!=null){
			// Memory is formatted exactly like hard-disk capacity, with a "G" suffix.
			if(this.getRam().getIndex().equals(EssentialEnums.NUMBERICAL.EQUAL)){
				info.append("\u8a18\u61b6\u9ad4:").append("[=").append(this.getRam().getRange()[0]).append("G").append("],");
			}else if(this.getRam().getIndex().equals(EssentialEnums.NUMBERICAL.GREAT_THAN)){
			info.append("\u8a18\u61b6\u9ad4:").append("[>").append(this.getRam().getRange()[0]).append("G").append("],");
			}else if(this.getRam().getIndex().equals(EssentialEnums.NUMBERICAL.LESS_THAN)){
				info.append("\u8a18\u61b6\u9ad4:").append("[<").append(this.getRam().getRange()[0]).append("G").append("],");
			}else if(this.getRam().getIndex().equals(EssentialEnums.NUMBERICAL.RANGE)){
				info.append("\u8a18\u61b6\u9ad4:").append("[").append(this.getRam().getRange()[0]).append("G").append("~").append(this.getRam().getRange()[1]).append("G").append("],");
			}else if(this.getRam().getIndex().equals(EssentialEnums.NUMBERICAL.FUZZY)){
				info.append("\u8a18\u61b6\u9ad4:").append("[").append(this.getRam().getFuzzy()).append("],");
			}
		}
		// String criteria share one rule: null or "NONE" in any letter case is skipped, and any
		// other value is printed inside brackets.
		if(this.getOs()!=null&&!this.getOs().equalsIgnoreCase("NONE")){
		info.append("\u4f5c\u696d\u7cfb\u7d71:[").append(this.getOs()).append("],");
		}
		if(this.getCpu()!=null&&!this.getCpu().equalsIgnoreCase("NONE")){
		info.append("\u4e2d\u592e\u8655\u7406\u5668:[").append(this.getCpu()).append("],");
		}
		if(this.getGraphicscard()!=null&&!this.getGraphicscard().equalsIgnoreCase("NONE")){
		info.append("\u986f\u793a\u5361:[").append(this.getGraphicscard()).append("],");
		}
		if(this.getCdrom()!=null&&!this.getCdrom().equalsIgnoreCase("NONE")){
		info.append("\u5149\u789f\u6a5f:[").append(this.getCdrom()).append("],");
		}
		if(this.getBattery()!=null&&!this.getBattery().equalsIgnoreCase("NONE")){
		// " Cell" follows the value, so a battery of "6" prints as "[6 Cell],".
		info.append("\u96fb\u6c60:[").append(this.getBattery()).append(" Cell],");
		}
		// Null or empty interests add nothing.
		if(this.getInterests()!=null&&this.getInterests().size()!=0){
		info.append("\u8208\u8da3:").append(this.getInterests());
		}
		return info.toString();
		
	}
}
