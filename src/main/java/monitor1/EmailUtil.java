/*
 * Builds and sends notification e-mails and, when asked, attaches CSV extracts of the last 24
 * hours of the data and event logs. sendEMail assembles the MIME message and, when attachments are
 * requested, first calls generateOneDayData and generateOneDayEvent. Both use generateOneDayFile
 * to filter a log into a CSV file in the working directory, and sendEMail then attaches that file
 * by name, so each file must be fully written and closed before it is attached. Log timestamps are
 * parsed by parseEventTime or parseDataTime, which both feed stringToCalendar. Event lines are
 * re-rendered in the current language through convertToCurrentCode, getEventLogData and
 * getEventLogText. All methods are static and keep no fields; the only thing passed between steps
 * is the pair of fixed-name CSV files.
 */
package monitor1;

import com.sun.net.ssl.internal.ssl.Provider;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.Security;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import manager2.mautil;

import sclass.Products;
import sclass.ResConstants;
import sclass.SPreferenceClass;

import upsshare.SimpleAuthenticator;
import upsshare.sutil;

public class EmailUtil {
    

	/**
     * 生成本日事件
     */
	public static boolean generateOneDayEvent(){
        // The log path comes from util for the running OS, and the result overwrites
        // TodayEvent.CSV in the working directory; passing true makes each kept line go through
        // convertToCurrentCode.
        String eventFilePath = util.cclgetDataString(Monitor1.osName, 103, -1, 0);
        return generateOneDayFile(eventFilePath, "TodayEvent.CSV", true);
        
	}
	/**
     * 生成本日数据
     */
	public static boolean generateOneDayData(){
        // Same flow for the data log, except that lines are copied unchanged into TodayData.CSV
        // under a column header.
        String dataFilePath = util.cclgetDataString(Monitor1.osName, 102, -1, 0);
        return generateOneDayFile(dataFilePath, "TodayData.CSV", false);
	}
	/**
	 * Returns true only when no exception was thrown anywhere in the read, filter and write; on
	 * failure the destination may already hold some lines.
	 */
	public static boolean generateOneDayFile(String sourceFile, String destinateFile, boolean isEvent){
	    
        Calendar lastBeginTime = Calendar.getInstance();
        // The cutoff is now minus one day, e.g. a run at 10:00 on the 21st keeps only lines
        // stamped after 10:00 on the 20th.
        lastBeginTime.add(Calendar.DAY_OF_YEAR, -1); //Set time before one day
        
        //variables for operating file
        FileInputStream FileStream = null;
        InputStreamReader FileStreamReader = null;
        LineNumberReader FileLineReader = null;
        FileOutputStream oneDayFileStream = null;
        PrintWriter pw = null;
        boolean isSuccessGenerated = true;
        
        try{
        	FileStream = new FileInputStream(sourceFile);
			FileStreamReader = new InputStreamReader(FileStream);
			FileLineReader = new LineNumberReader(FileStreamReader);
			
			// The configured charset is chosen by destination name rather than by isEvent, so only
			// a file named TodayEvent.CSV gets it.
			if (destinateFile.equals("TodayEvent.CSV")) {
				String charset = SPreferenceClass.charset[util.cclgetDataInt(Monitor1.osName, 1101, -1, 0)];
				oneDayFileStream = new FileOutputStream(destinateFile, false);
				OutputStreamWriter ow = new OutputStreamWriter(oneDayFileStream, charset);
				pw = new PrintWriter(ow);
				
			} else {
				// PrintWriter over a raw stream uses the platform default encoding.
				oneDayFileStream = new FileOutputStream(destinateFile, false);
				pw = new PrintWriter(oneDayFileStream);
				
				}
			// The header must be written before any record so that it is the first line; event
			// files get no header.
			if(!isEvent){
				pw.println("Date,Time,Port,Model,Protocol,IN-V,IN-V,IN-V,IN-F,OUT-V,OUT-V,OUT-V,OUT-F,POSITIVE BATT-V,NEGATIVE BATT-V,LOAD,TEMP,INBPSR-V,INBPSS-V,INBPST-V,INBPS-F");
			}
			for (String oneEvent = FileLineReader.readLine(); oneEvent != null; oneEvent = FileLineReader.readLine()) {
				// A line with no '/' cannot hold a date in either timestamp layout, so blank or
				// header lines are dropped without parsing.
				if (oneEvent.indexOf('/') != -1) {
					Calendar eventTime = null;
					if (isEvent) {
						eventTime = parseEventTime(oneEvent);
					} else {
						eventTime = parseDataTime(oneEvent);
					}
					
					// Lines whose time can't be parsed yield null and are dropped; after() is
					// strict, so with a 10:00 cutoff a line stamped 09:59:59 is dropped and one
					// stamped 10:00:01 is kept.
					if (eventTime != null && eventTime.after(lastBeginTime)) {
						if (isEvent) {
							pw.println(EmailUtil.convertToCurrentCode(oneEvent));
						} else {
							pw.println(oneEvent);
						}
					}
				}
			}
			// Flushing and closing here push the buffered lines to disk before sendEMail attaches
			// the file by name.
			pw.flush();
			pw.close();
			oneDayFileStream.close();
			
			FileLineReader.close();
			FileStreamReader.close();
			FileStream.close();
        }catch(Exception e){
        	isSuccessGenerated = false;
        }finally{
        	// This covers the exception path by closing the two raw streams; after a normal run
        	// they are already closed and closing them again has no effect.
        	try{
        		if(FileStream != null) FileStream.close();
        		if(oneDayFileStream != null) oneDayFileStream.close();
        	}catch(Exception e){
        	}
        }
        return isSuccessGenerated;
	}
    /**
     * Replaces the text between the first '[' and the first ']' with what getEventLogData builds
     * from the whole line, keeping both brackets. For example, "… [X][COM1,UPS1,3,E05]" becomes "…
     * [<localized event text>][COM1,UPS1,3,E05]". If parsing fails, the brackets end up empty.
     */
    static public String convertToCurrentCode(String oneEvent) {
        String resultString = oneEvent;
        int first = -1;
        int second = -1;
        int third = -1;
        if (oneEvent != null) {
            first = oneEvent.indexOf("[");
            second = oneEvent.indexOf("]");
            // If either bracket is missing, the line is returned unchanged.
            if (first != -1 && second != -1) {
                resultString = oneEvent.substring(0, first + 1);
                resultString += getEventLogData(oneEvent);
                resultString += oneEvent.substring(second, oneEvent.length());
            }
        }
        return resultString;
    }
    
    
    /**
     * This function convert one line from event log.
     * @param string A line from event log.
     * @return The event text of the line, or an empty string if the line can not be parsed.
     */
    
