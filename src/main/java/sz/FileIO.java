/*
 * Opens one input and one output text stream, adding gzip decompression or compression when the
 * path ends in .gz. The setters choose the paths, and the output setters also create the parent
 * directories. getBufferedReader and getBufferedWriter build the stream chains and keep every
 * layer in fields so that closeIn and closeOut can close them. For input, a string name takes
 * precedence over a File. For output, the File is used only when no name was set.
 */
package sz;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class FileIO {
	
	private File inFile=null, outFile=null;
	private String inName="", outName="";
	private InputStream inputStream=null;
	private InputStreamReader isr=null;
	private BufferedReader br=null;
	private OutputStream os=null;
	private OutputStreamWriter osw=null;
	private BufferedWriter bw=null;
	
	public FileIO(){
		inFile=null; outFile=null; inName=""; outName="";
	}
	
	public void setInFile(File in){
		inFile=in;
	}
	
	public void setInFile(String in){
		inName=in;
	}
	
	public void setOutFile(File out){
		outFile=out;
		File tmpOut=new File(out.getParent());
		tmpOut.mkdirs();
	}
	
	public void setOutFile(String out){
		outName=out;
		// A bare file name has no parent, so ./ is prefixed to give getParent a directory to
		// create.
		if (out.indexOf("/")==-1){out="./"+out;}
		File tmpOut=new File(out);
		File tmpOut2=new File(tmpOut.getParent());
		tmpOut2.mkdirs();
	}
	
	public void closeIn(){
		try{
			inputStream.close();
			isr.close();
			br.close();
		}catch (IOException e){
			System.out.println("close input errors!!");
		}
	}
	
	public void closeOut(){
		try{
			// Flushing first pushes buffered text down before the underlying stream is closed.
			bw.flush();
			os.close();
			osw.close();
			bw.close();
		}catch (IOException e){
			System.out.println("close output errors!!");
		}
	}
	
	public BufferedReader getBufferedReader(){
		try{
			if(inName.equals("")){
				inputStream = new FileInputStream(inFile);
			}else{
				inputStream = new FileInputStream(inName);
			}
			
			if(inName.endsWith(".gz") || (inFile!=null && inFile.toString().endsWith(".gz"))){
				inputStream = new GZIPInputStream(inputStream);
			}
			
			isr = new InputStreamReader(inputStream);
			br = new BufferedReader(isr);
		}catch (IOException e){
			// Failure is reported on standard output and turned into a null return instead of an
			// exception.
			System.out.println("Input problems!");
			return null;
		}
		
		return br;
	}
	
	public BufferedWriter getBufferedWriter(){
		try{
			// The File's path is stored in outName, so a later call reuses it.
			if(outName.equals("")){outName=outFile.toString();}
			
			os = new FileOutputStream(outName);
			if(outName.endsWith(".gz")){
				os=new GZIPOutputStream(os);
			}
			osw = new OutputStreamWriter(os);
			bw = new BufferedWriter(osw);
		}catch (IOException e){
			System.out.println("Output problems!");
			return null;
		}
		
		return bw;
	}
}
