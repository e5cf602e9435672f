/*
 * Collects one relation: a predicate plus the entities and edges that link it to them. addEntity
 * and addEdge reject duplicates through List.contains, that is equals, which for Entity and Edge
 * as shown is object identity. findEdge maps a tag to one of three edge attributes and returns the
 * first matching edge; getSubject and getObject use it to reach the end entity of the subject or
 * object edge. print writes the predicate and its predicate-type edges to standard output.
 */
package core.ckip.datastructure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RelationData implements Serializable {

	private List<Entity> Entities;
	private Predicate predicate;
	private List<Edge> Edges;

	/**
	 * Starts with empty lists and a fresh Predicate, so adding, finding and printing work
	 * immediately.
	 */
	public RelationData() {
		this.setEntities(new ArrayList<Entity>());
		this.setPredicate(new Predicate());
		this.setEdges(new ArrayList<Edge>());
	}// RelationData()

	// Entities getters and setter
	public List<Entity> getEntities() {
		return this.Entities;
	}// getEntities

	public void setEntities(final List<Entity> entities) {
		this.Entities = entities;
	}// setEntities

	// Edges getters and setter
	public List<Edge> getEdges() {
		return this.Edges;
	}// getEdges

	public void setEdges(final List<Edge> edges) {
		this.Edges = edges;
	}// setEdges

	// some add methods
	public boolean addEntity(final Entity e) {
		// A duplicate returns false without being added; two distinct Entity objects with the same
		// value are both kept, because equality is identity.
		if (this.containEntity(e)) {
			return false;
		}// if
		return this.Entities.add(e);
	}// addEntity

	public boolean addEdge(final Edge eg) {
		if (this.containEdge(eg)) {
			return false;
		}// if
		return this.Edges.add(eg);
	}// addEdge

	public Predicate getPredicate() {
		return this.predicate;
	}// getPredicate

	public void setPredicate(final Predicate predicate) {
		this.predicate = predicate;
	}// setPredicate

	public boolean containEntity(final Entity entity) {
		if (this.Entities.contains(entity)) {
			return true;
		}// if
		return false;
	}// containEntity

	public boolean containEdge(final Edge edge) {
		if (this.Edges.contains(edge)) {
			return true;
		}// if
		return false;
	}// containEdge

	public Entity getSubject() {
		// "subject" is matched case-insensitively against each edge's Syntactic field; the result
		// is the first such edge's end entity, or null.
		final Edge e = this.findEdge("subject");
		if (e == null) {
			return null;
		}// if
		return e.getEndNode();
	}// getSubject

	public Entity getObject() {
		final Edge e = this.findEdge("object");
		if (e == null) {
			return null;
		}// if
		return e.getEndNode();
	}// getObject

	public Edge findEdge(final String tag) {
		if (this.Edges.isEmpty()) {
			return null;
		}// if

		final String[] sValidEdge = { "predicate", "property", "time",
				"location", "subject", "object" };
		final ArrayList<String> validEdgeType = new ArrayList<String>();
		for (int i = 0; i < sValidEdge.length; i++) {
			validEdgeType.add(sValidEdge[i]);
		}// for(length)

		// The tag is lowercased to match the list; an unknown tag gives -1 and returns null.
		int tagType = validEdgeType.indexOf(tag.toLowerCase());

		if ((tagType == -1) || (tagType > 5)) {
			return null;
		} else { // group the tags in pairs: edge type, property type, syntactic
			// Indices pair up: 0–1 give 0 (edge type), 2–3 give 1 (property type), 4–5 give 2
			// (syntactic). For example "location" is index 3, and 3/2 = 1, so it is compared with
			// getPropertyType. Edge stores "Place" as "Location", so "location" also finds those
			// edges.
			tagType /= 2;
		}// if(tagType>5)

		for (final Edge e : this.Edges) {
			switch (tagType) {
			case 0: // edge type
				// equalsIgnoreCase returns false for a null attribute, so edges without that
				// attribute are skipped.
				if (tag.equalsIgnoreCase(e.getEdgeType())) {
					return e;
				}
				break;
			case 1: // property type
				if (tag.equalsIgnoreCase(e.getPropertyType())) {
					return e;
				}
				break;
			case 2: // Syntax elements
				if (tag.equalsIgnoreCase(e.getSyntactic())) {
					return e;
				}// if
				break;
			}// switch
		}// for(edge)
		return null;
	}// findEdge

	public boolean isRefine() {
		if (this.predicate != null) {
			return this.predicate.isRefine();
		}// if
		return false;
	}// isRefine

	public void print() {
		// Collects non-subject predicate edges to print after the subjects.
		String sPrint = "";// no subject
		final String edgeFormat = "\t\t%s: %s = {%s, type = {%s}},\n";
		// Needs a non-null predicate; the constructor supplies one.
		System.out.print("\tRefine = { ");
		// refine
		System.out.println(this.predicate.getString() + " : "
				+ this.predicate.getType() + ", " + "Normalize: {"
				+ this.predicate.getNormalizedType() + "-"
				+ this.predicate.getNormalizedID() + ":"
				+ this.predicate.getNormalized() + "}");

		for (final Edge eg1 : this.Edges) {
			if (eg1.getEdgeType().compareToIgnoreCase("Predicate") == 0) {
				final String sEdge = String.format(edgeFormat,
						eg1.getSyntactic(), eg1.getSemantic(), eg1.getEndNode()
						.getValue(), eg1.getEndNode().getCategory());
				if (eg1.getSyntactic().compareToIgnoreCase("Subject") == 0) {
					System.out.print(sEdge);
				} else {
					// Prepending puts non-subject edges after the subjects but in reverse order of
					// the Edges list.
					sPrint = sEdge + sPrint;
				}// else
			}// if(predicate)
		}// for(edge)
		System.out.println(sPrint + "\t}" + "\n");
	}// print
}// RelationData
