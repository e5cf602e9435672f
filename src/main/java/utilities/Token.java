/*
 * Pairs a TokenType kind, such as COLON or IDENT, with its text.
 */
package utilities;

class Token {
	
	enum TokenType{
		BRACKET_LEFT,
		BRACKET_RIGHT,
		EQUAL,
		COLON,
		COMMA,
		IDENT,
		RELATION
	}
	public TokenType type;
	public String data;
	
}
