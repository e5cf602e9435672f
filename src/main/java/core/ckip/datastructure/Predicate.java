/*
 * Holds a predicate's surface string and type, a normalized form with its own type and numeric ID,
 * an old-predicate string, free-form other information and a refinement flag. RelationData reads
 * isRefine, and its print method shows the string, type and normalized fields.
 */
package core.ckip.datastructure;

import java.io.Serializable;

public class Predicate implements Serializable {
	private String string;
	private String type;
	private String oldPredicate;
	private boolean isRefine;
	private String OtherInformation;
	private String Normalized;
	private String Normalizedtype;
	private int NormalizeID;

	/**
	 * string, type and the normalized fields start as empty strings and the ID as 0, but
	 * oldPredicate and OtherInformation stay null, so readers of those two must handle null.
	 */
	public Predicate() {
		this.string = new String();
		this.type = new String();
		this.Normalized = new String();
		this.Normalizedtype = new String();
		this.NormalizeID = 0;
		this.isRefine = false;
	}// Predicate

	public String getString() {
		return this.string;
	}// getString

	public void setString(final String string) {
		this.string = string;
	}// setString

	public String getType() {
		return this.type;
	}// getType

	public void setType(final String type) {
		this.type = type;
	}// setType

	public String getNormalized() {
		return this.Normalized;
	}// getNormalized

	public void setNormalized(final String string) {
		this.Normalized = string;
	}// setNormalized

	public String getNormalizedType() {
		return this.Normalizedtype;
	}// getNormalizedType

	public void setNormalizedType(final String type) {
		this.Normalizedtype = type;
	}// setNormalizedType

	public int getNormalizedID() {
		return this.NormalizeID;
	}// getNormalizedID

	/**
	 * The setter is named setNormalizeID while the getter is getNormalizedID; both use the
	 * NormalizeID field.
	 */
	public void setNormalizeID(final int index) {
		this.NormalizeID = index;
	}// setNormalizeID

	public String getOtherInformation() {
		return this.OtherInformation;
	}// getOtherInformation

	public void setOtherInformation(final String OtherInformation) {
		this.OtherInformation = OtherInformation;
	}// setOtherInformation

	public boolean isRefine() {
		return this.isRefine;
	}// isRefine

	public void setRefine(final boolean isRefine) {
		this.isRefine = isRefine;
	}// setRefine

	public String getOldPredicate() {
		return this.oldPredicate;
	}// getOldPredicate

	public void setOldPredicate(final String oldPredicate) {
		this.oldPredicate = oldPredicate;
	}// setOldPredicate

}// class Predicate
