package bribetia.debug;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * used for debugging
 *
 */
public class Debugger {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking.
	 */
	private static final Debugger sInstance = new Debugger();
	/** stores the application context */
	private Context context;
	/** if true it writes to log file if false no writings */
	private boolean isDebug = false;
	/** the filename where it writes to */
	private String fileName = "log.txt";
	private final String characterEncoding = "UTF-8";

	/**
	 * no creation allowed
	 */
	private Debugger() {

	}

	/**
	 * the context parameter stores the memory location of the applicaiton path.
	 * by this we can determine the where the log file located.
	 * @param context the application context
	 */
	public void init(Context context) {
		// Writes to the shared instance rather than this. init must run before any log is written
		// while isDebug is true, because addLogLine reads context.getFilesDir().
		sInstance.context = context;
	}

	/**
	 * retrieves the singleton instance, which is created when the class is loaded.
	 *
	 * @return the singleton instance
	 */
	public static Debugger getInstance() {
		return sInstance;
	}

	/**
	 * opens the underlying logfile and appends the line to it, prefixed with the current time.
	 *
	 * @param line the text to write
	 */
	private void addLogLine(String line) {
		try {
			// The file lives in the app's private files directory, so mkdirs on its parent usually
			// finds it already there.
			File f = new File(context.getFilesDir().getAbsolutePath(), fileName);
			f.getParentFile().mkdirs();

			// Opened in append mode and reopened on every line, so earlier lines, including those
			// from earlier runs, are kept.
			try (FileOutputStream out = new FileOutputStream(f, true)) {
				StringBuffer buff = new StringBuffer();
				// Each entry has the form "yyyy/MM/dd HH:mm:ss:" followed by the text and CRLF.
				SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				String s = df.format(Calendar.getInstance().getTime());
				buff.append(s);
				buff.append(":");
				buff.append(line + "\r\n");
				out.write(buff.toString().getBytes(characterEncoding));
				out.flush();
			}
		} catch (FileNotFoundException e) {
			Log.e("tag_error",
					"addLogLine. FileNotFoundException error. filename: "
							+ fileName + " :" + e.getMessage());
			e.printStackTrace();
		} catch (IOException e) {
			Log.e("tag_error", "addLogLine. IOException error. filename: "
					+ fileName + " :" + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * appends elements to the current logfile
	 *
	 * @param trace
	 *            contains the stackTrace calling parameters such as filename
	 *            linenumber stb.
	 */
	public void addLog(StackTraceElement[] trace) {
		// Nothing is written unless isDebug is true. With the default false, every addLog call
		// does nothing.
		if (isDebug) {
			for (int i = 0; i < trace.length; i++) {
				addLogLine(trace[i].toString());
			}
		}
	}

	/**
	 * appends elements to the current logfile
	 *
	 * @param info
	 *            the information which describes the trace element
	 */
	public void addLog(String info) {
		if (isDebug)
			addLogLine(info);
	}

	/**
	 * combination of the two addLog elements
	 *
	 * @param trace
	 *            contains the stackTrace calling parameters such as filename
	 *            linenumber stb.
	 * @param info
	 *            the information which describes the trace element
	 */
	public void addLog(StackTraceElement[] trace, String info) {
		// Stack frames are written before the info text, and each call checks isDebug on its own.
		addLog(trace);
		addLog(info);
	}
}
