/*
 * Checks that a missing input path yields a null reader, not an exception.
 */
package sz;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FileIOTest {
	@Test
	public void aMissingInputGivesNull() {
		FileIO io = new FileIO();
		io.setInFile("no/such/file.fq");
		assertNull(io.getBufferedReader());
	}
}
