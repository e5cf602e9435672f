/*
 * Number subtype for price criteria, printed with an NT$ prefix.
 */
package jalvitro.datastructure.computer;

import java.io.Serializable;

public class Price extends Number implements Serializable  {

	private static final long serialVersionUID = 8679591675068860312L;

}
