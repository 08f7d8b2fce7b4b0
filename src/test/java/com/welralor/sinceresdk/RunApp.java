package com.welralor.sinceresdk;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the app, accepts the privacy dialog, then calls the MainActivity methods
 * in -Dcalls="Method arg arg; Method arg" by name, as Unity's bridge does, printing every log line
 * (messages to Unity under the tag Unity, the stand-ins' lines under SceneAdSdk).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        // The Application's lines came before the stream was set.
        ShadowLog.getLogs().forEach(item -> System.out.println(item.tag + ": " + item.msg));
        ShadowLog.stream = System.out;
        App.launch(true);
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (!words[0].isEmpty()) {
                call(words[0], Arrays.copyOfRange(words, 1, words.length));
                // Long enough for posted answers, delayed reloads and one 10 s retry.
                App.idleFor(11000);
            }
        }
    }

    /** Picks the overload whose parameter types take the arguments, numbers before strings. */
    private static void call(String name, String[] args) throws Exception {
        Method[] methods = Arrays.stream(MainActivity.class.getMethods())
                .filter(m -> m.getName().equals(name) && m.getParameterCount() == args.length)
                .sorted(Comparator.comparingLong(m -> Arrays.stream(m.getParameterTypes()).filter(String.class::equals).count()))
                .toArray(Method[]::new);
        for (Method method : methods) {
            Object[] values = new Object[args.length];
            try {
                for (int i = 0; i < args.length; i++) {
                    values[i] = convert(args[i], method.getParameterTypes()[i]);
                }
            } catch (NumberFormatException e) {
                continue;
            }
            System.out.println("call " + name + Arrays.toString(args) + " -> " + method.invoke(MainActivity.mInstance, values));
            return;
        }
        System.out.println("no MainActivity method " + name + " takes " + Arrays.toString(args));
    }

    private static Object convert(String arg, Class<?> type) {
        if (type == int.class) {
            return Integer.parseInt(arg);
        }
        if (type == float.class) {
            return Float.parseFloat(arg);
        }
        return arg;
    }
}
