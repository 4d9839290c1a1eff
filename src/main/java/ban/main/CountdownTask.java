package ban.main;

public final class CountdownTask implements Runnable{
	
	private static CountdownTask instance;
	
	private int current = 0;
	private int limit = 15;
	
	/**
	* Returns the shared instance, creating it on first use.
	*/
	public static CountdownTask getInstance() {
		if (instance == null) {
			instance = new CountdownTask();
		}

		return instance;
	}

	public void run() {
		
		current = 0;
		limit = 15;
		
		//show the remaining seconds in the title, then enable Continue
		while(current<=limit){
			AdCanvas.getInstance().setTitle("Cool links ("+(limit-current)+")");
			try{
				Thread.sleep(1000);
				current ++;
			}catch(Exception e){
			}
		}
		AdCanvas.getInstance().enableContinue();
		AdCanvas.getInstance().repaint();
	}

}