    static public String getEventLogData(String string) {
        String eventText = string;

        if (string == null) {
        	return ("");
        }
        if (string.equals("")) {
        	return ("");
        }

        int first = -1;
        int second = -1;
        int three = -1;

        // Fields are split at a space followed by one more separator character, hence the +2
        // offsets: "ID  date  time  text". The ID must be a non-negative integer. Any other ID, a
        // bad date or time, or a missing field gives "".
        first = string.indexOf(" ");
        // Trace for "5  03/21/2006  09:50:34  [X]…": first=1, second=13, three=23, which gives ID
        // "5", date substring(3,13), time substring(15,23) and text from index 25.
        second = string.indexOf(" ", first + 2);
        three = string.indexOf(" ", second + 2);

        if (first != -1 && second != -1 && three != -1) {
            String strID = string.substring(0, first);
            String strDate = string.substring(first + 2, second);
            String strTime = string.substring(second + 2, three);
            String strText = string.substring(three + 2, string.length());

            int eventId = 0;
            try {
                eventId = Integer.parseInt(strID);
            } catch (NumberFormatException nfe) {
            	return ("");
            }

            // Only a return of 1 from getDateData counts as a valid date, and the parsed fields
            // are then read from that same sutil instance.
            if (eventId < 0) {
            	return ("");
            }

            int schYear = -1;
            int schMonth = -1;
            int schDay = -1;
            sutil su = new sutil();
            if (su.getDateData(1, strDate) == 1) {
                schYear = su.sutilYear;
                schMonth = su.sutilMonth;
                schDay = su.sutilDay;

                int schHour = -1;
                int schMin = -1;
                int schSec = -1;
                String timeString = "";
                su = new sutil();
                // A fresh sutil parses the time; any result other than 1 rejects the whole line.
                if (su.getTimeData(strTime) == 1) {
                    schHour = su.sutilHour;
                    schMin = su.sutilMin;
                    schSec = su.sutilSec;
                    timeString = strTime;
                } else {
                	return ("");
                }

                // The search starts at index 1, so the leading '[' of the text is skipped and
                // tmpInt marks the end of the first bracketed group.
                int tmpInt = strText.indexOf("]", 1);
                if (tmpInt == -1) {
                	return ("");
                }
                String strDeviceType = strText.substring(0, tmpInt);

                // The second group must be "[port,ups,module,fault]", e.g. "[COM1,UPS1,3,E05]"
                // gives port COM1, UPS UPS1, module 3 and fault code E05; any missing delimiter
                // rejects the line.
                first = strText.indexOf("[", tmpInt + 1);
                second = strText.indexOf(",", first + 1);
                three = strText.indexOf(",", second + 1);
                int four = strText.indexOf(",", three + 1);
                int five = strText.indexOf("]", four + 1);

                if (first != -1 && second != -1 && three != -1 && four != -1 && five != -1) {
                    String strPort = strText.substring(first + 1, second);
                    String strUPS = strText.substring(second + 1, three);
                    try {
                        // A non-numeric module field becomes -1, which getEventLogText treats as
                        // "no module" and renders with the plain UPS-and-port wording.
                        tmpInt = Integer.parseInt(strText.substring(three + 1, four));
                    } catch (Exception e) {
                        tmpInt = -1;
                    }
                    String strFaultCode = strText.substring(four + 1, five);
                    // The protocol defaults to 6 when a third "[n]" group is absent or not
                    // numeric.
                    int logProtocol = 6;

                    first = strText.indexOf("[", five + 1);
                    second = strText.indexOf("]", first + 1);
                    if (first != -1 && second != -1) {
                        try {
                            logProtocol = Integer.parseInt(strText.substring(first + 1, second));
                        } catch (Exception e) {
                        }
                    }
                    // The stored English all-device text is replaced by the localized one.
                    if (SnmpUtil.getEnglishResourceMsg("SNMP_AllDevice").equals(strPort)) {
                        strPort = util.mgetResourceMsg("SNMP_AllDevice"); 
                    }
                    // The result here is "" only when getEventLogText finds an empty message for
                    // the ID.
                    eventText = getEventLogText(eventId, strPort, strUPS, strFaultCode, tmpInt, logProtocol);

        
                    
                } else {
                	return ("");
                }
            } else {
                return ("");
            }

        } else {
        	return ("");
        }
        
        return (eventText);
    }

