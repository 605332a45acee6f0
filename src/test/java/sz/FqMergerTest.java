/*
 * End-to-end tests that run FqMerger.main on stored FASTQ pairs and compare the output, byte for
 * byte, with the expected merged.fq in test resources. Each run writes into a JUnit temporary
 * folder, so nothing is left behind.
 */
package sz;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FqMergerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final String RES = "src/test/resources/";

	/**
	 * Arguments are the read1, read2 and output paths, then five fixed numeric settings, kept
	 * identical in every test so that all of them compare against one expected file.
	 */
	private void merge(String r1, String r2, String out) {
		FqMerger.main(new String[] {r1, r2, out, "10", "60", "50", "0.9", "0.95"});
	}

	// Each merged read is its pair's fragment; the pair that does not overlap is left out.
	@Test
	public void mergesTheExamplePair() throws IOException {
		String out = tmp.getRoot() + "/merged.fq";
		merge(RES + "r1.fq", RES + "r2.fq", out);
		assertEquals(new String(Files.readAllBytes(Paths.get(RES + "merged.fq"))),
				new String(Files.readAllBytes(Paths.get(out))));
	}

	// A read2 file cut short stops the merge, but the pairs merged before it are kept.
	@Test
	public void keepsWhatWasMergedBeforeAFailure() throws IOException {
		String dir = tmp.getRoot() + "/";
		// Keeps only read2's first two four-line records, so the third pair cannot be read.
		Files.write(Paths.get(dir + "r2.fq"), Files.readAllLines(Paths.get(RES + "r2.fq")).subList(0, 8));
		merge(RES + "r1.fq", dir + "r2.fq", dir + "merged.fq");
		List<String> merged = Files.readAllLines(Paths.get(RES + "merged.fq"));
		assertEquals(merged.subList(0, 8), Files.readAllLines(Paths.get(dir + "merged.fq")));
	}

	@Test
	public void readsAndWritesGzip() throws IOException {
		String dir = tmp.getRoot() + "/";
		for (String name : new String[] {"r1.fq", "r2.fq"}) {
			try (InputStream in = new FileInputStream(RES + name);
					OutputStream gz = new GZIPOutputStream(new FileOutputStream(dir + name + ".gz"))) {
				in.transferTo(gz);
			}
		}
		// Only the .gz names differ from the plain run, and the gunzipped output must match the
		// same expected file.
		merge(dir + "r1.fq.gz", dir + "r2.fq.gz", dir + "merged.fq.gz");
		try (InputStream in = new GZIPInputStream(new FileInputStream(dir + "merged.fq.gz"))) {
			assertEquals(new String(Files.readAllBytes(Paths.get(RES + "merged.fq"))), new String(in.readAllBytes()));
		}
	}
}
