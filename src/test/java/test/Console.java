/*
 * Returns everything a job prints on System.out, decoded as UTF-8. System.out is swapped for a
 * buffer, and the finally block restores the old stream even when the job throws. System.out is
 * global, so output from other threads during the job is captured too.
 */
package test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/* What a job prints on System.out */
public class Console {

	public interface Job {
		void run() throws Exception;
	}

	public static String output(Job job) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on, and the buffer is read only after the job ends, so nothing printed is
		// lost.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			job.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}
}
