package com.cg.baseproject.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the open activities: each one pushes itself when created and pops itself when
 * destroyed.
 */
public class ActivityStackManager {

    private static ActivityStackManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityStackManager() {
    }

    public static synchronized ActivityStackManager getActivityStackManager() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public synchronized void pushActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.push(activity);
        }
    }

    /**
     * Removes the activity from the stack and finishes it if it is not finishing already.
     */
    public void popActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (this) {
            activityStack.remove(activity);
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * The top of the stack, or null when no activity is open.
     */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.peek();
    }

    /**
     * Finishes every activity on the stack, top first, and empties it.
     */
    public void popAllActivity() {
        List<Activity> all;
        synchronized (this) {
            all = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            Activity activity = all.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
