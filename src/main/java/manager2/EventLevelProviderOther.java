/*
 * Maps event codes to levels: 234 and the ranges 16–32 and 136–141 are messages, 3 and below are
 * errors, and most other codes are warnings.
 */
package manager2;

public class EventLevelProviderOther implements EventLevelProvider {
	public int getEventLevel( int code )
	{
		if (code == 234)
		{
			return EVENT_LEVEL_MESSAGE;
		}
		else if (code == 50)
		{
			return EVENT_LEVEL_WARNING;
		}
		else if (code <= 3)
		{
			return EVENT_LEVEL_ERROR;
		}
		else if (code >= 16 && code <= 32)
		{
			return EVENT_LEVEL_MESSAGE;
		}
		else if (code >= 136 && code <= 141)
		{
			return EVENT_LEVEL_MESSAGE;
		}
		else if (code >= 143 && code <= 146)
		{
			// Even codes 144 and 146 are messages; odd codes 143 and 145 are warnings.
			return code%2 == 0 ? EVENT_LEVEL_MESSAGE : EVENT_LEVEL_WARNING;
		}
		else
		{
			return EVENT_LEVEL_WARNING;
		}
	}
}
