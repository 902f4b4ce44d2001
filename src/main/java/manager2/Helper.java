package manager2;

import java.awt.Component;

/*
	NOTE: at the moment all the methods do nothing
*/
public class Helper 
{
	public Helper()
	{

	}
	
	/**
		enables a certain component with help keys functionalities
		@param component the component for which we enable the help function
		@param key the key that will trigger this help session
	*/
	public void enableHelpKey( Component component , String key )
	{

	}


	
}
