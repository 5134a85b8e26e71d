/*
 * Reads and writes KeyMap XML files. Device maps are stored in the app's internal files directory
 * as <device>_keymap.xml. Language maps are stored on external storage, in a folder named after
 * the last segment of BackupAgent's package, as <language>_language.xml. Saving writes the
 * generateXml output as UTF-8 and overwrites the file; loading reads the text line by line and
 * hands it to loadFromXml. I/O errors are logged and swallowed, so a missing or unreadable file
 * loads as an empty map and a failed save raises nothing to the caller.
 */
package bribetia.keyboard.keymap;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import bribetia.debug.Debugger;
import bribetia.keyboard.languagepack.Language;
import bribetia.keyboard.multilanguagekeymapredefiner.BackupAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class KeyMapLoader {
	private static final String progPkgName = BackupAgent.class.getPackage().getName();
	/**
	 * Takes the text after the last dot, e.g. "a.b.c" gives "c"; a name with no dot is used whole,
	 * since lastIndexOf returns -1.
	 */
	private static final String sdcardFolder = progPkgName.substring(progPkgName.lastIndexOf(".") + 1, progPkgName.length());
	private final static String deviceFilenamePostfix = "_keymap";
	private final static String languageFilenamePostfix = "_language";
	private static final String characterEncoding = "UTF-8";
	
	
	private static void saveKeyMap(String path, String fileName, KeyMap keyMap)
	{
		File file;
		try
		{
			file = new File(path, fileName);
			// The mkdirs result is not checked; if the directories cannot be created, the failure
			// shows up as FileNotFoundException when the stream opens.
			file.getParentFile().mkdirs();
			try (FileOutputStream fOut = new FileOutputStream(file, false)) {
				// If generateXml fails it returns "", so an empty file is written, and it later
				// loads as an empty map.
				fOut.write(keyMap.generateXml().getBytes(characterEncoding));
				fOut.flush();
			}
		}
		catch (FileNotFoundException e)
		{
            Log.e("tag_error", "saveKeyMap. FileNotFoundException error. filename: " + fileName + " :" + e.getMessage());
			e.printStackTrace();
            Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: " + e.getMessage());
		}
		catch (IOException e)
		{
            Log.e("tag_error", "saveKeyMap. IOException error. filename: " + fileName + " :" + e.getMessage());
			e.printStackTrace();
            Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: " + e.getMessage());
		}
	}
	
	public static void saveLanguageKeyMap(Language language)
	{
		// Language is passed where a KeyMap is expected, so its pairs are saved like any other
		// map.
		saveKeyMap(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + sdcardFolder,
				language.getLanguageName() + languageFilenamePostfix + ".xml", language);
	}

	public static void saveDeviceKeyMap(Context c, DeviceKeyMap deviceKeyMap)
	{
		saveKeyMap(c.getFilesDir().getAbsolutePath(),
				deviceKeyMap.getDeviceName() + deviceFilenamePostfix + ".xml", deviceKeyMap);
	}

	private static KeyMap loadKeyMap(String path, String fileName)
	{
		KeyMap res = new KeyMap();
        StringBuffer sb = new StringBuffer("");
		try
		{
			File file = new File(path, fileName);
	        // readLine drops line breaks, so the lines are joined without separators before
	        // parsing.
	        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), characterEncoding))) {
	            String line = "";
	            while ((line = reader.readLine()) != null)
	                sb.append(line);
	        }
		}
		catch (FileNotFoundException e)
		{
            // A missing file is an expected case: it is logged at info level without printing a
            // stack trace.
            Log.i("tag_info", "loadKeyMap. FileNotFoundException error. filename: " + fileName);
            Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: " + e.getMessage());
		}
        catch (IOException e)
        {
            Log.e("tag_error", "loadKeyMap. IOException error. filename: " + fileName + " :" + e.getMessage());
            e.printStackTrace();
            Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: " + e.getMessage());
        }

		// After a failed or partial read, the text given to loadFromXml is empty or cut short, and
		// the result is an empty map.
		res.loadFromXml(sb.toString());
		return res;
	}

	public static DeviceKeyMap loadDeviceKeyMap(Context c, String deviceName)
	{
		KeyMap res = loadKeyMap(c.getFilesDir().getAbsolutePath(), deviceName + deviceFilenamePostfix + ".xml");
		// Attaches the requested device name to the pairs that were loaded.
		return new DeviceKeyMap(deviceName, res);
	}
	
	public static Language loadLanguageKeyMap(String languageName)
	{
		return Language.getLanguage(languageName, loadKeyMap(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/" + sdcardFolder,
                languageName + languageFilenamePostfix + ".xml"));
	}
}
