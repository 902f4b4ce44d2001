/*
 * Reads and writes the SNMP trap listening port in a config file under the program path. The
 * ConfigTool is created on first use and the file is always loaded that first time.
 * getSnmpTrapPort falls back to 162 and writes it back when the stored value is not positive;
 * setSnmpTrapPort stores any value. Two static helpers check the port range and whether a UDP
 * socket can bind to the port.
 */
package sclass;

import java.net.DatagramSocket;

import brasanex.tool.ConfigTool;

import upsshare.sutil;

/**
 * 管理MS端本地侦听端口的配置
 */
public class LocalPortConfig {

	/** SNMP TRAP侦听端口配置项，Integer. */
	private final String KEY_SNMPTRAPPORT = "snmp.trap.port";
	
	/** SNMP TRAP侦听端口默认值 */
	private final int SNMPTRAP_PORT = 162;
	
	/** 配置文件名 */
	private final String PORT_CONFFILE = "snmpport.cfg";
	
	/**
	 * Stays null until the first readConf, then is reused for every later call.
	 */
	private ConfigTool conf;
	
	public LocalPortConfig(){
	}
	
	/**
	 * 获取SNMP侦听端口，如果文件中没有，使用默认值。
	 * 
	 * @param fromFile 是否强制从文件重读配置
	 * @return
	 */
	public int getSnmpTrapPort(boolean fromFile){
		readConf(fromFile);
		int port = conf.getInt(KEY_SNMPTRAPPORT);
		// Any stored value of zero or below counts as unset.
		if(port > 0) return port;
		
		// The default is written back so the file then holds an explicit entry.
		conf.putInt(KEY_SNMPTRAPPORT, SNMPTRAP_PORT);
		writeConf();
		return SNMPTRAP_PORT;
	}
	/**
	 * 设置SNMP侦听端口，不判断端口值的有效性。
	 * 
	 * @param port
	 */
	public void setSnmpTrapPort(int port){
		// Passing false updates the in-memory copy without re-reading the file, except on the very
		// first call.
		readConf(false);
		conf.putInt(KEY_SNMPTRAPPORT, port);
		writeConf();
	}
	
	/**
	 * 检查端口有效性。
	 * @param port
	 * @return
	 */
	public static boolean validLocalPort(int port){
		// Accepts 1 through 65535.
		return port > 0 && port <65536;
	}
	
	/**
	 * 测试端口是否可被占用。
	 * @param port
	 * @return
	 */
	public static boolean testLocalPort(int port){
        DatagramSocket socket = null;
        try {
            // Binding a DatagramSocket tests UDP only, and any exception counts as unusable. The
            // finally block closes the socket so the test does not keep the port.
            socket = new DatagramSocket(port);
        } catch (Exception e) {
        	return false;
		} finally {
            if (socket != null) {
                socket.close();
            }
        }
		return true;
	}
	
	/**
	 * 读取配置文件.
	 * 
	 * @param fromFile 是否从文件读取，false直接内存获得
	 */
	private void readConf(boolean fromFile) {
		if (conf == null) {
			String filePath = sutil.getPath();
			conf = new ConfigTool(filePath + PORT_CONFFILE);
			// On the first call the file is read whatever the caller passed.
			fromFile = true;
		}
		if (fromFile) {
			try {
				// Read failures are ignored, leaving the in-memory values as they were.
				conf.readFromFile();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 写入配置文件.
	 */
	private void writeConf() {
		// Nothing is written before a config exists, and write failures are ignored.
		if(conf != null){
			try {
				conf.writeToFile();
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Prints the port, stores 162, and prints it again; this writes the config file.
	 */
	public static void main(String[] args){
		LocalPortConfig localPort = new LocalPortConfig();
		System.out.println("snmp=" + localPort.getSnmpTrapPort(false));
		localPort.setSnmpTrapPort(162);
		System.out.println("snmp=" + localPort.getSnmpTrapPort(false));
		System.out.println("valid port:" + LocalPortConfig.validLocalPort(162));
		System.out.println("main over");
	}
}
