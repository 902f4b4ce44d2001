package monitor1.snmpm.event;

/**
 * The implementations return -1 for an id that does not apply.
 */
public interface TestResultConverter {

	public  int getAlarmId();
	public int getEpId();
        
        public int getEventId();

}
