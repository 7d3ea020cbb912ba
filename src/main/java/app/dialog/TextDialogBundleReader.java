/*
 * Reads the "text_dialog_bundle" entry of a Bundle, type-checked against the TextDialogBundle
 * class.
 */
package app.dialog;

import android.os.Bundle;

import java.io.Serializable;

public final class TextDialogBundleReader {

    public static Serializable getTextDialogBundle(Bundle bundle) {
        return bundle.getSerializable("text_dialog_bundle", TextDialogBundle.class);
    }

}
