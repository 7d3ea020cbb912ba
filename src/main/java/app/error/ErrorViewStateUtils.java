/*
 * Static helpers: one casts any object to OnBackInvokedCallback, and the other reads a saved
 * ErrorViewState from a bundle.
 */
package app.error;

import android.os.Bundle;
import android.window.OnBackInvokedCallback;

import java.io.Serializable;

import navigation.ErrorViewState;

public final class ErrorViewStateUtils {

    public static final OnBackInvokedCallback toCallback(final Object callback) {
        return (android.window.OnBackInvokedCallback) callback;
    }

    public static final Serializable getErrorViewState(final Bundle savedInstanceState) {
        // The typed overload returns null when no value of the requested class is stored under
        // this key.
        return savedInstanceState.getSerializable(
                "ErrorPageFragment_errorViewState", ErrorViewState.class);
    }
}
