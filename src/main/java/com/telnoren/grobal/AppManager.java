/*
 * Process-wide registry of live activities: BaseActivity adds each one on create and removes it on
 * destroy, and finishAllActivity finishes every entry still listed and empties the registry.
 */
package com.telnoren.grobal;

import android.app.Activity;

import java.util.Stack;

// Activity栈管理
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    // 添加Activity到栈
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    // 从栈中移除Activity
    public void removeActivity(Activity activity) {
        // Removes the first matching entry; an activity not in the stack is ignored.
        activityStack.remove(activity);
    }

    // 结束所有Activity
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null) activity.finish();
        }
        // Cleared here instead of waiting for each onDestroy to remove its own entry.
        activityStack.clear();
    }
}
