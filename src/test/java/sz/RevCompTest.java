/*
 * Checks RevComp on every IUPAC code, on U and on lower case, and on an odd length whose middle
 * base is complemented once.
 */
package sz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RevCompTest {
	@Test
	public void complementsIupacAndLowerCaseAndTheMiddleOnce() {
		RevComp rc = new RevComp();
		rc.setSeq("ACGTURYKMSWBDHVNacgt");
		assertEquals("ACGTNBDHVWSKMRYAACGT", rc.getRevComp());
		rc.setSeq("AAC");
		assertEquals("GTT", rc.getRevComp());
	}
}
