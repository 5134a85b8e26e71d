/*
 * Wraps the default SharedPreferences behind typed getters and setters whose keys come from string
 * resources, and forwards every preference change to registered listeners. init must be called
 * first. It stores the context, loads the preferences, registers the singleton as a change
 * listener and creates one editor that all setters share. Boolean options default to false, except
 * remapping, which defaults to on. The language-switch and remapping-switch choices are stored as
 * the strings "1", "2" or "3".
 */
package bribetia.keyboard.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import bribetia.keyboard.multilanguagekeymapredefiner.R;

import java.util.ArrayList;
import java.util.List;

public class PreferencesContainer implements SharedPreferences.OnSharedPreferenceChangeListener{
    private static final PreferencesContainer sInstance = new PreferencesContainer();
    private Context context;
    private SharedPreferences sPreferences;
    private SharedPreferences.Editor prefEditor;


    private PreferencesContainer() { }

    public void init(Context context) {
        sInstance.context = context;
        sInstance.sPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // SharedPreferences keeps its listeners only weakly, and the static singleton keeps this
        // one reachable. It fires for any change to the default preferences, including writes made
        // by the setters here.
        sInstance.sPreferences.registerOnSharedPreferenceChangeListener(sInstance);
        // Every setter reuses this one editor and commits synchronously straight after its put.
        sInstance.prefEditor = sInstance.sPreferences.edit();
    }

    public static PreferencesContainer getInstance() {
        return sInstance;
    }

    public boolean isShowApps(){
        return sPreferences.getBoolean(context.getResources().getString(R.string.isShowAppsKey), false);
    }

    public boolean isShowSystemApps(){
        return sPreferences.getBoolean(context.getResources().getString(R.string.isShowSystemAppsKey), false);
    }


    public boolean isDeleteLongPress(){
        return sPreferences.getBoolean(context.getResources().getString(R.string.isDeleteLongPressKey), false);
    }

    public boolean isForceEnglish(){
        return sPreferences.getBoolean(context.getResources().getString(R.string.isForceEnglishKey), false);
    }

    public boolean isForceKeyDown(){
        return sPreferences.getBoolean(context.getResources().getString(R.string.isForceKeyDownKey), false);
    }

    public boolean isOldStyleSwitch(){
        return sPreferences.getBoolean(context.getResources().getString(R.string.isOldStyleSwitchKey), false);
    }

    public boolean isDisableSoftwareKeyboard() {return sPreferences.getBoolean(context.getResources().getString(R.string.isDisableSoftwareKeyboardKey), false);
    }

    private List<OnPrefsChangeListener> listeners = new ArrayList<>();

    public interface OnPrefsChangeListener {
        void OnPrefsChange();
    }

    public void addOnPrefsChangeListener(OnPrefsChangeListener listener) { listeners.add(listener); }

    private void NotifyListeners() {
        for (OnPrefsChangeListener l : listeners)
            l.OnPrefsChange();
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Ignores which key changed. Every listener hears about every change and must re-read
        // whatever values it needs.
        NotifyListeners();
    }

    public void setPreviousSelectedPosition(int pos){
        prefEditor.putInt(context.getResources().getString(R.string.PreviousSelectedPositionKey), pos);
        prefEditor.commit();
    }
    public int getPreviousSelectedPosition(){
        // Returns -1 when no position has been stored yet.
        return sPreferences.getInt(context.getResources().getString(R.string.PreviousSelectedPositionKey), -1);
    }

    public void setPreviousSelectedString(String name){
        prefEditor.putString(context.getResources().getString(R.string.PreviousSelectedNameKey), name);
        prefEditor.commit();
    }
    public String getPreviousSelectedString(){
        // Returns an empty string when no name has been stored yet.
        return sPreferences.getString(context.getResources().getString(R.string.PreviousSelectedNameKey), "");
    }

    public boolean isCtrlSpaceLangSwitchEnabled() {
        // A stored "1", or no value at all, selects Ctrl+Space; "2" selects Ctrl+Shift and "3"
        // selects Alt+Shift. Any other value enables none of the three.
        if (sPreferences.getString(context.getResources().getString(R.string.switchLangKey), "1").equals("1"))
            return true;

        return false;
    }

    public boolean isCtrlShiftLangSwitchEnabled() {
        if (sPreferences.getString(context.getResources().getString(R.string.switchLangKey), "1").equals("2"))
            return true;

        return false;
    }

    public boolean isAltShiftLangSwitchEnabled() {
        if (sPreferences.getString(context.getResources().getString(R.string.switchLangKey), "1").equals("3"))
            return true;

        return false;
    }

    public boolean isRemappingOn() {
        // Defaults to true, unlike the other boolean options, so remapping stays active until it
        // is turned off.
        return sPreferences.getBoolean(context.getResources().getString(R.string.remappingOnOffKey), true);
    }

    public void setRemappingOnOff(boolean isOn) {
        prefEditor.putBoolean(context.getResources().getString(R.string.remappingOnOffKey), isOn);
        prefEditor.commit();
    }

    public boolean isAltSpaceRemappingSwitchEnabled() {
        // Shares the stored string with isNoneRemappingSwitchEnabled: a missing value or "1" means
        // none, and "2" means Alt+Space. Any other value enables neither.
        if (sPreferences.getString(context.getResources().getString(R.string.switchRemappingKey), "1").equals("2"))
            return true;

        return false;
    }

    public boolean isNoneRemappingSwitchEnabled() {
        if (sPreferences.getString(context.getResources().getString(R.string.switchRemappingKey), "1").equals("1"))
            return true;

        return false;
    }

    public int getScalableDimension(float dimension){
        // Converts density-independent pixels to pixels for the current display and truncates the
        // result; for example, 10 dp at density 2.0 gives 20.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension,
                context.getResources().getDisplayMetrics());
    }

}
