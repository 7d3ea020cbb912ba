/*
 * Each call reads from source and returns a new value. That value is either a dimension resolved
 * through the holder's context, or a SearchMatchesFragmentArgs filled from the fragment's
 * arguments in the Navigation safe-args style. The args path requires screen,
 * isInitialColorConfigAlways and mainNavCmdBundle, and throws at the first one that is missing or
 * null.
 */
package app.factories;

import android.os.Bundle;
import android.os.Parcelable;

import app.search.SearchMatchesFragmentArgs;
import app.ui.common2.ViewHolderExt;
import com.work.app.model.MainNavCmdBundle;
import com.work.app.model.Screen;
import com.work.app.ui.searchMatchesFlow.SearchMatchesFragment;

import java.io.Serializable;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Zero-argument supplier whose behaviour is picked by kind: 0 reads a pixel dimension for a
 * TextStyleItemHolder, and any other value builds SearchMatchesFragmentArgs from a
 * SearchMatchesFragment. source must match the kind or the cast fails.
 */
public final class MultiSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public MultiSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.source;
        int i = this.kind;
        switch (i) {
            case 0:
                // Returns a boxed int pixel size. source must be a TextStyleItemHolder.
                return ViewHolderExt.getContext((TextStyleItemHolder) obj).getResources().getDimensionPixelSize(2131166071);
            default:
                Bundle arguments = ((SearchMatchesFragment) obj).requireArguments();
                SearchMatchesFragmentArgs args = new SearchMatchesFragmentArgs();
                // The class loader is set before any get, so that Parcelable values of app classes
                // can be unmarshalled from the bundle.
                arguments.setClassLoader(SearchMatchesFragmentArgs.class.getClassLoader());
                HashMap hashMap = args.arguments;
                if (!arguments.containsKey("screen")) {
                    throw new IllegalArgumentException("Required argument \"screen\" is missing and does not have an android:defaultValue");
                }
                // The type checks throw UnsupportedOperationException when Screen is neither
                // Parcelable nor Serializable, before the bundle is read.
                if (Parcelable.class.isAssignableFrom(Screen.class) || Serializable.class.isAssignableFrom(Screen.class)) {
                    Screen screen = (Screen) arguments.get("screen");
                    if (screen == null) {
                        throw new IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.");
                    }
                    hashMap.put("screen", screen);
                    // The checks nest in the order screen, flag, bundle, so only the first missing
                    // key is reported. Example: a bundle holding screen alone reports
                    // isInitialColorConfigAlways.
                    if (arguments.containsKey("isInitialColorConfigAlways")) {
                        // Presence is checked first because getBoolean would silently return false
                        // for a missing key.
                        hashMap.put("isInitialColorConfigAlways", Boolean.valueOf(arguments.getBoolean("isInitialColorConfigAlways")));
                        if (arguments.containsKey("mainNavCmdBundle")) {
                            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                                MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
                                if (mainNavCmdBundle == null) {
                                    throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
                                }
                                hashMap.put("mainNavCmdBundle", mainNavCmdBundle);
                            } else {
                                String name3 = MainNavCmdBundle.class.getName();
                                throw new UnsupportedOperationException(name3.concat(" must implement Parcelable or Serializable or must be an Enum."));
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"isInitialColorConfigAlways\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    String name4 = Screen.class.getName();
                    throw new UnsupportedOperationException(name4.concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                // args is always non-null here; the check only asserts the fromBundle result.
                Intrinsics.checkNotNullExpressionValue(args, "fromBundle(...)");
                return args;
        }
    }
}
