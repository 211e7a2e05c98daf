// Stand-in for GDT action analytics: logs what it gets, sends nothing.
package com.qq.gdt.action;

import android.util.Log;

public class GDTAction {
    public static void logAction(String action) {
        Log.i("GDTAction", "logAction " + action);
    }
}
