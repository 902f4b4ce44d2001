/*
 * Maps event codes to levels; the test order matters because code 3 is matched before the general
 * rule for 3 and below.
 */
package manager2;

public class EventLevelProviderDell implements EventLevelProvider {
	public int getEventLevel( int code )
	{
		// Code 3 is a warning, while 2 and below, including negatives, fall through to error.
		if (code == 3)
		{
			return EVENT_LEVEL_WARNING;
		}
		else if (code == 234)
		{
			return EVENT_LEVEL_MESSAGE;
		}
		else if (code == 214)
		{
			return EVENT_LEVEL_ERROR;
		}
		else if (code <= 3)
		{
			return EVENT_LEVEL_ERROR;
		}
		else
		{
			return EVENT_LEVEL_WARNING;
		}
	}
}
