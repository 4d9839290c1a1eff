package ban.main;

import java.util.Vector;

public final  class SearchResults extends Vector{
	
	private static SearchResults instance;

	/**
	* Returns the shared instance, creating it on first use.
	*/
	public static SearchResults getInstance() {

		if (instance == null) {
			instance = new SearchResults();
		}

		return instance;
	}

	/**
	* The constructor, creates the empty result list
	*
	*/
	public SearchResults() {
		super();
		
		instance = this;
	}
}
