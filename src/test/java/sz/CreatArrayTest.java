/*
 * Tests CreatArray by printing each Pos4 as a tuple, one per overlap length from min to max, in
 * order.
 */
package sz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CreatArrayTest {
	private String tuples(int min, int max, int readLength) {
		StringBuilder sb = new StringBuilder();
		for (Pos4 p : new CreatArray(min, max, readLength).getArray()) {
			sb.append("(" + p.getStart1() + "," + p.getEnd1() + "," + p.getStart2() + "," + p.getEnd2() + ")");
		}
		return sb.toString();
	}

	@Test
	public void maxWithinReadLength() {
		assertEquals("(91,100,1,10)(90,100,1,11)(89,100,1,12)", tuples(10, 12, 100));
	}

	@Test
	public void maxBeyondReadLengthShiftsRead2() {
		// Past readLength the overlap shifts read2 instead: 101 gives read1 1..99 against read2
		// 2..100.
		assertEquals("(2,100,1,99)(1,100,1,100)(1,99,2,100)(1,98,3,100)", tuples(99, 102, 100));
	}
}
