/*
 * Describes one entity mention: its surface string, an eHowNet sense, a category and named-entity
 * type, the token span and sentence index where it occurs, and the entities it refers to.
 * searchEntity does a linear lookup by exact value. isCoreference and isNamedEntity derive flags
 * from referTo and the named-entity type.
 */
package core.ckip.datastructure;

import core.ehownet.datastructure.eHowNet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Entity implements Serializable {

	private static final long serialVersionUID = 1L;
	private String value; // string
	private eHowNet ehownet;

	private String category;
	private String namedEntityType;

	/**
	 * Starts as an empty list so isCoreference works on default-constructed objects; the full
	 * constructor and setReferTo replace it and must be given a non-null list.
	 */
	private List<Entity> referTo = new ArrayList<Entity>();
	private String modifier; // string : entity description

	/**
	 * These use Integer rather than int, so an unset position stays null instead of 0.
	 */
	private Integer startTokenIndex;
	private Integer endTokenIndex;
	private Integer sentenceIndex;

	public Entity() {
	}

	public Entity(String value, eHowNet ehownet, String category,
			String namedEntityType, List<Entity> referTo, String modifier,
			Integer startTokenIndex, Integer endTokenIndex,
			Integer sentenceIndex) {
		super();
		this.value = value;
		this.ehownet = ehownet;
		this.category = category;
		this.namedEntityType = namedEntityType;
		this.referTo = referTo;
		this.modifier = modifier;
		this.startTokenIndex = startTokenIndex;
		this.endTokenIndex = endTokenIndex;
		this.sentenceIndex = sentenceIndex;
	}

	/**
	 * Returns the first entity whose value equals word exactly, case-sensitive, or null when none
	 * match or the list is empty. Every entity in the list needs a non-null value, because equals
	 * is called on it.
	 */
	public static Entity searchEntity(List<Entity> entities, String word) {

		Iterator<Entity> iterator = entities.iterator();
		while (iterator.hasNext()) {
			Entity ent = iterator.next();
			if (ent.getValue().equals(word)) {
				return ent;
			}
		}
		return null;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String word) {
		this.value = word;
	}

	public eHowNet getEHowNet() {
		return ehownet;
	}

	public void setEHowNet(eHowNet ehownet) {
		this.ehownet = ehownet;
	}

	public void setReferTo(List<Entity> referTo) {
		this.referTo = referTo;
	}

	/**
	 * True as soon as referTo holds at least one entity.
	 */
	public boolean isCoreference() {
		return !referTo.isEmpty();
	}

	/**
	 * Returns the live list, so adding to it changes what isCoreference reports.
	 */
	public List<Entity> referTo() {
		return referTo;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getModifier() {
		return modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public boolean isNamedEntity() {
		// Both null and "" count as not a named entity.
		return namedEntityType != null && !namedEntityType.isEmpty();
	}

	public String getNEType() {
		return namedEntityType;
	}

	public void setNEType(String namedEntityType) {
		this.namedEntityType = namedEntityType;
	}

	public Integer getStartTokenIndex() {
		return startTokenIndex;
	}

	public void setStartTokenIndex(Integer startTokenIndex) {
		this.startTokenIndex = startTokenIndex;
	}

	public Integer getEndTokenIndex() {
		return endTokenIndex;
	}

	public void setEndTokenIndex(Integer endTokenIndex) {
		this.endTokenIndex = endTokenIndex;
	}

	public Integer getSentenceIndex() {
		return sentenceIndex;
	}

	public void setSentenceIndex(Integer sentenceIndex) {
		this.sentenceIndex = sentenceIndex;
	}

	@Override
	public String toString() {
		// ehownet and sentenceIndex are left out; referTo is printed through each referred
		// Entity's own toString.
		return "Entity [value=" + value + ", category=" + category
				+ ", namedEntityType=" + namedEntityType + ", referTo="
				+ referTo + ", modifier=" + modifier + ", startTokenIndex="
				+ startTokenIndex + ", endTokenIndex=" + endTokenIndex + "]";
	}
}
