package manager2;

/*
Message levels:

(0 - Msg; 1 - Warn; 2 - Err)
*/

public interface EventLevelProvider {
	/**
	 * Severity levels returned by getEventLevel, from least to most severe.
	 */
	public int EVENT_LEVEL_MESSAGE = 0;
	public int EVENT_LEVEL_WARNING = 1;
	public int EVENT_LEVEL_ERROR = 2;
	int getEventLevel( int code );
}
