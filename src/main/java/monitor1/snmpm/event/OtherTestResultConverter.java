/*
 * Maps a new and a previous test result to warning data, alarm and event ids, leaving -1 wherever
 * none applies.
 */
package monitor1.snmpm.event;

import pelrenex.SNMPDataClass;

public class OtherTestResultConverter implements TestResultConverter{
    private boolean isTestingWrited = false;
    int epId= -1; 
    int alarmId = -1;
  int evId = -1;
	public OtherTestResultConverter(int iValue,int oldTestresult) {
		// Aborted sets warning data and event ids but no alarm.
		if (iValue == SNMPDataClass.TEST_RESULT_ABORTED) {
                epId = 25;
                  evId = 22;
                isTestingWrited = true;
	
		} else if (iValue == SNMPDataClass.TEST_RESULT_WARNING || iValue == SNMPDataClass.TEST_RESULT_ERROR) {
			epId = 8;
			alarmId = 17;
                        evId = 13;
						isTestingWrited = true;
	
		} else if (iValue == SNMPDataClass.TEST_RESULT_PASS) {
            // A pass that did not follow an in-progress result leaves all three ids at -1, so the
            // processEvent call in writeInteger does nothing for it.
            if (oldTestresult == SNMPDataClass.TEST_RESULT_INPROGRESS) {
                alarmId = 15; //from testing to abort;
                epId = 26;
                    evId = 12;
            }

		} else if (iValue == SNMPDataClass.TEST_RESULT_INPROGRESS) {
			epId = 24;
                        if (oldTestresult != SNMPDataClass.TEST_RESULT_INPROGRESS) //to testing;
                            alarmId = 19;
                        evId = 21;
	
		} 
	}

	public int getAlarmId() {
		return alarmId;
	}

	public int getEpId() {
		return epId;
	}
	public int getEventId() {
		return evId;
	}

}
