/*
 * Tests Read4Lines, which takes four lines from a shared BufferedReader on each construction, so
 * successive instances step through the file one record at a time.
 */
package sz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Read4LinesTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void padsAShortReadThenEndsAtTheFileEnd() throws IOException {
		File fq = tmp.newFile("r.fq");
		Files.write(fq.toPath(), "@a\nACG\n+\nIII\n".getBytes());
		FileIO io = new FileIO();
		io.setInFile(fq);
		BufferedReader br = io.getBufferedReader();
		// With length 5 and a three-base read, the sequence is padded with two Ns and the quality
		// with two As, and getNnumber counts those pads.
		Read4Lines r = new Read4Lines(br, 5);
		assertArrayEquals(new String[] {"@a", "ACGNN", "+", "IIIAA"}, r.getLines());
		assertEquals(2, r.getNnumber());
		// The same reader is now at its end, so a second record has no values.
		assertFalse(new Read4Lines(br, 5).haveValues());
	}

	// A .gz file made of several gzip members, one after another, is read to its end.
	@Test
	public void readsOnIntoTheNextGzipMember() throws IOException {
		File gz = tmp.newFile("r.fq.gz");
		for (String record : new String[] {"@a\nACG\n+\nIII\n", "@b\nTTT\n+\nIII\n"}) {
			try (OutputStream out = new GZIPOutputStream(new FileOutputStream(gz, true))) {
				out.write(record.getBytes());
			}
		}
		FileIO io = new FileIO();
		io.setInFile(gz);
		BufferedReader br = io.getBufferedReader();
		// Consumes record @a from the first gzip member, so the next record must come from the
		// second member.
		new Read4Lines(br, 3);
		assertArrayEquals(new String[] {"@b", "TTT", "+", "III"}, new Read4Lines(br, 3).getLines());
	}
}
