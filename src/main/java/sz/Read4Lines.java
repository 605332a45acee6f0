/*
 * Reads one four-line FASTQ record from a shared reader when constructed, so each object holds
 * exactly one record and the next record needs a new object on the same reader. The reader is
 * locked while the four lines are read, which keeps them together if other threads share it. The
 * readLength constructor pads a short sequence with N and its quality with A up to readLength, and
 * Nnumber records how many were added.
 */
package sz;

import java.io.BufferedReader;
import java.io.IOException;

public class Read4Lines {
	private BufferedReader br;
	private String[] lines=new String[4];
	private int Nnumber=0;
	
	public Read4Lines(BufferedReader br){
		synchronized(br){
			try{
				this.br=br;
				// Nothing more is read once the file has ended. The lines then stay null and
				// haveValues returns false.
				if((lines[0]=br.readLine())!=null){
					lines[1]=br.readLine();
					lines[2]=br.readLine();
					lines[3]=br.readLine();
				}
			}catch (IOException e){System.out.println("read4Lines error!");}
		}
	}

	public Read4Lines(BufferedReader br, int readLength){
		synchronized(br){
			try{
				this.br=br;
				if((lines[0]=br.readLine())!=null){
					lines[1]=br.readLine();
					lines[2]=br.readLine();
					lines[3]=br.readLine();
					
					// pad short reads up to readLength
					if(lines[1].length() < readLength){
						Nnumber = readLength - lines[1].length();
						lines[1] = lines[1] + "NNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNN".substring(0,Nnumber);
						lines[3] = lines[3] + "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA".substring(0,Nnumber);
					}
				}
			}catch (IOException e){System.out.println("read4Lines error!");}
		}
	}

	public String[] getLines(){
		return lines;
	}
	
	public int getNnumber(){
		return Nnumber;
	}

	/**
	 * A record counts as present only if its fourth line was read, so a file that ends mid-record
	 * yields false.
	 */
	public boolean haveValues() {
		try {
			if (lines[3]!=null) {
				return true;
			}else {
				return false;
			}
		}catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

}
