package monitor1.snmpm.event;

/**
 * Unlike the Dell variant, value 1 yields ids only when coming from 5, and value 7 yields nothing.
 */
public class OtherTestResultConverter implements TestResultConverter{
    private boolean isTestingWrited = false;
    int epId= -1; 
    int alarmId = -1;
  int evId = -1;
	public OtherTestResultConverter(int iValue,int oldTestresult) {
		if (iValue == 4) {
                epId = 25;
                  evId = 22;
                isTestingWrited = true;
	
		} else if (iValue == 2 || iValue == 3) {
			epId = 8;
			alarmId = 17;
                        evId = 13;
						isTestingWrited = true;
	
		} else if (iValue == 1) {
            // Any other previous value leaves all ids at -1.
            if (oldTestresult == 5) {
                alarmId = 15; //from testing to abort;
                epId = 26;
                    evId = 12;
            }

		} else if (iValue == 5) {
			epId = 24;
                        if (oldTestresult != 5) //to testing;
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
	public int getEeventId() {
		return evId;
	}

}
