/*
 * Plain immutable value holding four ints that are fixed in the constructor and only read back;
 * CreatArray's getArray yields one of these per trial overlap length.
 */
package sz;

/**
 * One trial overlap: read1's positions start1..end1 against read2's start2..end2, 1-based and
 * inclusive.
 */
public class Pos4 {
	private int start1, end1, start2, end2;
	public Pos4(int start1, int end1, int start2, int end2){
		this.start1 = start1;
		this.end1 = end1;
		this.start2 = start2;
		this.end2 = end2;
	}
	
	public int getStart1(){
		return start1;
	}
	
	public int getEnd1(){
		return end1;
	}
	
	public int getStart2(){
		return start2;
	}
	
	public int getEnd2(){
		return end2;
	}
}
