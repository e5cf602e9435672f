/*
 * Number subtype for memory criteria, printed with a "G" suffix.
 */
package jalvitro.datastructure.computer;

import java.io.Serializable;

public class Ram extends Number implements Serializable{

	private static final long serialVersionUID = 6797400637954113407L;

}
