/*
 * Reads the ErrorViewState stored under the error_view_state key of a bundle, or null if there is
 * none.
 */
package app.ui.common;

import android.os.Bundle;

import java.io.Serializable;

import navigation.ErrorViewState;

public final class ErrorViewStateReader {
    public static Serializable getErrorViewState(Bundle bundle) {
        return bundle.getSerializable("error_view_state", ErrorViewState.class);
    }
}
