/*
 * Keeps a label-sorted list of installed applications and a parallel list of display strings. It
 * re-reads both every 10 seconds through a Handler, and notifies registered listeners only when
 * the display strings change. Lookups work either by index into the sorted list or by an exact
 * display string. They return null or false when the index fails or no string matches. init must
 * run before any lookup, because it supplies the PackageManager and does the first read.
 */
package bribetia.keyboard.packagemanager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PackageContainer {
    private static final PackageContainer sInstance = new PackageContainer();
    private Context context;
    private PackageManager packageManager;

    /**
     * The refresh period in milliseconds: 10000 ms is 10 seconds. It is used for the first post in
     * init and for each repost in RefreshTask.
     */
    private final int msDelay = 10000;

    List<ApplicationInfo> packages = new ArrayList<>();
    /**
     * Has the same order and length as packages, so entry i describes packages.get(i).
     */
    List<String> customNames = new ArrayList<>();

    private Handler refreshHandler = new Handler();

    private PackageContainer() { }

    public void init(Context context) {
        sInstance.context = context;
        packageManager = context.getPackageManager();
        refresh();
        refreshHandler.postDelayed(new RefreshTask(), msDelay);
    }

    public static PackageContainer getInstance() {
        return sInstance;
    }

    /**
     * Builds text such as "App: Notes; Pkg: com.example.notes". These strings are the keys that
     * the String overloads below match against.
     */
    private String getPkgCustomName(ApplicationInfo pkg) {
        return "App: " + pkg.loadLabel(packageManager).toString() + "; Pkg: " + pkg.packageName;
    }

    // Re-reads the installed package list periodically
    class RefreshTask implements Runnable {
        public void run() {
            refresh();
            // Reposts itself, so refreshing continues for as long as the handler runs.
            refreshHandler.postDelayed(this, msDelay);
        }
    }

    private void refresh() {
        List<ApplicationInfo> newPkgs = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        // Sorting by label means positions follow the visible label order, not package-name order.
        Collections.sort(newPkgs, new Comparator<ApplicationInfo>(){
            @Override
            public int compare(ApplicationInfo lhs, ApplicationInfo rhs) {
                return lhs.loadLabel(packageManager).toString().compareTo(rhs.loadLabel(packageManager).toString());
            }
        });
        List<String> newCNs = new ArrayList<>();
        for (int i = 0; i<newPkgs.size(); i++)
            newCNs.add(getPkgCustomName(newPkgs.get(i)));

        // Compares only the display strings, element by element. Listeners fire when a label,
        // package name, order or count changes, including the first read that finds any apps.
        if (!Arrays.equals(customNames.toArray(new String[0]), newCNs.toArray(new String[0])))
        {
            // Both lists are replaced together, so the indexes stay paired.
            packages = newPkgs;
            customNames = newCNs;
            NotifyListeners();
        }
    }

    private List<OnPackageChangeListener> listeners = new ArrayList<>();

    public interface OnPackageChangeListener {
        void OnPackageChange();
    }

    public void addOnPkgChangeListener(OnPackageChangeListener listener) { listeners.add(listener); }

    private void NotifyListeners() {
        for (OnPackageChangeListener l : listeners)
            l.OnPackageChange();
    }

    public int getSize() {
        return packages.size();
    }

    public Drawable getIcon(int pos){
        // An out-of-range position throws here, and the method returns null.
        try {
            return packages.get(pos).loadIcon(packageManager);
        } catch (Exception e){
            return null;
        }
    }

    public Drawable getIcon(String desiredPkg){
        // A linear search for the first exact match of the full display string; a bare package
        // name never matches.
        for (int i = 0; i<customNames.size(); i++)
            if (customNames.get(i).equals(desiredPkg))
                return getIcon(i);

        return null;
    }

    public Intent getIntent(int pos){
        try {
            return packageManager.getLaunchIntentForPackage(packages.get(pos).packageName);
        } catch (Exception e){
            return null;
        }
    }

    public Intent getIntent(String desiredPkg){
        for (int i = 0; i<customNames.size(); i++)
            if (customNames.get(i).equals(desiredPkg))
                return getIntent(i);

        return null;
    }

    public String getCustomName(int pos){
        return customNames.get(pos);
    }


    /**
     * ApplicationInfo.FLAG_SYSTEM is bit 0, so the masked value is 1 exactly when the flag is set.
     */
    public boolean isSystem(int pos){ return (packages.get(pos).flags & ApplicationInfo.FLAG_SYSTEM) == 1; }

    public boolean isSystem(String desiredPkg){
        for (int i = 0; i<customNames.size(); i++)
            if (customNames.get(i).equals(desiredPkg))
                return isSystem(i);

        return false;
    }
}
