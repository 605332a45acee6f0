/*
 * Lists the overlap windows to try for reads of length readLength, covering min to max overlapping
 * bases. While the overlap fits inside a read, a growing tail of read1 is paired with a growing
 * head of read2. Beyond readLength, read1's window shrinks from its end and read2's window starts
 * later.
 */
package sz;

import java.util.ArrayList;

public class CreatArray {
	int min, max, readLength;
	public CreatArray(int min, int max, int readLength){
		this.min = min;
		this.max = max;
		this.readLength = readLength;
	}
	
	/**
	 * Example: min=5, max=7, readLength=100 give (96,100,1,5), (95,100,1,6) and (94,100,1,7). With
	 * max=102, the first loop ends at (1,100,1,100), then (1,99,2,100) and (1,98,3,100) follow.
	 */
	public ArrayList<Pos4> getArray(){
		ArrayList<Pos4> al = new ArrayList<Pos4>();
		
		if(max <= readLength){
			int start1 = readLength - min + 1;
			int end1 = readLength;
			int start2 = 1;
			int end2 = min;
			
			for(int i=1; i<=max - min + 1; i++){
				al.add(new Pos4(start1,end1,start2,end2));
				start1--;
				end2++;
			}
			return al;
		}else{
			int tmpMax = max;
			// Overwriting the field means later calls on this object see max equal to readLength.
			max = readLength;
			int start1 = readLength - min + 1;
			int end1 = readLength;
			int start2 = 1;
			int end2 = min;
			
			for(int i=1; i<=max - min+1; i++){
				al.add(new Pos4(start1,end1,start2,end2));
				start1--;
				end2++;
			}
			start1 = 1;
			end1 = readLength - 1;
			start2 = 2;
			end2 = readLength;
			for(int j=1; j<=tmpMax - readLength; j++){
				al.add(new Pos4(start1,end1,start2,end2));
				end1--;
				start2++;
			}
			return al;
		}
		
	}
}
