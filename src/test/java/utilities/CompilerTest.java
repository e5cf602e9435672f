/*
 * Checks that Compiler turns a nested concept expression into relation edges and that malformed
 * input raises a RuntimeException with a position.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class CompilerTest {

	@Test
	public void compilesNestedExpression() {
		// Each role becomes one edge, written role:parent->child. The inner content edge of
		// predication comes before the predication edge that holds it.
		assertEquals("[[quantifier:InstitutePlace|場所->definite|定指], [content:display|展示->physical|物質], [predication:InstitutePlace|場所->display|展示]]",
				new Compiler().compile("{InstitutePlace|場所:quantifier={definite|定指},predication={display|展示:content={physical|物質}}}").toString());
	}

	@Test
	public void rejectsMalformedExpression() {
		RuntimeException e = assertThrows(RuntimeException.class, () -> new Compiler().compile("{InstitutePlace|場所:quantifier}"));
		// After quantifier the compiler expects =. A closing brace there fails with this exact
		// message.
		assertEquals("Compile error at 5: EQUAL is exprected but it is type of BRACKET_RIGHT", e.getMessage());
	}
}
