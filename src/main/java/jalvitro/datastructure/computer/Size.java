/*
 * Number subtype for size criteria, printed followed by a unit label.
 */
package jalvitro.datastructure.computer;

import java.io.Serializable;

public class Size extends Number implements Serializable {

	private static final long serialVersionUID = 4947622648677817928L;

}
