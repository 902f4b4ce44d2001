/*
 * Represents one configured event type and reports it once it is bound to a device. setDeviceIndex
 * copies the device's IP, area names, name and serial number from RmiDevice and RmiTool. run()
 * then resolves the text for capid, builds the local, mail and popup messages, and logs the event.
 * It hands email, SMS and the remaining channels to three static task pools shared by all
 * instances. The inner tasks read the outer instance's fields only when they execute, so
 * setDeviceIndex and setEvId must be called before run, and the fields should stay unchanged until
 * the tasks finish; clone yields a shallow copy that can carry its own device data.
 */
package monitor1.snmpm.event;

import beans.LogFileManager;

import manager2.mautil;

import monitor1.Monitor1;
import monitor1.SnmpUtil;
import monitor1.snmpm.RmiDevice;
import monitor1.snmpm.RmiTool;
import monitor1.util;

import pelrenex.SNMPDataClass;

import brasanex.tool.LevelPool;

import upsshare.sutil;

/**
 * Warning 事件处理的封装,将事件有关处理操作,放在封装类中
 * 
 */
public class Warning implements Runnable, Cloneable {

    private int epId;

    /**
     * Resource key for the event text; it also serves as the text itself when the lookup returns
     * an empty string.
     */
    private String capid;

    private int pagerAct;

    private int deviceIndex;

    private String deviceIp;

    /** 执行关机动作 */
    private Shutdown shutdown;

    private String areaName;

    private String deviceName;

    private String eventMes;

    private String eventMes_en;

    private String area_en;

    private String allMes;

    private String allMes_mail;

    private int evId;

    /**
     * Read in setDeviceIndex; only the popup text includes it, and only when it is non-empty.
     */
    private String serialNo;
    
    private String popupMes;

    /** 表示寻呼动作为空值 */
    public static final int PAGER_ACTION_NO = -1;

    /**
     * Each notification channel has its own pool, and the pool is static, so tasks from every
     * Warning on that channel go through the same pool.
     */
    private static LevelPool smsPool = new LevelPool(1);

    private static LevelPool emailPool = new LevelPool(1);

    private static LevelPool otherPool = new LevelPool(1);

    /**
     * 构造方法,设置epid,事件提示语资源描述(capid),对应的关机处理动作,对应的寻呼处理动作
     * @param epid The EPId for the warning
     * @param capid The CAPID for the warningEventmsg
     * @param shutdown 关机动作
     * @param pagerAct 寻呼动作
     */
    public Warning(int epid, String capid, Shutdown shutdown, int pagerAct) {
        this.epId = epid;
        this.capid = capid;
        this.shutdown = shutdown;
        this.pagerAct = pagerAct;
    }

