/*
 * Starts every activity in the manifest, then builds and shows every concrete fragment, dialog and
 * popup class found under target/classes, each inside run. run counts the screen and sorts any
 * failure into faults or others by looking through the cause chain. Fragments and popups are
 * hosted by a bare AppCompatActivity from host() and built by make, which fills constructor
 * parameters through empty. Errors raised away from the caller are caught by the handlers set in
 * setUp, collected in unseen, and rethrown by run after each step. Only faults fail the test;
 * others are printed.
 */
package com.prirevio.hy;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.prirevio.stub.StandIns;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import razerdp.basepopup.BasePopupWindow;

/**
 * Walks every activity of the manifest and every fragment and popup class of the app and inflates each:
 * fails, listing them all, on missing resources or views. Other errors (missing extras and the like) are only printed.
 */
@RunWith(RobolectricTestRunner.class)
public class InflateAllTest {
    /**
     * Slash-separated path prefixes, relative to target/classes, of the classes appClasses keeps;
     * every class outside them is skipped.
     */
    private static final String[] APP = {"com/prirevio/", "com/netease/nim/uikit/", "com/netease/nim/demo/", "com/hl/", "com/cg/baseproject/"};
    /**
     * One line per screen whose error looks like a resource or view problem; any entry fails the
     * test at the end.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * One line per screen that failed some other way, such as a missing extra; these are only
     * printed.
     */
    private final List<String> others = new ArrayList<>();
    /**
     * Counts every call to run, whether or not the step failed.
     */
    private int walked;
    /**
     * A synchronized list because the uncaught-exception handler can add to it from another thread
     * while the main thread clears or reads it.
     */
    private final List<Throwable> unseen = java.util.Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        HySession.login("13800000001");
        // errors thrown where no caller sees them (Rx without onError, other threads) count for the screen being walked
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(e -> unseen.add(e));
        // Only threads that have no handler of their own reach this default one.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> unseen.add(e));
    }

    @Test
    public void everyScreenInflates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Class<?> type = Class.forName(info.name);
            // Stub activities are not walked, which matches appClasses' exclusion of
            // com/prirevio/stub.
            if (!Activity.class.isAssignableFrom(type) || type.getName().startsWith("com.prirevio.stub")) continue;
            run(info.name, () -> {
                @SuppressWarnings("unchecked")
                ActivityController<?> c = Robolectric.buildActivity((Class<? extends Activity>) type, new Intent(app, type)).setup();
                settle();
                c.pause().stop().destroy();
            });
        }
        for (Class<?> type : appClasses()) {
            if (Fragment.class.isAssignableFrom(type)) {
                run(type.getName(), () -> {
                    ActivityController<AppCompatActivity> c = host();
                    Fragment fragment = (Fragment) make(type, c.get());
                    // A DialogFragment is added with a tag only, so it shows as its own window.
                    // Other fragments go into android.R.id.content. commitNow attaches the
                    // fragment before settle runs.
                    if (fragment instanceof DialogFragment) c.get().getSupportFragmentManager().beginTransaction().add(fragment, "walk").commitNow();
                    else c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                    settle();
                    c.pause().stop().destroy();
                });
            } else if (BasePopupView.class.isAssignableFrom(type) || BasePopupWindow.class.isAssignableFrom(type)
                    || PopupWindow.class.isAssignableFrom(type) || android.app.Dialog.class.isAssignableFrom(type)) {
                run(type.getName(), () -> {
                    ActivityController<AppCompatActivity> c = host();
                    Object popup = make(type, c.get());
                    if (popup instanceof BasePopupView) ((BasePopupView) popup).show();
                    else if (popup instanceof BasePopupWindow) ((BasePopupWindow) popup).showPopupWindow();
                    else if (popup instanceof PopupWindow) ((PopupWindow) popup).showAtLocation(c.get().getWindow().getDecorView(), 0, 0, 0);
                    else ((android.app.Dialog) popup).show();
                    settle();
                    c.pause().stop().destroy();
                });
            }
        }
        System.out.println("Walked " + walked + " screens. Not resource errors (" + others.size() + "):\n" + String.join("\n", others));
        // Only faults fail the test; the others were printed just above.
        assertTrue("Resource or view errors (" + faults.size() + "):\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** Lets the screen's first answers (main looper, background threads) arrive while it is open. */
    private static void settle() throws InterruptedException {
        // The main looper runs first so the screen sends its requests. The real sleep gives
        // background threads time to post their results, and the last idle delivers those posts.
        Screens.idle(300);
        Thread.sleep(150);
        Screens.idle(100);
    }

    private interface Step {
        void run() throws Throwable;
    }

    private void run(String name, Step step) {
        // walked counts each attempt. Clearing unseen first means that only errors raised during
        // this step are blamed on it.
        walked++;
        unseen.clear();
        try {
            step.run();
            // The first error caught off the calling path is rethrown, so the catch below treats
            // it like one thrown directly.
            if (!unseen.isEmpty()) throw unseen.get(0);
        } catch (Throwable e) {
            Throwable root = e;
            boolean resource = false;
            // Walks the whole cause chain. resource turns true if any level matches, and root ends
            // at the deepest cause. For example, a RuntimeException wrapping an InflateException
            // wrapping a NotFoundException is a fault whose root is the NotFoundException.
            for (Throwable t = e; t != null; t = t.getCause()) {
                String m = String.valueOf(t.getMessage());
                // && binds tighter than ||, so "View." and "android.widget." count only on a
                // NullPointerException, while a ClassCastException counts whatever its message. A
                // null message becomes "null" through String.valueOf, so contains never throws.
                if (t instanceof Resources.NotFoundException || t instanceof InflateException || t instanceof ClassCastException
                        || m.contains("required view") || m.contains("Required view") || m.contains("match_parent") || m.contains("View.") && t instanceof NullPointerException
                        || m.contains("android.widget.") && t instanceof NullPointerException) resource = true;
                root = t;
            }
            String where = "";
            for (StackTraceElement s : root.getStackTrace()) {
                String c = s.getClassName();
                // Reports the first frame of the root's stack that lies in app code and outside
                // the stub package. Note that com.netease.nim. and com.cg. are wider prefixes than
                // those in APP.
                if (c.startsWith("com.prirevio.") && !c.startsWith("com.prirevio.stub") || c.startsWith("com.netease.nim.") || c.startsWith("com.hl.") || c.startsWith("com.cg.")) {
                    where = " at " + s;
                    break;
                }
            }
            // Full stack traces are printed only for faults. The line recorded holds the name, the
            // root's simple class name, the first line of its message and the location found.
            if (resource) e.printStackTrace(System.out);
            (resource ? faults : others).add(name + ": " + root.getClass().getSimpleName() + ": " + String.valueOf(root.getMessage()).split("\n")[0] + where);
        }
    }

    private static ActivityController<AppCompatActivity> host() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that the activity's onCreate and everything inflated in
        // it use the application's manifest theme.
        c.get().setTheme(RuntimeEnvironment.getApplication().getApplicationInfo().theme);
        return c.setup();
    }

    /** Builds an instance with the constructor of fewest parameters: the activity for a Context, empty values otherwise. */
    private static Object make(Class<?> type, Context context) throws Exception {
        Constructor<?> best = null;
        for (Constructor<?> k : type.getDeclaredConstructors()) {
            // Strict < keeps the earliest of several constructors that have equally few
            // parameters, in the order getDeclaredConstructors returns them. Private constructors
            // are included, hence the setAccessible call below.
            if (best == null || k.getParameterCount() < best.getParameterCount()) best = k;
        }
        Object[] args = new Object[best.getParameterCount()];
        // For example, a constructor (Context, String, int) gets the activity, "" and 0.
        for (int i = 0; i < args.length; i++) args[i] = empty(best.getParameterTypes()[i], context);
        best.setAccessible(true);
        return best.newInstance(args);
    }

    /** An empty value of the type: the activity for a Context, empty collections, do-nothing listeners, new beans. */
    private static Object empty(Class<?> p, Context context) {
        // Checked first, so any parameter type the activity can be assigned to is given the
        // activity: Context, Activity, AppCompatActivity, and Object too.
        if (p.isAssignableFrom(context.getClass())) return context;
        // A boolean gets false and a char gets a space. Other primitives take the default element
        // of a one-element array of their type, so int gives 0 and double gives 0.0, returned
        // boxed.
        if (p.isPrimitive()) return p == boolean.class ? (Object) false : p == char.class ? (Object) ' ' : java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(p, 1), 0);
        if (p == String.class || p == CharSequence.class) return "";
        // Matches every supertype of ArrayList as well, such as List, Collection and Iterable; the
        // HashMap line does the same for Map.
        if (p.isAssignableFrom(ArrayList.class)) return new ArrayList<>();
        if (p.isAssignableFrom(java.util.HashMap.class)) return new java.util.HashMap<>();
        if (p.isArray()) return java.lang.reflect.Array.newInstance(p.getComponentType(), 0);
        // A proxy whose methods return the empty value for a primitive return type (false for
        // equals, 0 for hashCode) and null for everything else, toString included.
        if (p.isInterface()) return java.lang.reflect.Proxy.newProxyInstance(p.getClassLoader(), new Class<?>[] {p},
                (proxy, m, a) -> m.getReturnType().isPrimitive() && m.getReturnType() != void.class ? empty(m.getReturnType(), context) : null);
        try {
            Constructor<?> k = p.getDeclaredConstructor();
            k.setAccessible(true);
            // Any type without a usable no-argument constructor, such as an abstract class, falls
            // to the catch and gets null.
            return k.newInstance();
        } catch (Throwable e) {
            return null;
        }
    }

    /** The app's own concrete classes (not the stand-ins in stubs/), from the compiled classes. */
    private static List<Class<?>> appClasses() throws Exception {
        // A relative path, so the test must run with the module directory as the working
        // directory.
        Path root = Paths.get("target/classes");
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
                // The regex drops any class whose name has $ followed by a digit, such as Outer$1
                // or Outer$Inner$2, which are the anonymous and local classes.
                if (!rel.endsWith(".class") || rel.matches(".*\\$\\d.*")) continue;
                boolean own = false;
                for (String p : APP) own |= rel.startsWith(p);
                // Cuts off ".class", which is 6 characters.
                String stem = rel.substring(0, rel.length() - 6);
                // The top-level class path, for example com/prirevio/a/Outer$Inner gives
                // com/prirevio/a/Outer, so nested classes of a stubbed class are skipped too.
                String top = stem.split("\\$")[0];
                if (!own || rel.startsWith("com/prirevio/stub") || new File("stubs/" + top + ".java").exists()
                        || new File("stubs/" + top + ".kt").exists()) continue;
                try {
                    // initialize is false, so static initializers do not run during the scan. They
                    // run later inside a step, where run records their errors.
                    Class<?> c = Class.forName(stem.replace('/', '.'), false, InflateAllTest.class.getClassLoader());
                    if (!Modifier.isAbstract(c.getModifiers()) && !c.isInterface()) found.add(c);
                } catch (Throwable e) {
                    // not loadable here: not an app screen
                }
            }
        }
        return found;
    }
}