    /** This method will return the view of the text of specified ID.
    * @param nID   the ID number of the text to be shown.
    * @param sPort   the port of the UPS.
    * @param sUPS   it's corresponding UPS name.
    * @param sFaultCode   the fault code, appended to UPS fault events.
    * @param moduleIndex   the module index of UPS fault events; values above 100 give cabinet and module.
    * @param protocol   the protocol of the logged event.
    */
    static public String getEventLogText(int nID, String sPort, String sUPS, String sFaultCode, int moduleIndex,
            int protocol) {        

        // This stays "" if the switch produced an empty message.
        String strReturn = "";

        // Add port number to event.
        String s1 = "";
        String tmpString;
        // tmpString is the name substituted for the UPS word later. If the port or the UPS name is
        // empty, the literal "UPS" is used; fault events (ID 16) with module 1 to 16 name the
        // module; fault events above 100 name a cabinet and a module; every other case gets the
        // UPS name followed by the in-port text and the port.
        if (sPort.equals("") || sUPS.equals("")) {
            tmpString = "UPS";
        } else if (nID == 16 && moduleIndex > 0 && moduleIndex <= 16) {
     	  tmpString = sUPS + util.mgetResourceMsg("ModuleName")
			+ String.valueOf(moduleIndex) + util.mgetResourceMsg("EVENT_UPSINPORT")
			+ sPort;

        } else if (nID == 16 && moduleIndex > 100) {
            // Modules are counted 16 per cabinet after removing the 100 offset: moduleIndex 120
            // gives 20, so cabinet (19/16)+1=2 and module (19%16)+1=4, while 116 gives cabinet 1,
            // module 16.
            int tmpInt = moduleIndex - 100;

     		int tmpInt1 = ((tmpInt - 1) / 16) + 1;
			int tmpInt2 = ((tmpInt - 1) % 16) + 1;
     	    tmpString = sUPS + util.mgetResourceMsg("CabinetName")
			        + String.valueOf(tmpInt1) + util.mgetResourceMsg("ModuleName") + String.valueOf(tmpInt2)
			        + util.mgetResourceMsg("EVENT_UPSINPORT") + sPort;
        } else {
        	tmpString = sUPS + util.mgetResourceMsg("EVENT_UPSINPORT") + sPort;
        }
        
        
        // This prefix acts as a marker: messages that start with it later have the marker word
        // replaced by tmpString, while messages built without it keep their resource text as is.
        String UPS = util.mgetResourceMsg("Dialog_cd2_OperateUPS") + " ";
        
  
        // Event IDs as written in the event log
        switch (nID) {
            case 0:
                s1 = UPS + util.mgetResourceMsg("EVENT_POWER_FAILURE");
                break;
            case 1:
                s1 = util.mgetResourceMsg("EVENT_BATTERY_LOW");
                break;
            case 2:
                s1 = util.mgetResourceMsg("EVENT_SHUTDOWN");
                break;
            case 3:
                s1 = UPS + util.mgetResourceMsg("EVENT_POWER_RESTORE");
                break;
            case 4:
                s1 = util.mgetResourceMsg("EVENT_COMM_LOST");
                break;
            case 5:
                s1 = util.mgetResourceMsg("EVENT_COMM_NORMAL");
                break;
            case 6:
                s1 = util.mgetResourceMsg("EVENT_OVERLOAD");
                break;
            case 7:
                s1 = UPS + util.mgetResourceMsg("StatusOutputNormal");
                break;
            case 8:
                s1 = util.mgetResourceMsg("EVENT_BATTERY_EXHAUST");
                break;
            case 9:
                s1 = util.mgetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
                break;
            case 10:
                s1 = util.mgetResourceMsg("EVENT_BYPASS");
                break;
            case 11:
                s1 = util.mgetResourceMsg("EVENT_ON_BATTERY");
                break;
            case 12:
                s1 = util.mgetResourceMsg("EVENT_TEST_PASSED");
                break;
            case 13:
                s1 = util.mgetResourceMsg("EVENT_TEST_FAILED");
                break;
            case 14:
                s1 = util.mgetResourceMsg("EVENT_TEST_ABORTED");
                break;
            case 15:
                s1 = util.mgetResourceMsg("EVENT_MONITOR_BOOT");
                break;
            case 16:
                // For UPS fault events, a non-empty fault code is appended in parentheses after
                // its label, e.g. "(<label>E05)".
                s1 = util.mgetResourceMsg("EP_UPSFail");
                if (sFaultCode != null && !sFaultCode.equals("")) {
                    s1 += "(";
                    s1 += util.mgetResourceMsg("Warning_faultcode");
                    s1 += sFaultCode;
                    s1 += ")";
                }
                break;
            case 17:
                s1 = util.mgetResourceMsg("EVENT_AGENTSTOP");
                break;
            case 18:
                s1 = util.mgetResourceMsg("EVENT_SHUTDOWNBYOTHER");
                break;
            case 19:
                s1 = util.mgetResourceMsg("EVENT_DAYCLOSE");
                break;
            case 20:
                s1 = util.mgetResourceMsg("EVENT_WEEKCLOSE");
                break;
            case 21:
                s1 = util.mgetResourceMsg("EVENT_TESTSTART");
                break;
            case 22:
                s1 = util.mgetResourceMsg("EVENT_TESTCANCEL");
                break;
            case 23:
                s1 = util.mgetResourceMsg("EVENT_DAYTESTSTART");
                break;
            case 24:
                s1 = util.mgetResourceMsg("EVENT_DAYTESTCANCEL");
                break;
            case 25:
                s1 = util.mgetResourceMsg("EVENT_DAYTESTEND");
                break;
            case 26:
                s1 = util.mgetResourceMsg("EVENT_MONTHTESTBEGIN");
                break;
            case 27:
                s1 = util.mgetResourceMsg("EVENT_MONTHTESTCANCEL");
                break;
            case 28:
                s1 = util.mgetResourceMsg("EVENT_MONTHTESTEND");
                break;
            case 29:
                s1 = util.mgetResourceMsg("EVENT_LOADHIGH");
                break;
            case 30:
                s1 = util.mgetResourceMsg("EVENT_LOADUNBANLANCE");
                break;
            case 31:
                s1 = util.mgetResourceMsg("EVENT_PHASEWRONG");
                break;  
            case 32:
                s1 = util.mgetResourceMsg("EVENT_BATNOTENGAGED");  
                break;      
            case 33:
                s1 = util.mgetResourceMsg("EVENT_INTERNALWARN");
                break;
            case 34:
                s1 = util.mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
                break;
            case 35:
                s1 = util.mgetResourceMsg("EVENT_COVER_OPEN");
                break;
            case 36:
                s1 = util.mgetResourceMsg("EVENT_BYPASS_ABNORMAL");
                break;                                        
            case 37:
                s1 = UPS + util.mgetResourceMsg("Warning_EpoActive");
                break;
            case 38:
                s1 = UPS + util.mgetResourceMsg("Warning_ModuleUnLock");
                break;
            case 39:
                s1 = UPS + util.mgetResourceMsg("Warning_IPNLoss");
                break;
            case 40:
                s1 = UPS + util.mgetResourceMsg("Warning_LinePhaseErr");
                break;
            case 41:
                s1 = UPS + util.mgetResourceMsg("Warning_OverChg");
                break;
            case 42:
                s1 = UPS + util.mgetResourceMsg("Warning_BatReverse");
                break;
            case 43:
                s1 = UPS + util.mgetResourceMsg("Warning_FanLock");
                break;
            case 44:
                s1 = UPS + util.mgetResourceMsg("Warning_ChgFail");
                break;
            case 45:
                s1 = UPS + util.mgetResourceMsg("Warning_ErrorLocation");
                break;
            case 46:
                s1 = UPS + util.mgetResourceMsg("Warning_TurnOnAbnormal");
                break;
            case 47:
                s1 = UPS + util.mgetResourceMsg("Warning_RedundantLoss");
                break;
            case 48:
                s1 = util.mgetResourceMsg("EVENT_SITEFAULT");
                break;
            case 49:
                s1 = UPS + util.mgetResourceMsg("Warning_TempLow");
                break;
            case 50:
                s1 = UPS + util.mgetResourceMsg("Warning_TempHigh");
                break;
            case 51:
                s1 = UPS + util.mgetResourceMsg("Warning_BatOverTemp");
                break;
            case 52:
                s1 = UPS + util.mgetResourceMsg("Warning_ModuleHotSwapActive");
                break;
            case 53:
                s1 = UPS + util.mgetResourceMsg("Warning_BatteryInform");
                break;
            case 54:
                s1 = UPS + util.mgetResourceMsg("Warning_InspectionInform");
                break;
            case 55:
                s1 = UPS + util.mgetResourceMsg("Warning_BusCapMainInform");
                break;
            case 56:
                s1 = UPS + util.mgetResourceMsg("Warning_SysOverCapacity");
                break;
            case 57:
                s1 = UPS + util.mgetResourceMsg("Warning_GuaranteeInform");
                break;
            case 58:
                s1 = UPS + util.mgetResourceMsg("Warning_FanMaintInform");
                break;
            case 130:
                s1 = UPS + util.mgetResourceMsg("EP_EMDTempHighSMS");
                break;
            case 131:
                s1 = UPS + util.mgetResourceMsg("EP_EMDTempLowSMS");
                break;
            case 132:
                s1 = UPS + util.mgetResourceMsg("EP_EMDHumHighSMS");
                break;
            case 133:
                s1 = UPS + util.mgetResourceMsg("EP_EMDHumLowSMS");
                break;
            case 134:
                s1 = UPS + util.mgetResourceMsg("EP_EMDAlarm1ActiveSMS");
                break;
            case 135:
                s1 = UPS + util.mgetResourceMsg("EP_EMDAlarm2ActiveSMS");
                break;
            case 136:
                s1 = UPS + util.mgetResourceMsg("EP_EMDTempNotHighSMS");
                break;
            case 137:
                s1 = UPS + util.mgetResourceMsg("EP_EMDTempNotLowSMS");
                break;
            case 138:
                s1 = UPS + util.mgetResourceMsg("EP_EMDHumNotHighSMS");
                break;
            case 139:
                s1 = UPS + util.mgetResourceMsg("EP_EMDHumNotLowSMS");
                break;
            case 140:
                s1 = UPS + util.mgetResourceMsg("EP_EMDAlarm1InactiveSMS");
                break;
            case 141:
                s1 = UPS + util.mgetResourceMsg("EP_EMDAlarm2InactiveSMS");
                break;
            case 201:
                s1 = UPS + util.mgetResourceMsg("MSG_ONMANUALBYPASS");
                break;
            case 202:
                s1 = UPS + util.mgetResourceMsg("MSG_BATTERYDISCONNECT");
                break;
            case 203:
                s1 = UPS + util.mgetResourceMsg("MSG_SHUTDOWNIMMINENT");
                break;
            case 204:
                s1 = UPS + util.mgetResourceMsg("MSG_BATTERYTESTFAILED");
                break;
            case 205:
                s1 = UPS + util.mgetResourceMsg("MSG_SERVICEBATTERY");
                break;
            case 206:
                s1 = UPS + util.mgetResourceMsg("MSG_UTILITYNOTPRESENT");
                break;
            case 207:
                s1 = UPS + util.mgetResourceMsg("MSG_BYPASSNOTAVAILABLE");
                break;
            case 208:
                s1 = UPS + util.mgetResourceMsg("MSG_ACOVERVOLTAGE");
                break;
            case 209:
                s1 = UPS + util.mgetResourceMsg("MSG_ACUNDERVOLTAGE");
                break;
            case 210:
                s1 = UPS + util.mgetResourceMsg("MSG_OVERUNDERFREAUENCY");
                break;
            case 211:
                s1 = UPS + util.mgetResourceMsg("MSG_SITEWIRING");
                break;
            case 212:
                s1 = UPS + util.mgetResourceMsg("MSG_REMOTEEPO");
                break;
            case 213:
                s1 = UPS + util.mgetResourceMsg("MSG_OVERLOADL2");
                break;
            case 214:
                s1 = UPS + util.mgetResourceMsg("MSG_OVERLOADL3");
                break;
            case 215:
                s1 = UPS + util.mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");
                break;
            case 216:
                s1 = UPS + util.mgetResourceMsg("MSG_CHARGERFAILURE");
                break;
            case 217:
                s1 = UPS + util.mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");
                break;
            case 218:
                s1 = UPS + util.mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
                break;
            case 219:
                s1 = UPS + util.mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");
                break;
            case 220:
                s1 = UPS + util.mgetResourceMsg("MSG_INVERTEROVERCURRENT");
                break;
            case 221:
                s1 = UPS + util.mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");
                break;
            case 222:
                s1 = UPS + util.mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
                break;
            case 223:
                s1 = UPS + util.mgetResourceMsg("MSG_INVERTERFAULT");
                break;
            case 224:
                s1 = UPS + util.mgetResourceMsg("MSG_RECTIFIERFAULT");
                break;
            case 225:
                s1 = UPS + util.mgetResourceMsg("MSG_SHORTCIRCUIT");
                break;
            case 226:
                s1 = UPS + util.mgetResourceMsg("MSG_HEATSINKOVERTEMP");
                break;
            case 227:
                s1 = UPS + util.mgetResourceMsg("MSG_EEPROMFAULT");
                break;
            case 228:
                s1 = UPS + util.mgetResourceMsg("MSG_FANFAILURE");
                break;
            case 229:
                s1 = UPS + util.mgetResourceMsg("MSG_DCLINKIMBALANCE");
                break;
            case 230:
                s1 = UPS + util.mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");
                break;
            case 231:
                s1 = UPS + util.mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
                break;
            case 232:
                s1 = UPS + util.mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
                break;
            case 233:
                s1 = UPS + util.mgetResourceMsg("MSG_OUTPUTOFF");
                break;
            case 234:
                s1 = UPS + util.mgetResourceMsg("MSG_OUTLET1_ON");
                break;
            case 235:
                s1 = UPS + util.mgetResourceMsg("MSG_OUTLET1_OFF");
                break;
            case 236:
                s1 = UPS + util.mgetResourceMsg("MSG_OUTLET2_ON");
                break;
            case 237:
                s1 = UPS + util.mgetResourceMsg("MSG_OUTLET2_OFF");
                break;
            /**   Add test base event. */
            case 238:
                s1 = util.mgetResourceMsg("SendTestCommand");
                break;
            case 239:
                s1 = util.mgetResourceMsg("EVENT_TEST_ABORTED");
                break;
            case 240:
                s1 = UPS + util.mgetResourceMsg("TestResultScheduled");
                break;
			/**   KeepTime  */
            case 242:
            	s1 = util.mgetResourceMsg("Event_KeepTimeOut");
            	break;
            case 243:
            	s1 = util.mgetResourceMsg("Event_KeepTimeNearOut");
            	break;
            default:
                // IDs not listed above are resolved through ResConstants.getEPEventResID and
                // mautil, and also get the UPS prefix.
                s1 = UPS + mautil.magetResourceMsg(ResConstants.getEPEventResID(nID));
        }
 

        if (!s1.equals("")) {
            util.cclgetDataInt(Monitor1.osName, 1101, -1, 0);
            // Replace the "UPS" placeholder with the UPS name and port
            String upsWord = util.mgetResourceMsg("Dialog_cd2_OperateUPS");
            // Only the first occurrence of the UPS word is replaced, so "<UPS word> <message>"
            // becomes "UPS1<in-port text>COM1 <message>", and the space from the prefix stays in
            // place.
            int i = s1.indexOf(upsWord, 0);
            if (i != -1) {
                strReturn = s1.substring(0, i);
                strReturn += tmpString;
                strReturn += s1.substring(i + upsWord.length(), s1.length());
            } else
                strReturn = s1;
        }

        return strReturn;
    }

