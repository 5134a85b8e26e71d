package bribetia.keyboard.inputmanager;

import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Repeats a held key by re-sending it until its entry is marked interrupted. init must be given a
 * connection before the first repeat fires.
 */
public class ForceKeyDown {

	private static final ForceKeyDown sInstance = new ForceKeyDown();
	private Handler refreshHandler;
	// millisecond first delay
	private final int msFirstDelay = 100;
	// millisecond second delay
	private final int msSecondDelay = 50;
	// runnable list
	private List<KeyDownEvent> taskList;
	private InputConnection iConnection;
	
	private ForceKeyDown()
	{
		iConnection = null;
		taskList = new ArrayList<KeyDownEvent>();
		refreshHandler = new Handler();
	}
	
	// init with input connection
	public void init(InputConnection nConnection)
	{
		iConnection = nConnection;
	}

	
	// static instance
	public static ForceKeyDown getInstance() {
		return sInstance;
	}
	
	// add task to handler
	public void addTask(KeyEvent e)
	{
		// Any running repeat for the same key is marked interrupted before the new one is added.
		removeTask(e);
		
		KeyDownTask task = new KeyDownTask(e);
		
		taskList.add(new KeyDownEvent(e,false, task));
	}
	
	// create task object
	private static final class KeyDownEvent
	{
		public KeyEvent event;
		public boolean isInterrupt;
		public KeyDownTask task;
		
		public KeyDownEvent(KeyEvent ne, boolean ni, KeyDownTask ntask)
		{
			event = ne;
			isInterrupt = ni;
			task = ntask;
			// Building an entry also schedules its task, so the first repeat fires msFirstDelay ms
			// (100) after addTask.
			sInstance.refreshHandler.postDelayed(task, sInstance.msFirstDelay);
		}
	}
	
	// runnable for KeyDown
	private class KeyDownTask implements Runnable {

		private KeyEvent kEvent;
		public KeyDownTask(KeyEvent e)
		{
			kEvent = e;
		}
		@Override
		public void run() {
			Log.e("tag", "run");
			if (!isInterrupt(kEvent))
			{
				// Each repeat shifts the down time and event time by msSecondDelay (50 ms) and
				// raises the repeat count by one. The third repeat therefore carries times +150 ms
				// and count +3.
				kEvent = new KeyEvent(kEvent.getDownTime() + msSecondDelay, kEvent.getEventTime() + msSecondDelay, kEvent.getAction(), kEvent.getKeyCode(), kEvent.getRepeatCount() + 1, kEvent.getMetaState(), kEvent.getDeviceId(), kEvent.getScanCode(), kEvent.getFlags(), kEvent.getSource());
				sInstance.iConnection.sendKeyEvent(kEvent);	
				sInstance.refreshHandler.postDelayed(this, msSecondDelay);
			}
			else 
			{
				// An interrupted task removes its entry and is not reposted.
				removeTaskInternal(kEvent);
			}
			
		}
	}
	
	// Entries match on device, key code and scan code only. Action, meta state and times are
	// ignored, so a key-up finds its key-down's entry.
	private static boolean isSameKey(KeyEvent a, KeyEvent b)
	{
		return a.getDeviceId() == b.getDeviceId() && a.getKeyCode() == b.getKeyCode() &&
				a.getScanCode() == b.getScanCode();
	}

	// compare equals events
	// return keyEvent id from list, -1 if unsuccessfully
	private int getEventId(KeyEvent e)
	{
		for (int i=0; i<taskList.size(); ++i)
		{
			if (isSameKey(taskList.get(i).event, e))
				return i;
		}
		return -1;
	}
	// return true if event must be interrupted
	private boolean isInterrupt(KeyEvent e)
	{
		int eventId = getEventId(e);
		// An event with no entry counts as interrupted, so a task whose entry is gone stops.
		if (eventId != -1)
			return taskList.get(eventId).isInterrupt;
		else 
			return true;
		
	}
	
	// mark task as interrupted
	public void removeTask(KeyEvent e)
	{
		// This only flags the entries; each task removes its own on its next run. An interrupted
		// entry may still wait for its task, so every entry of the key is flagged.
		for (KeyDownEvent k : taskList)
			if (isSameKey(k.event, e))
				k.isInterrupt = true;
	}
	// internal task removing
	private void removeTaskInternal(KeyEvent e)
	{
		int eventId = getEventId(e);		
		// remove
		if (eventId != -1)
			taskList.remove(eventId);
	}

}
