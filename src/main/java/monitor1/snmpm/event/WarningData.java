package monitor1.snmpm.event;

/**
 * WarningData 不同设备的事件为构成的数据处理接口. getWarning方法可以取得事件的信息,由事件的处理方法组成
 * 
 */
public interface WarningData {
    /**
     * getWarning 取得事件的处理方法
     * @param epid The EPID for the Warning
     * @return The Warning relative to the EPID
     */
    Warning getWarning(int epid);
}