    /**
     * Convert date and time strings to a Calendar
     */
    static public Calendar stringToCalendar(String dateString, String timeString) {
        Calendar returnCalendar = null;
        try{
	        // The date must be exactly 10 characters in the layout MM/DD/YYYY, and the time
	        // exactly 8 characters in the layout HH:MM:SS; the separator characters are never
	        // checked, and any other length returns null.
	        if (dateString.length() == 10 && timeString.length() == 8) {
				int month = Integer.parseInt(dateString.substring(0, 2));
				// Calendar months count from zero, so "03" becomes 2, meaning March.
				month--;
				int day = Integer.parseInt(dateString.substring(3, 5));
				int year = Integer.parseInt(dateString.substring(6, 10));
				int hour = Integer.parseInt(timeString.substring(0, 2));
				int minute = Integer.parseInt(timeString.substring(3, 5));
				int second = Integer.parseInt(timeString.substring(6, 8));
				
				returnCalendar = Calendar.getInstance();
				returnCalendar.set(year, month, day, hour, minute, second);
				// The default Calendar is lenient, so out-of-range values roll over instead of
				// failing, e.g. "02/30/2006" becomes March 2; only non-numeric fields return null,
				// through the catch.
				returnCalendar.getTime(); // forces the calendar fields to be computed
	        }
	        
        }catch(Exception e){
        	returnCalendar = null;
        }
        return returnCalendar;
    }

