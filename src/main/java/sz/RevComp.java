/*
 * Reverse-complements the sequence given to setSeq, using a character map that is either passed in
 * with setMap(Map) or built from its own table on first use.
 */
package sz;

import java.util.HashMap;
import java.util.Map;

public class RevComp {
	private String seq = "";
	private Map<Character,Character> mp;
	
	public void setSeq(String seq){
		this.seq = seq;
	}
	
	public String getRevComp(){
		if (mp==null) {this.setMap();}
		char[] tmpSeqR = seq.toCharArray();
		int i=0, j=tmpSeqR.length-1;
		// Two indices move inward, and each step writes the mapped base from the opposite end into
		// both slots. On odd lengths, the middle base is mapped in place when the indices meet. A
		// character missing from the map yields null, and unboxing it throws.
		while(j>=i){
		  	Character tmp=tmpSeqR[j];
		    tmpSeqR[j--] = mp.get(tmpSeqR[i]);  
		    tmpSeqR[i++] = mp.get(tmp);        
		}
		return new String(tmpSeqR);
	}
	
    public void setMap(){
    	try{
    		String[] mm= {"ACBDGHK\nMNSRUTWVYacbdghkmnsrutwvy","TGVHCDM\nKNSYAAWBRTGVHCDMKNSYAAWBR"};
    		mp = new HashMap<Character,Character>();
    		
    		for (int i = 0; i<mm[0].length(); i++) {
    			mp.put(mm[0].charAt(i), mm[1].charAt(i));
    		}
    	}catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    
    public void setMap(Map<Character,Character> mp) {
    	this.mp=mp;
    }
}
