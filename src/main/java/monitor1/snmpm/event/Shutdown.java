package monitor1.snmpm.event;

/**
 * The shutdown handling of one event, run after its notifications.
 */
public interface Shutdown {
	public void processShutdown(Warning warning);
}
