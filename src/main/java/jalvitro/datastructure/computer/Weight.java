/*
 * Number subtype for weight criteria, printed followed by a unit label.
 */
package jalvitro.datastructure.computer;

import java.io.Serializable;

public class Weight extends Number implements Serializable {

	private static final long serialVersionUID = -7705343123545374525L;

}