    /**
     * parse the Event time
     */
    static public Calendar parseEventTime(String oneEvent) {
        int spaceIndex = -1;
        Calendar returnCalendar = null;
        String dateString = ""; //ex: 03/21/2006
        String timeString = ""; //ex: 09:50:34
        
        try{
			// For "5  03/21/2006  09:50:34": the first space is at 1, so spaceIndex becomes 2 and
			// the date is read from substring(3,13).
			spaceIndex = oneEvent.indexOf(' ', 0); // first space
			if (spaceIndex != -1) {
			    spaceIndex++;
			    dateString = oneEvent.substring(spaceIndex + 1, spaceIndex + 11);
			}
			// With the example above, this gives 15, and the time is read from substring(15,23).
			// With no space at all, the date stays "", so stringToCalendar returns null.
			spaceIndex += 13; // skip the date and the spaces after it
			timeString = oneEvent.substring(spaceIndex, spaceIndex + 8);
			returnCalendar = stringToCalendar(dateString, timeString);
        }catch(Exception e){
        	returnCalendar = null;
        }
        return returnCalendar;
    }

    /**
     * parse the Data time
     */
    static public Calendar parseDataTime(String oneEvent) {
    	Calendar returnCalendar = null;
    	
        String dateString = ""; //ex: 03/21/2006
        String timeString = ""; //ex: 09:50:34
        
        try{
		    // Data records start with "MM/DD/YYYY HH:MM:SS" at fixed offsets; a shorter line makes
		    // substring throw, and the method then returns null.
		    dateString = oneEvent.substring(0, 10);
		    timeString = oneEvent.substring(11, 19);
			returnCalendar = stringToCalendar(dateString, timeString);
        }catch(Exception e){
        	returnCalendar = null;
        }
        return returnCalendar;
    }
    /**
     * Keeps only selected comma separated fields of a data record
     */
    static public String filterDataForDELL(String oneDataRecord) {
        // Null or empty input gives "" without any parsing.
        if (oneDataRecord == null || oneDataRecord.equals(""))
    		return "";
    	String resultString = "";
    	try {
	    	// Counting fields from 0, this keeps fields 0 to 15 except 4, 6, 7, 10, 11 and 14.
	    	// Against the header written by generateOneDayFile, that leaves Date, Time, Port,
	    	// Model, the first IN-V, IN-F, the first OUT-V, OUT-F, POSITIVE BATT-V and LOAD; the
	    	// record needs at least 16 commas.
	    	int index1 = oneDataRecord.indexOf(',', 0);
	    	index1 = oneDataRecord.indexOf(',', index1 + 1);
	    	index1 = oneDataRecord.indexOf(',', index1 + 1);
	    	index1 = oneDataRecord.indexOf(',', index1 + 1);
	    	// index1 is now the 4th comma, so fields 0 to 3 are copied without a trailing comma.
	    	resultString = oneDataRecord.substring(0, index1);
	    	
	    	int index2 = oneDataRecord.indexOf(',', index1 + 1);
	    	index1 = oneDataRecord.indexOf(',', index2 + 1);
	    	// Each later copy runs from one comma up to the next chosen comma, so it brings its
	    	// own leading ',', here ",<field 5>".
	    	resultString += oneDataRecord.substring(index2, index1);
	    	index1 = oneDataRecord.indexOf(',', index1 + 1);
	    	
	    	index2 = oneDataRecord.indexOf(',', index1 + 1);
	    	index1 = oneDataRecord.indexOf(',', index2 + 1);
	    	index1 = oneDataRecord.indexOf(',', index1 + 1);
	    	// Appends ",<field 8>,<field 9>".
	    	resultString += oneDataRecord.substring(index2, index1);
	    	index1 = oneDataRecord.indexOf(',', index1 + 1);
	    	
	    	index2 = oneDataRecord.indexOf(',', index1 + 1);
	    	index1 = oneDataRecord.indexOf(',', index2 + 1);
	    	index1 = oneDataRecord.indexOf(',', index1 + 1);
	    	// Appends ",<field 12>,<field 13>".
	    	resultString += oneDataRecord.substring(index2, index1);
	    	
	    	index2 = oneDataRecord.indexOf(',', index1 + 1);
	    	index1 = oneDataRecord.indexOf(',', index2 + 1);
	    	// Appends ",<field 15>"; anything after the 16th comma is discarded.
	    	resultString += oneDataRecord.substring(index2, index1);
    	}catch(Exception e){
    		
    	}
    	// If a record is too short and substring throws, the catch keeps whatever had been
    	// appended before the failure.
    	return resultString;
    }
    /**
     * Builds and sends one message. Nothing is sent when either address is empty. Names without
     * '@' get '@' plus the server name appended. A failed send throws its MessagingException to the
     * caller.
     */
    static public void sendEMail(int osName, String title, String content, String serverName, String fromAddress, String toAddress, int bEnableAuth, String Password, String charset,
            boolean isNeedAttachment, boolean isForSnmp, int port, int encryption) throws Exception{
		// If either address is empty, the method returns without building or sending anything and
		// without reporting it.
		if (!(toAddress.length() > 0 && fromAddress.length() > 0))
		    return;
		
		// An empty server name falls back to a fixed default host, which is also used to complete
		// addresses that lack '@'.
		if(serverName.length() <= 0){
		    //If SMTP Server is not set, set as default;
		    serverName = "smtp.mail.example";
		}
		// The login name keeps the from address as given, before any domain is appended.
		String userName = fromAddress;
		if (fromAddress.indexOf('@') == -1)
		    fromAddress += '@' + serverName;
		String toAddr;
		if (toAddress.indexOf('@') == -1)
		    toAddr = toAddress + '@' + serverName;
		else
		    toAddr = toAddress;
		Properties props = new Properties();
		props.put("mail.smtp.host", serverName);
		props.setProperty("mail.smtp.port", String.valueOf(port));
		
		// encryption 1 uses an SSL socket factory with no plain fallback, but only when
		// Products.isOverJvmVersion(4) is true; encryption 2 enables STARTTLS, and any other value
		// connects in plain text.
		if(encryption == 1 && Products.isOverJvmVersion(4)){
			// Security.addProvider returns -1 and changes nothing when the provider is already
			// installed, so repeated calls are harmless.
			Security.addProvider(new Provider());
			final String SSL_FACTORY = "javax.net.ssl.SSLSocketFactory"; 
			props.setProperty("mail.smtp.socketFactory.class", SSL_FACTORY);
			props.setProperty("mail.smtp.socketFactory.fallback", "false");
			props.setProperty("mail.smtp.socketFactory.port", String.valueOf(port));
		}else if(encryption == 2){
			props.setProperty("mail.smtp.starttls.enable","true");
		}
		
		// The authenticator is built on every call but only given to the session when auth is
		// enabled.
		SimpleAuthenticator auth = new SimpleAuthenticator(userName, Password) ;
		Session session;
		if(bEnableAuth == 1){
		    //If password has been enabled, then set properties for authentication;
		    props.put("mail.smtp.auth", "true");
		    session = Session.getInstance(props, auth);
		} else {
		    //If SMTP Authentication is disabled on server, set mail.smtp.auth as false; 
		    props.put("mail.smtp.auth", "false");
		    session = Session.getInstance(props, null);
		}
		
		try {
		    Message msg = new MimeMessage(session);
		    msg.setFrom(new InternetAddress(fromAddress));
		
		    String encodedTitle = "";
		    try{
		        // The subject is MIME-encoded in the given charset; an unknown charset falls back
		        // to the raw title.
		        encodedTitle = MimeUtility.encodeText(title, charset, null);
		        msg.setSubject(encodedTitle);
		    }catch(UnsupportedEncodingException ee){
		        msg.setSubject(title);
		    }
		    msg.setSentDate(new Date());
		
		    MimeBodyPart messageBodyPart = new MimeBodyPart();
		    // SNMP messages always use UTF-8 for the body; all others use the caller's charset.
		    if(isForSnmp)
		        messageBodyPart.setText(content, "utf-8");
		    else
		        messageBodyPart.setText(content, charset);
		    Multipart multipart = new MimeMultipart();
		    multipart.addBodyPart(messageBodyPart);
		    
		    //Add attachment
		    messageBodyPart = new MimeBodyPart();
		    if(isNeedAttachment){
		        messageBodyPart = new MimeBodyPart();
		        // Each extract is generated just before it is attached; if generation fails, that
		        // attachment is left out and the mail is still sent.
		        if(generateOneDayData()){
		        	DataSource source = new FileDataSource("TodayData.CSV"); 
		        	messageBodyPart.setDataHandler(new DataHandler(source));
		        	messageBodyPart.setFileName("TodayData.CSV");
			        multipart.addBodyPart(messageBodyPart);		        	
		        }
		        if(generateOneDayEvent()){
		        	BodyPart messageBodyPart2 = new MimeBodyPart();
		        	DataSource source2 = new FileDataSource("TodayEvent.CSV"); 
		        	messageBodyPart2.setDataHandler(new DataHandler(source2));
		        	messageBodyPart2.setFileName("TodayEvent.CSV");
			        multipart.addBodyPart(messageBodyPart2);
		        }       
		    }
		              
		    msg.setContent(multipart);
		    InternetAddress[] address = {new InternetAddress(toAddr)};
		    msg.setRecipients(Message.RecipientType.TO, address);        
		    if(bEnableAuth == 1){
			    // With authentication, the transport is connected explicitly with the credentials.
			    // saveChanges is called here because Transport.sendMessage does not update the
			    // headers itself, and the finally block closes the connection even when sending
			    // fails.
			    Transport tr = session.getTransport("smtp");
			    try{
			        tr.connect(serverName, userName, Password);
			        msg.saveChanges();
			        tr.sendMessage(msg, msg.getAllRecipients());
			    }finally{
			        tr.close();
			    }
		    }else{
		        // Without authentication, the static Transport.send saves changes and connects
		        // using only the session properties.
		        Transport.send(msg);
		    }
		    try{
		        // Each successful send is followed by a one-second pause; an interruption just
		        // ends the pause early.
		        Thread.sleep(1000);
		    }catch(Exception ee){
		    }
		
		}
		catch (MessagingException mex) {
		    // Mail failures are passed on to the caller unchanged; any other exception also
		    // propagates because of the throws clause.
		    throw mex;
		}
		return;
    }
    
}
