/*
 * Implements Shutdown with a processShutdown that takes no action on the warning.
 */
package monitor1.snmpm.event;

public class ShutdownDell implements Shutdown{

	public void processShutdown(Warning warning){
	}


}
