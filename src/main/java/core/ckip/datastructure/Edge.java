package core.ckip.datastructure;

import java.io.Serializable;

//show the relation between predicate and entities
public class Edge implements Serializable {
	/*
	 * class edge could present two type.(parser output::predicate) 1. S: Subject
	 * of a predicate to O: Object of a predicate. => bold edge 2. S: Subject of
	 * a predicate to AM or a predicate of a property. => plain edge If the
	 * sentence is compound sentence => split into two edges also contain that
	 * two predicates with it.
	 */
	private static int serious_id = 0;
	private int id;
	private Predicate StartNode;
	private Entity EndNode;
	private String EdgeType;
	private String PropertyType;
	private String Syntactic;
	private String Semantic;

	public Edge() {
		// Ids come from a static counter shared by all edges. It is not serialized, so edges
		// created after a restart start again from 0 and can repeat ids of deserialized edges.
		this.id = Edge.serious_id;
		++Edge.serious_id;
	}

	public Edge(final Predicate StartNode, final Entity EndNode,
			final String edgeType) { // bold
		this.id = Edge.serious_id;
		++Edge.serious_id;
		// This goes through the validating setter. An invalid type only prints a message and
		// leaves EdgeType null, because the result is ignored here.
		this.setStartNode(StartNode);
		this.setEndNode(EndNode);
		this.setEdgeType(edgeType);
	}// Edge

	public Predicate getStartNode() {
		return this.StartNode;
	}// getStartNode

	public void setStartNode(final Predicate startNode) {
		this.StartNode = startNode;
	}// setStartNode

	public Entity getEndNode() {
		return this.EndNode;
	}// getEndNode

	public void setEndNode(final Entity endNode) {
		this.EndNode = endNode;
	}// setEndNode

	public String getEdgeType() {
		return this.EdgeType;
	}// getEdgeType

	public boolean setEdgeType(final String edgeType) {

		// The match ignores case, but the caller's spelling is stored, so "predicate" stays
		// lowercase. A null argument throws NullPointerException. On failure the previous value is
		// kept.
		final String[] validEdgeType = { "Predicate", "Property" };
		for (int j = 0; j < validEdgeType.length; j++) {
			if (edgeType.compareToIgnoreCase(validEdgeType[j]) == 0) {
				this.EdgeType = edgeType;
				return true;
			}// if
		}// for(validEdgeType)
		System.out.println("Not valid EdgeType: " + edgeType + "for Edge no."
				+ this.id);
		return false;
	}// setEdgeType

	// PART 2 Start:: Property Edges Extra's
	public String getPropertyType() {
		return this.PropertyType;
	}// getPropertyType

	public boolean setPropertyType(final String propertyType) {
		// The order matters: the remap below relies on "Place" at index 2 and "Location" at index
		// 1.
		final String[] validPropertyType = { "Time", "Location", "Place" };
		for (int j = 0; j < validPropertyType.length; j++) {
			if (propertyType.compareToIgnoreCase(validPropertyType[j]) == 0) {
				// "Place" is stored as "Location"
				if (j == 2) {
					j = 1;
				}
				// Unlike the other setters, this stores the canonical spelling, so "TIME" becomes
				// "Time".
				this.PropertyType = validPropertyType[j];
				return true;
			}// if
		}// for(validPropertyType)
		System.out.println("Not Property Type: " + propertyType
				+ " for Edge no." + this.id);
		return false;
	}// setPropertyType

	public String getSyntactic() {
		return this.Syntactic;
	}// getSyntactic

	public boolean setSyntactic(final String syntactic) {
		final String[] validSyntacticType = { "Subject", "Object" };
		for (int j = 0; j < validSyntacticType.length; j++) {
			if (syntactic.compareToIgnoreCase(validSyntacticType[j]) == 0) {
				// As in setEdgeType, the caller's casing is stored. On a mismatch the old value
				// stays and false is returned.
				this.Syntactic = syntactic;
				return true;
			}// if
		}// for(validSyntacticType)
		System.out.println("Not Syntactic Type: " + syntactic + "for Edge no."
				+ this.id);
		return false;
	}// setSyntactic

	public String getSemantic() {
		return this.Semantic;
	}// getSemantic

	public void setSemantic(final String semantic) {
		this.Semantic = semantic;
	}// setSemantic
	// PART 2 End:: Property Edges Arguments
}// class Edge
