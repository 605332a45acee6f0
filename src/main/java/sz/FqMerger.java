/*
 * Merges paired FASTQ reads into single reads by testing every candidate overlap. main reads both
 * files one record at a time, upper-cases both sequences, reverse-complements read2 and reverses
 * its quality string. It then scores every window from CreatArray with CmpSeq and sorts the
 * scores. A pair is written only when the best ratio reaches maxRatio and the second-best divided
 * by the best is at most max2Max. The output header joins both read names with two underscores.
 * The static map filled by the constructor is shared with RevComp.
 */
package sz;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FqMerger {
	public static Map<Character,Character> mp;
	public FqMerger(){		
		this.setMap();
	}
	
	public static void main(String[] args) {
				
		FileIO fileIO1 = new FileIO();
		FileIO fileIO2 = new FileIO();

		fileIO1.setInFile(args[0]);      // read1 fq file
		fileIO2.setInFile(args[1]);      // read2 fq file
		fileIO1.setOutFile(args[2]);     // merged fq file
		// The remaining arguments are the minimum and maximum overlap, the padded read length, the
		// required best ratio and the allowed second-to-best ratio.
		int minOverlap = Integer.parseInt(args[3]);
		int maxOverlap = Integer.parseInt(args[4]);
		int readLength = Integer.parseInt(args[5]);
		double maxRatio = Double.parseDouble(args[6]);
		double max2Max = Double.parseDouble(args[7]);
		double maxMismatchRate = 1 - maxRatio * max2Max;
		// fills the static base complement map
		new FqMerger();
		RevComp revComp = new RevComp();
		revComp.setMap(mp);
		
		// The readers and the writer are closed even when the loop fails, so what was merged is kept.
		try(BufferedReader br1 = fileIO1.getBufferedReader();
			BufferedReader br2 = fileIO2.getBufferedReader();
			BufferedWriter bw = fileIO1.getBufferedWriter()){
			Read4Lines lines1 = new Read4Lines(br1, readLength);
			Read4Lines lines2 = new Read4Lines(br2, readLength);
			CreatArray ca = new CreatArray(minOverlap, maxOverlap, readLength);
			ArrayList<Pos4> alp = ca.getArray();
			CmpSeq[] cmpSeq = new CmpSeq[alp.size()];
			// The loop is driven by read1's file alone, and read2's lines are used without a
			// check, so read2 must hold at least as many records.
			while(lines1.haveValues()){
				String[] read1 = lines1.getLines();
				String[] read2 = lines2.getLines();
				read1[1] = read1[1].toUpperCase();
				read2[1] = read2[1].toUpperCase();
				
				revComp.setSeq(read2[1]);
				read2[1] = revComp.getRevComp();
				
				// Reversing the quality string keeps each quality character aligned with its base
				// after read2's sequence is reversed.
				read2[3] = new StringBuffer(read2[3]).reverse().toString();
				for(int ii=0; ii<alp.size(); ii++){
					int alignLength = alp.get(ii).getEnd1() - alp.get(ii).getStart1() + 1;
					// Example: maxRatio=0.9 and max2Max=0.95 give a rate of 1-0.855=0.145, so a
					// 20-base window allows (int)2.9=2 mismatches.
					int maxMismatch = (int) (alignLength * maxMismatchRate);
					cmpSeq[ii] = new CmpSeq(read1[1],read1[3],alp.get(ii).getStart1(),alp.get(ii).getEnd1(),read2[1],read2[3],alp.get(ii).getStart2(),alp.get(ii).getEnd2(),maxMismatch,minOverlap);
				}
				// Each Read4Lines reads one record when it is constructed, so new objects advance
				// both files. read1 and read2 still point at the previous arrays.
				lines1 = new Read4Lines(br1, readLength);
				lines2 = new Read4Lines(br2, readLength);
				
				// After sorting, index 0 holds the highest match ratio and index 1 the runner-up.
				Arrays.sort(cmpSeq);
				if(cmpSeq[0].getMatchRatio() >= maxRatio && cmpSeq[1].getMatchRatio()/cmpSeq[0].getMatchRatio() <= max2Max){
					bw.write(read1[0] + "__" + read2[0] + "\n"
							+ cmpSeq[0].getMergedSeq() + "\n"
							+ "+" +"\n"
							+ cmpSeq[0].getMergedQual() + "\n");
				}
			}
			
			bw.flush();
			fileIO1.closeIn();
			fileIO2.closeIn();
			fileIO1.closeOut();
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Pairs each character of the first string with the character at the same index in the second
	 * and replaces the static map with the result.
	 */
	public void setMap(){
		try{
			String[] mm = {"ACBDGHK\nMNSRUTWVYacbdghkmnsrutwvy","TGVHCDM\nKNSYAAWBRTGVHCDMKNSYAAWBR"};
			mp = new HashMap<Character,Character>();
			
			for (int i=0;i<mm[0].length();i++){
				mp.put(mm[0].charAt(i), mm[1].charAt(i));
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
