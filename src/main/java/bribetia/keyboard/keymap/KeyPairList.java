/*
 * Abstract base that holds an ordered linked list of code-name pairs and gives subclasses such as
 * KeyMap protected operations over it: indexed access and edits, lookups in both directions,
 * copies to arrays, and sorting by code or by name. Lookups scan from the front and return the
 * first match, so with duplicates only the earliest pair is found. A missing position yields -1, a
 * missing name null, and a missing code -1.
 */
package bribetia.keyboard.keymap;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

public abstract class KeyPairList
{
	/**
	 * Protected so subclasses can swap in a whole new list, as KeyMap's loaders and copy do.
	 */
	protected LinkedList<KeyPair> keyPairList;
	
	public KeyPairList()
	{
		keyPairList = new LinkedList<KeyPair>();
	}
	
	protected int getSize()
	{
		return keyPairList.size();
	}
	
	protected String getKeyPairName(int position)
	{
		// Positions are 0-based; an out-of-range position throws IndexOutOfBoundsException from
		// LinkedList.
		return keyPairList.get(position).keyName;
	}
	
	protected int getKeyPairCode(int position)
	{
		return keyPairList.get(position).keyCode;
	}
	
	protected void addKeyPair(int keyCode, String keyName)
	{
		keyPairList.add(new KeyPair(keyCode, keyName));
	}
	
	protected void addKeyPairInBegin(int keyCode, String keyName)
	{
		keyPairList.addFirst(new KeyPair(keyCode, keyName));
	}
	
	protected void removeKeyPair(int position)
	{
		keyPairList.remove(position);
	}
	
	protected void setKeyPairName(int position, String name)
	{
		keyPairList.get(position).keyName = name;
	}
	
	protected void setKeyPairCode(int position, int code)
	{
		keyPairList.get(position).keyCode = code;
	}

	protected void clearKeyPairList()
	{
		keyPairList.clear();
	}
	
	protected int getKeyCodePosition(int keyCode)
	{
		for	(int i = 0; i < keyPairList.size(); i++)
			if	(keyPairList.get(i).keyCode == keyCode)
				return i;
		
		return -1;
	}
	
	protected int getKeyNamePosition(String keyName)
	{
		// Calls equals on stored names, so stored names must be non-null.
		for	(int i = 0; i < keyPairList.size(); i++)
			if	(keyPairList.get(i).keyName.equals(keyName))
				return i;
		
		return -1;
	}
	
	protected String getKeyNameByCode(int keyCode)
	{
		int keyPosition = getKeyCodePosition(keyCode);
		if (keyPosition == -1)
			return null;
		else
			return keyPairList.get(keyPosition).keyName;
	}
	
	protected int getKeyCodeByName(String keyName)
	{
		int keyPosition = getKeyNamePosition(keyName);
		// A missing name returns -1, which cannot be told apart from a pair whose stored code is
		// -1.
		if (keyPosition == -1)
			return keyPosition;
		else
			return keyPairList.get(keyPosition).keyCode;
	}
	
	protected String[] getKeyNames()
	{
		String[] keyNames = new String[keyPairList.size()];
		for (int i=0; i<keyPairList.size(); i++)
			keyNames[i] = keyPairList.get(i).keyName;
		
		return keyNames;
	}
	
	protected int[] getKeyCodes()
	{
		int[] keyCodes = new int[keyPairList.size()];
		for (int i=0; i<keyPairList.size(); i++)
			keyCodes[i] = keyPairList.get(i).keyCode;
		
		return keyCodes;
	}
	
	protected void sort()
	{
		// Collections.sort is stable, so pairs with equal codes keep their insertion order, which
		// decides which one lookups find first.
		Collections.sort(keyPairList, new Comparator<KeyPair>() {
		    @Override
		    public int compare(KeyPair o1, KeyPair o2) {
		        return Integer.valueOf(o1.keyCode).compareTo(Integer.valueOf(o2.keyCode));
		    }
		});
	}
	
	protected void sortByName()
	{
		Collections.sort(keyPairList, new Comparator<KeyPair>() {
		    @Override
		    public int compare(KeyPair o1, KeyPair o2) {
		        // Orders names case-sensitively by their UTF-16 character values; a null name
		        // throws.
		        return (o1.keyName).compareTo(o2.keyName);
		    }
		});
	}
	
	/**
	 * Mutable holder: setKeyPairName and setKeyPairCode change these fields in place.
	 */
	private final static class KeyPair
	{
		public String keyName;
		public int keyCode;
		
		public KeyPair(int keyCode, String keyName)
		{
			this.keyCode = keyCode;
			this.keyName = keyName;
		}
	}
}
