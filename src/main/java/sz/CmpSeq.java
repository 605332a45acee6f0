/*
 * Scores one candidate overlap between read1 and a reverse-complemented read2 and builds the
 * merged read for it. The constructor walks two 1-based windows in step. At each position it keeps
 * the base whose quality character compares higher, and it counts matches, mismatches and N
 * positions. It stops early with zero matches once mismatches exceed the allowance. compareTo
 * orders candidates by descending match ratio, so a sort puts the best overlap first.
 */
package sz;

public class CmpSeq implements Comparable {
	private String mergedSeq;
	private String mergedQual;
	private int total_length=0;
	private int match_length=0;
	private int minOverlap = 5;
	/**
	 * Positions are 1-based and inclusive. The loop runs end1-start1+1 times and pos2 advances
	 * once per step, so read2's window must be at least that long. Example: start1=91 and end1=100
	 * on 100-base reads test a 10-base overlap.
	 */
	public CmpSeq(String seq1, String qual1, int start1, int end1, String seq2, String qual2, int start2, int end2, int maxMismatchNum, int minOverlap){
		int overlappingN=0;
		int NNsituation=0;
		this.minOverlap=minOverlap;
		String left_seq;
		String right_seq;
		String left_qual;
		String right_qual;
		// When read1's window starts no earlier than read2's, the merged read keeps read1's bases
		// 1..start1-1 before the overlap and read2's bases after end2. Otherwise only the overlap
		// itself is returned.
		if (start1 >=start2) {
		    left_seq = seq1.substring(0, start1-1 );
		    right_seq = seq2.substring(end2,seq2.length());
		    left_qual = qual1.substring(0, start1-1 );
		    right_qual = qual2.substring(end2,seq2.length());
		} else {
		    left_seq = "";
		    right_seq = "";
		    left_qual = "";
		    right_qual = "";
		}
		String center_seq="";

		
		String center_qual="";
		Character seq_base;
		Character qual_base;
		total_length = end1 - start1 + 1;		
		int pos1,pos2; 
		int match =0 ;
		int mismatch =0 ;
		for(pos1=start1,pos2=start2;pos1<=end1;pos1++){
		    // take the base with the higher quality
		    int cmp_int=Character.compare(qual1.charAt(pos1-1), qual2.charAt(pos2-1));
		    // Ties go to read2, because read1 is chosen only when its quality character is
		    // strictly greater.
		    if (cmp_int>0) {
		        seq_base = seq1.charAt(pos1-1);
		        qual_base = qual1.charAt(pos1-1);
		    } else {
		        seq_base = seq2.charAt(pos2-1);
		        qual_base = qual2.charAt(pos2-1);
		    }
		        center_seq +=  seq_base.toString();
		        center_qual += qual_base.toString();
		        boolean cmp_result = seq1.charAt(pos1-1) == seq2.charAt(pos2-1);
		        // An N on either side raises the mismatch allowance by one and is later taken out
		        // of total_length. An N on both sides also counts as a match, which subtracting
		        // NNsituation undoes.
		        if (seq1.charAt(pos1-1) == 'N' || seq2.charAt(pos2-1) == 'N'){
		        	overlappingN++;
		        }
		        if (seq1.charAt(pos1-1) == 'N' && seq2.charAt(pos2-1) == 'N' ){
		        	NNsituation++;
		        }
		        pos2++;
		        if (cmp_result==true){
		            match++;
		        } else {
		            mismatch++;
		        }
				// Example: with maxMismatchNum=2 and no N, the third mismatch stops the loop, and
				// match is zeroed so this candidate's ratio is 0.
				if(mismatch>maxMismatchNum+overlappingN){
					match = 0;
					break;
				}
		}
		// Example: 10 positions with one single-sided N and 8 matches give match_length 8 over
		// total_length 9.
		match_length=match - NNsituation;
		total_length=total_length - overlappingN;
		mergedSeq = left_seq + center_seq + right_seq;
		mergedQual = left_qual + center_qual + right_qual;
	}

	/**
	 * Higher ratios sort first. Equal ratios return 0, so Arrays.sort, being stable, keeps tied
	 * candidates in list order.
	 */
	public int compareTo(Object obj){
		CmpSeq tmp = (CmpSeq)obj;
		if (this.getMatchRatio() > tmp.getMatchRatio()){
			return -1;
		}else if (this.getMatchRatio() == tmp.getMatchRatio()){
			return 0;
		}
		return 1;
	}

	public String getMergedSeq(){
		return mergedSeq;
	}
	
	public String getMergedQual(){
		return mergedQual;
	}

	public int getTotalLength(){
		return total_length;
	}

	public int getMatchLength(){
		return match_length;
	}

	public double getMatchRatio(){
	    // A window shorter than minOverlap, after N positions are removed, scores 0, and this also
	    // prevents dividing by zero.
	    if (total_length==0 || total_length < minOverlap) {
	        return 0;
	    } else {
			return (double)match_length/total_length;
	    }
	}
	
}
