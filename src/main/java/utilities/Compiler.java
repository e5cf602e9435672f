/*
 * Turns bracketed relation text like {A|a:r={B|b}} into a flat list of Relation triples. compile
 * tokenizes the input into tokenList with one regex, then parseRelation, parseRelationRight and
 * parseRelationOrIdent descend recursively through the shared cursor, each appending to
 * relationList. Any unexpected or missing token throws a RuntimeException. The fields are reset on
 * each compile, so one instance cannot serve overlapping calls.
 */
package utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 編譯器
 * 
 */
public class Compiler {
	private ArrayList<Relation> relationList;
	private ArrayList<Token> tokenList;
	private int cursor;

	public List<Relation> compile(String input) {
		// Alternatives are tried left to right, so "x|y" forms one IDENT before the plain-letter
		// RELATION branch can claim "x"; characters matching no group, such as digits, '~' or
		// quotes, are skipped by find and yield no token.
		Pattern pattern = Pattern.compile("(\\{)|(\\})|(:)|(=)|(,)|([\u4e00-\u9fa5A-Za-z]+\\|[\u4e00-\u9fa5A-Za-z]+)|([a-zA-Z]+)|(\\s+)");
		Matcher matcher = pattern.matcher(input);

		tokenList = new ArrayList<Token>();

		while (matcher.find()) {
			Token token = new Token();
			if (matcher.group(1) != null) {
				token.type = Token.TokenType.BRACKET_LEFT;
			} else if (matcher.group(2) != null) {
				token.type = Token.TokenType.BRACKET_RIGHT;
			} else if (matcher.group(3) != null) {
				token.type = Token.TokenType.COLON;
			} else if (matcher.group(4) != null) {
				token.type = Token.TokenType.EQUAL;
			} else if (matcher.group(5) != null) {
				token.type = Token.TokenType.COMMA;
			} else if (matcher.group(6) != null) {
				token.type = Token.TokenType.IDENT;
				token.data = matcher.group(6);
			} else if (matcher.group(7) != null) {
				token.type = Token.TokenType.RELATION;
				token.data = matcher.group(7);
			} else if (matcher.group(8) != null) {
				continue;
			}
			tokenList.add(token);
		}

		relationList = new ArrayList<Relation>();
		cursor = 0;

		// Only one top-level bracket is parsed; tokens after its closing bracket are left unread.
		parseRelation();

		return relationList;
	}

	private String parseRelation() {
		Token token = nextToken();
		checkType(token, Token.TokenType.BRACKET_LEFT);

		token = nextToken();
		checkType(token, Token.TokenType.IDENT);
		String left = token.data;

		token = nextToken();
		checkType(token, Token.TokenType.COLON);

		parseRelationRight(left);
		token = nextToken();

		while (token != null && token.type == Token.TokenType.COMMA) {
			parseRelationRight(left);
			token = nextToken();
		}

		checkType(token, Token.TokenType.BRACKET_RIGHT);
		return left;
	}

	private void parseRelationRight(String left) {
		Token token = nextToken();
		checkType(token, Token.TokenType.RELATION);
		String relation = token.data;

		token = nextToken();
		checkType(token, Token.TokenType.EQUAL);

		String right = parseRelationOrIdent();

		// Each relation is added after its nested value is parsed, so inner ones come first:
		// {A|a:r={B|b:s={C|c}}} yields (s, B|b, C|c) then (r, A|a, B|b).
		relationList.add(new Relation(relation, left, right));
	}

	/**
	 * Accepts a bare {IDENT} or a nested {IDENT:...} whose relations take this ident as their left
	 * side; either way returns the ident.
	 */
	private String parseRelationOrIdent() {
		Token token = nextToken();
		checkType(token, Token.TokenType.BRACKET_LEFT);

		token = nextToken();
		checkType(token, Token.TokenType.IDENT);
		String left = token.data;

		token = nextToken();
		if (token != null && token.type == Token.TokenType.COLON) {
			parseRelationRight(left);
			token = nextToken();

			while (token != null && token.type == Token.TokenType.COMMA) {
				parseRelationRight(left);
				token = nextToken();
			}

			checkType(token, Token.TokenType.BRACKET_RIGHT);
		} else {
			checkType(token, Token.TokenType.BRACKET_RIGHT);
		}

		return left;
	}

	/**
	 * if end, null
	 * @return
	 */
	private Token nextToken() {
		if (isEnd()) {
			return null;
		}
		// Post-increment consumes the token; once cursor equals the list size every later call
		// returns null.
		return tokenList.get(cursor++);
	}
	
	private Token lookAheadToken() {
		if (isEnd()) {
			return null;
		}
		return tokenList.get(cursor);
	}
	
	private boolean isEnd() {
		if (cursor == tokenList.size()) {
			return true;
		}
		return false;
	}

	private void checkType(Token token, Token.TokenType type) {
		if (token == null || token.type != type) {
			// The cursor has already passed the offending token, so the reported position is its
			// index plus one, or the list size at end of input.
			throw new RuntimeException("Compile error at " + cursor + ": " + type + " is exprected but it is type of " + (token == null ? null : token.type));
		}
	}

	public static void testInput(String input) {
		System.out.println("input: " + input);
		List<Relation> relations = new Compiler().compile(input);
		for (Relation relation : relations) {
			System.out.println(relation);
		}
	}

	public static void main(String[] args) {
		testInput("{InstitutePlace|\ufffd\ufffd\ufffd\ufffd:quantifier={definite|\ufffdw\ufffd\ufffd},predication={display|\ufffdi\ufffd\ufffd:content={physical|\ufffd\ufffd\ufffd\ufffd:qualification={precious|\ufffd\ufffd}},location={~}},name={\"\ufffdG\ufffdc\"}}");
	}
}
