/*
 * Makes the ugen driver claim a fixed list of USB ids by running shell commands through bash.
 * bindMultiUSBUps reads the current ugen lines from /etc/driver_aliases with grepUgen, builds one
 * add_drv command naming every listed id, and returns if all are already present. Otherwise it
 * also keeps bound ids missing from the list, removes the driver with rem_drv, then adds it back
 * with the combined list. Each command runs in its own bash process, since runCmd destroys the
 * process it is given.
 */
package linux;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;

public class UpdateUgen {

    // USB vendor/product id pairs bound to the ugen driver as "usb<vendor>,<product>"
    static final String UPSes[]={
                                     "665","5161",
    		                         "6da","3",
    		                         "14f0","c9",
    		                         "6da","201",
    		                         "3f0","1f",
    		                         "6da","4",
    		                         "6da","5",
    		                        };


    /**
     * Throws IOException if bash cannot be started.
     */
    public static Process createProcess() throws IOException{
        Runtime run = Runtime.getRuntime();
        Process process = null;
        try {
        	   process = run.exec("bash");
        } catch (IOException e) {
        	throw e;
        }
        return process;
    }

    public static String runCmd(Process prc, String[] cmd) throws IOException{
    	BufferedReader input = new BufferedReader(new InputStreamReader(prc.getInputStream()));
   	    BufferedReader error = new BufferedReader(new InputStreamReader(prc.getErrorStream()));
   	    PrintWriter shell = new PrintWriter(prc.getOutputStream());
   	    // Each command goes to bash's input, and closing it lets bash exit after the last one; the
   	    // half-second wait comes before any reading.
   	    for(int i = 0;i<cmd.length;i++){
   	    	shell.println(cmd[i]);
   	    	shell.flush();
   	    }
   	    shell.close();
   	    try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
		}
   	    String line="";
   	    StringBuffer buf = new StringBuffer();
   	     // Reading stops at the first empty line or end of stream, so output after a blank line is
   	     // dropped; stdout is read before stderr.
   	     while(true){
   	    	 line = input.readLine();
   	    	 if (line == null || line.equals("")) break;
   	    	 buf.append(line+"\n");
   	    }
   	  
   	    while(true){
            line = error.readLine();
            if (line == null || line.equals("")) break;
            buf.append(line+"\n");
       }
   	   if(input!=null)   input.close();
   	   if(error!=null)  error.close();
   	   // The process is destroyed here, so it cannot serve a second call.
   	   if(prc!=null)  prc.destroy();
       return buf.toString();
    }

    static public boolean remUgen(Process pr){
    	String[] cmd={"rem_drv ugen"};
    	String rs = null;
		try {
			rs = runCmd(pr, cmd);
		} catch (IOException e) {
		}
		// Always returns true; the rem_drv output is discarded.
		return true;
    }

    static public void bindMultiUSBUps(){
    	String add_str = "add_drv -f -m '* 0666 root sys' -i '";
    	String[] cmd={""};
    	String str = grepUgen();
    	boolean hasBindAllUPS=true;
    	cmd[0]=add_str;
    	for(int i=0;i<UPSes.length;i+=2){
    		// E.g. the first pair gives "usb665,5161" in double quotes; a space separates entries
    		// but none follows the last.
    		String temp = "\"usb"+UPSes[i]+","+UPSes[i+1]+"\"";
    		if (str.indexOf(temp)==-1)
    		    hasBindAllUPS=false;
    		cmd[0]+=temp;
    		if(i!=UPSes.length-2)
    			cmd[0]+=" ";
    	}
    	if(hasBindAllUPS)
    	     return;
    	// grepUgen returns the empty string when bash cannot start, and then no existing ids are
    	// kept.
    	if(str!=null && !"".equals(str))
    	{
            ArrayList id_list =  getBindDevices(str);
            for(int i=0;i<id_list.size();i++){
                    // Skips an existing entry whose text already appears in the command, so ids
                    // are not listed twice.
                    if(cmd[0].indexOf(id_list.get(i).toString())==-1){
                	     cmd[0]+=" ";
                	     cmd[0]+=id_list.get(i).toString();
                   }
            }
    	}

    	// Closes the single-quoted id list and names the driver, giving add_drv -f -m '* 0666 root
    	// sys' -i '"usb665,5161" ...' ugen.
    	cmd[0]+="' ugen";
        try {
            // The driver is removed first and then added back with the combined list, each step in
            // a fresh bash process.
            remUgen(createProcess());
            runCmd(createProcess(), cmd);
        } catch (IOException e) {
        }
    }


    static public String grepUgen(){
    	String[] cmd={"grep ugen /etc/driver_aliases"};
    	try {
			 return runCmd(createProcess(), cmd);
		} catch (IOException e) {
		}
        return "";
    }

    // Collects each quoted device id, from its opening quote to the end of its line
     static public ArrayList getBindDevices(String s)
    {
       ArrayList list = new ArrayList();
       int i=0;
       int j=0;
       int k=0;
       while(i<s.length())
       {
           // E.g. the line ugen "usb665,5161" yields the entry "usb665,5161" with its quotes,
           // taken up to the newline; several quoted ids on one line stay in one entry.
           i = s.indexOf("\"",i);
           if(i<0)
               break;
           j = s.indexOf("\n",i);
           if(j<0)
               j = s.length();
           String s1 = s.substring(i,j);
           if(s1!=null&&!"".equals(s1))
               list.add(s1);
           i=j+1;
           k++;
       }
       return list;
    }
    public static void main(String[] args) {

    	  UpdateUgen.bindMultiUSBUps();

}




}
