/*
 * Maps a new test result, together with the previous one, to a warning data id, an alarm id and an
 * event id, each left at -1 when it does not apply. Aborted results raise no alarm. Pass raises
 * alarm 15 only after an in-progress result, and in-progress raises alarm 19 only when the
 * previous result differed. A raw value of 7 gets its own ids.
 */
package monitor1.snmpm.event;

import pelrenex.SNMPDataClass;

public class DellTestResultConverter implements TestResultConverter{
  int epId= -1; 
  int alarmId = -1;
  int evId = -1;
  
  public DellTestResultConverter(int iValue,int oldTestresult){
  	if (iValue == SNMPDataClass.TEST_RESULT_ABORTED) {
      epId = 239;
      evId = 14;
	} else if (iValue == SNMPDataClass.TEST_RESULT_WARNING || iValue == SNMPDataClass.TEST_RESULT_ERROR) {
		epId = 8;
		alarmId = 17;
		evId = 13;
	} else if (iValue == SNMPDataClass.TEST_RESULT_PASS) {
		epId = 26;
		if (oldTestresult == SNMPDataClass.TEST_RESULT_INPROGRESS) //from testing to abort;
			alarmId = 15;
		evId = 12;
	} else if (iValue == SNMPDataClass.TEST_RESULT_INPROGRESS) {
		epId = 24;
		if (oldTestresult != SNMPDataClass.TEST_RESULT_INPROGRESS) //to testing;
			alarmId = 19;
		evId = 21;
	} else if (iValue == 7) {
		epId = 240;
		evId = 240;
	}        
  }
	public int getAlarmId() {
		return alarmId;
	}

	public int getEpId() {
		return epId;
	}
        
        public int getEventId(){
            return evId;
        }

}
