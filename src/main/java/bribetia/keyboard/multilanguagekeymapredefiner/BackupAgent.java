package bribetia.keyboard.multilanguagekeymapredefiner;

import android.app.backup.BackupAgentHelper;

/**
 * The app's backup agent. KeyMapLoader names the language pack folder after its package.
 */
public class BackupAgent extends BackupAgentHelper {
}
