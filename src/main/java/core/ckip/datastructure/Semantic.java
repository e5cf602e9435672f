/*
 * Declares an empty class with no fields or methods.
 */
package core.ckip.datastructure;

public class Semantic {


}
