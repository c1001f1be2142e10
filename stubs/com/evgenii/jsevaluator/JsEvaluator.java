// Stand-in for jsevaluator (JsEvaluator), which isn't served by any registry here; evaluates with Rhino.
package com.evgenii.jsevaluator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evgenii.jsevaluator.interfaces.JsCallback;

import org.mozilla.javascript.Scriptable;

public class JsEvaluator {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsEvaluator(Context context) {
    }

    /** Runs the script on a background thread; its last expression's value goes to onResult on the main thread. */
    public void evaluate(final String script, final JsCallback callback) {
        new Thread(() -> {
            org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.enter();
            try {
                cx.setOptimizationLevel(-1);
                Scriptable scope = cx.initStandardObjects();
                String result = org.mozilla.javascript.Context.toString(cx.evaluateString(scope, script, "script", 1, null));
                mainHandler.post(() -> callback.onResult(result));
            } catch (Exception e) {
                String message = String.valueOf(e.getMessage());
                mainHandler.post(() -> callback.onError(message));
            } finally {
                org.mozilla.javascript.Context.exit();
            }
        }).start();
    }
}
