/*
 * Runs Parser.main over a file named in in the working directory and checks the file out that it
 * writes. The finally block removes both files even when the assertion fails.
 */
package core.ckip.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;

import test.Console;

public class ParserTest {

	@Test
	public void writesTheLevelsOfEachLine() throws Exception {
		Path in = Paths.get("in"), out = Paths.get("out");
		try {
			Files.write(in, List.of("S(agent:NP(Head:Nab:老師)|Head:VC2:推動)", "S(Head:VH11:好)"));
			Console.output(() -> Parser.main(new String[0]));

			// Each input line is echoed first. One line per node follows, written as level -
			// role:label:text, and a blank line closes the block. The root S has an empty role.
			assertEquals(List.of("S(agent:NP(Head:Nab:老師)|Head:VC2:推動)", "0 - :S:老師推動", "1 - agent:NP:老師", "1 - Head:VC2:推動", "2 - Head:Nab:老師", "",
					"S(Head:VH11:好)", "0 - :S:好", "1 - Head:VH11:好", ""), Files.readAllLines(out, StandardCharsets.UTF_8));
		} finally {
			Files.deleteIfExists(in);
			Files.deleteIfExists(out);
		}
	}
}
