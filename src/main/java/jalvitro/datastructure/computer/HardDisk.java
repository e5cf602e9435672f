/*
 * Number subtype for hard-disk criteria, printed with a "G" suffix.
 */
package jalvitro.datastructure.computer;

import java.io.Serializable;

public class HardDisk extends Number implements Serializable{

	private static final long serialVersionUID = 2154748830428720583L;

}
