// Stand-in for jsevaluator (JsCallback), which isn't served by any registry here.
package com.evgenii.jsevaluator.interfaces;

public interface JsCallback {
    void onResult(String value);

    void onError(String errorMessage);
}
