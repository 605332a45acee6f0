/*
 * Unit tests for CmpSeq, each building one read pair with a known overlap and checking the merged
 * sequence, the merged quality and the match ratio.
 */
package sz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CmpSeqTest {
	// read1 5..8 against read2 1..4; read2's second overlap base is a low-quality mismatch.
	private CmpSeq tail(String seq2, int maxMismatch, int minOverlap) {
		return new CmpSeq("AACCGGTT", "IIIIBhII", 5, 8, seq2, "hBIIJJJJ", 1, 4, maxMismatch, minOverlap);
	}

	@Test
	public void keepsTheBetterBaseAndBothEnds() {
		CmpSeq c = tail("GATTCCAA", 1, 4);
		// Read1 is kept whole, then read2's bases past its position 4 follow; at the mismatch
		// read1's G stays but takes the higher quality, h.
		assertEquals("AACCGGTTCCAA", c.getMergedSeq());
		assertEquals("IIIIhhIIJJJJ", c.getMergedQual());
		assertEquals(0.75, c.getMatchRatio(), 1e-9);
	}

	@Test
	public void mismatchesPastTheAllowanceScoreZero() {
		assertEquals(0, tail("GATTCCAA", 0, 4).getMatchRatio(), 0);
	}

	@Test
	public void anNRaisesTheAllowanceAndLeavesTheTotal() {
		CmpSeq c = tail("GNTTCCAA", 0, 3);
		assertEquals(3, c.getTotalLength());
		assertEquals(1.0, c.getMatchRatio(), 1e-9);
		assertEquals(0, tail("GNTTCCAA", 0, 4).getMatchRatio(), 0);
	}

	@Test
	public void shortInsertKeepsOnlyTheOverlap() {
		// Read1's trailing AA and read2's leading GG lie outside the overlap, so both are dropped.
		CmpSeq c = new CmpSeq("ACGTAA", "IIIIII", 1, 4, "GGACGT", "IIIIII", 3, 6, 0, 4);
		assertEquals("ACGT", c.getMergedSeq());
		assertEquals(1.0, c.getMatchRatio(), 1e-9);
	}
}