    /**
     * evid标示事件的编号
     * @param evid 事件编号
     */
    public void setEvId(int evid) {
        this.evId = evid;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int getEpId() {
        return this.epId;
    }

    public void setDeviceIndex(int index) {
        deviceIndex = index;
        deviceIp = RmiDevice.getDeviceIp(index);
        areaName = RmiDevice.getAreaName(index);
        area_en = RmiDevice.getArea_en_Name(index);
        deviceName = RmiDevice.getDeviceName(index);
        int bufIndex = RmiDevice.getBufIndex(index);
        serialNo = RmiTool.getDataString(SNMPDataClass.RMI_SERIALNO, bufIndex); //取序列号
    }

    public int getDeviceIndex() {
        return deviceIndex;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void run() {
        LogFileManager.getInstance().debug("Warning : run() : Warning run,ip=" + deviceIp + ",deviceIndex=" + deviceIndex + ",epid=" + epId );
        eventMes = util.mgetResourceMsg(capid);
        eventMes_en = SnmpUtil.getEnglishResourceMsg(capid);
        String str_in = util.mgetResourceMsg("EVENT_UPSINPORT");
        SnmpUtil.getEnglishResourceMsg("EVENT_UPSINPORT");
        if (eventMes.length() == 0) {
            eventMes = capid;
            eventMes_en = capid;
        }

        // allMes uses the localized area name and allMes_mail the English one; both put the device
        // name and IP where "UPS" appears in the event text.
        allMes = getTransferUPS(eventMes, deviceName + "(" + deviceIp + ")"
                + str_in + areaName);
        allMes_mail = getTransferUPS(eventMes, deviceName + "(" + deviceIp
                + ")" + str_in + area_en);
        String deviceString="";
        deviceString=deviceName+"("+deviceIp;
        if(serialNo!=null && !"".equals(serialNo))
        	deviceString += ","+serialNo;
        deviceString += ")"+str_in+areaName;
        popupMes = getTransferUPS(eventMes, deviceString);

        // The event is logged synchronously for every epId, including the outlet events that get
        // no notifications.
        writeEvent();

        //插座开关事件(235-238)不发送通知
		if(((epId==235)||(epId==236))||
			((epId==237)||(epId==238))){
		}else{   
	        emailPool.submit(new EmailTask());
	        
	        smsPool.submit(new SmsTask());
	        
	        otherPool.submit(new OtherTask());
		}

    }

    // 用设备描述替换事件信息中的"UPS",没有则加在前面
    public static String getTransferUPS(String eventMes, String deviceName) {
        String alias = "UPS";

        int devicePos = eventMes.indexOf(alias);
        if (devicePos >= 0) {
            return eventMes.substring(0, devicePos) + deviceName
                    + eventMes.substring(devicePos + alias.length(), eventMes.length());
        } else {
            return deviceName + " " + eventMes;
        }
    }

    public void writeEvent() {
        RmiTool.uSNMPEventLog(area_en, deviceName, deviceIp, eventMes, evId);
    }

    public void sendPager() {
        if (pagerAct < 0)
            return;
        // A non-negative pagerAct is not enough on its own: the per-epId setting read here must
        // also equal 1.
        int tmpInt = util.tool.cclgetDataInt(Monitor1.osName,
        		320, epId, 0);
        if (tmpInt == 1)
        	util.tool.SendPager(pagerAct);
    }

    public void popupWarn() {
        int tmpInt = 0;

        tmpInt = util.tool.cclgetDataInt(Monitor1.osName,
        		321, epId, 0);
        // The popup is written only when the per-epId setting equals 1. The stored text is
        // popupMes, then a bracketed block ending in the event level, then the current time
        // formatted by sutil.
        if (tmpInt == 1) {
            long currTime = System.currentTimeMillis();
            String dateTmp = sutil.tool.dateLongToString(util.tool.cclgetDataInt(
            		Monitor1.osName, 1102, -1, 0), currTime, 3, 0);

            String inStr = popupMes + "[1,1,0," + mautil.getEventLevel(epId) + "]" + dateTmp;
            util.tool.cclsetUPSInfoData(Monitor1.osName, 140,
                    0, inStr, 0L, 0, 0, 0, 0);
        }
    }

    public void broadcastMsg() { /* 广播送事件 */
        String  str_in_en = SnmpUtil.getEnglishResourceMsg("EVENT_UPSINPORT");
        // Built from the English event text and the English area, so the broadcast never carries
        // the localized message.
        String allMes_en = getTransferUPS(eventMes_en, deviceName + "(" + deviceIp
                + ")" + str_in_en + area_en);
        LogFileManager.getInstance().debug( "Warning : broadcastMsg() : broadcast english="+allMes_en );

        util.tool.mBroadcastMsg(Monitor1.osName, allMes_en, 3000);
    }

    private class EmailTask implements Runnable {
        public void run() {
            util.tool.sendEMail2(eventMes, allMes_mail, epId, false, true);
        }
    }

    private class SmsTask implements Runnable {
        public void run() {
            SnmpUtil.SendSMS(allMes, epId);
        }
    }

    private class OtherTask implements Runnable {
        /**
         * Runs the remaining channels one after another, so a slow step delays the later ones. The
         * shutdown handler runs last and receives the enclosing Warning, not this task.
         */
        public void run() {
            util.tool.sendMessage(Monitor1.osName, allMes, epId);
            sendPager();
            
            popupWarn();
            
            broadcastMsg();
            
            if (shutdown != null) {
            	shutdown.processShutdown(Warning.this);
            }
        }
    }
}
