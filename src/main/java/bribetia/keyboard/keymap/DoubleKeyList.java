/*
 * Stores (first, second, result) key-name combinations in insertion order and looks up the result
 * key for a given first and second key.
 */
package bribetia.keyboard.keymap;

import java.util.LinkedList;

public class DoubleKeyList {
	private LinkedList<DoubleKey> doubleKeyList;
	
	public DoubleKeyList()
	{
		doubleKeyList = new LinkedList<DoubleKey>();
	}
	
	public int getSize()
	{
		return doubleKeyList.size();
	}
	
	public void addDoubleKey(String firstKey, String secondKey, String resultKey)
	{
		doubleKeyList.add(new DoubleKey(firstKey, secondKey, resultKey));
	}
	
	/**
	 * Return result key for certain key combination
	 */
	public String findResultKey(String firstKey, String secondKey)
	{
		// The loop never stops early, so if the same pair was added twice the last result wins;
		// null means no match.
		String res = null;
		for	(int i=0; i<doubleKeyList.size(); i++)
			if	(doubleKeyList.get(i).firstKey.equals(firstKey) && doubleKeyList.get(i).secondKey.equals(secondKey))
				res = doubleKeyList.get(i).resultKey;
		
		return res;
	}
	
	/**
	 * Inner (non-static) holder for one combination; stored keys must be non-null because lookups
	 * call equals on them.
	 */
	private final class DoubleKey
	{
		public String firstKey;
		public String secondKey;
		public String resultKey;
		
		public DoubleKey(String firstKey, String secondKey, String resultKey)
		{
			this.firstKey = firstKey;
			this.secondKey = secondKey;
			this.resultKey = resultKey;
		}
	}
}
