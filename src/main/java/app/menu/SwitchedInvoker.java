/*
 * Runs one of several small actions chosen by kind, casting target to the type that action
 * expects. Kind 0 builds a MenuFragmentArgs from a MenuFragment's arguments. Kind 2 re-enables
 * swiping on a paged feed. Every other kind computes a negative pixel offset from a MatchHolder's
 * resources.
 */
package app.menu;

import app.home.items.MatchHolder;
import app.ui.binding.PagedFeedBinding;
import app.ui.common2.ViewHolderExt;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.viewpager2.widget.ViewPager2;

import com.work.app.model.MainNavCmdBundle;
import com.work.app.ui.menuFlow.MenuFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedInvoker
implements Function0<Object> {
    public final int kind;
    public final Object target;

    public SwitchedInvoker(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Bundle bundle = ((MenuFragment) target).requireArguments();
                MenuFragmentArgs args = new MenuFragmentArgs();
                // The class loader must be set before reading, so the bundle can unmarshal the
                // app's MainNavCmdBundle class.
                bundle.setClassLoader(MenuFragmentArgs.class.getClassLoader());
                // A missing key, a null value, or a type that is neither Parcelable nor
                // Serializable each throws, so any returned args holds a non-null bundle.
                if (!bundle.containsKey("mainNavCmdBundle")) {
                    throw new IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue");
                }
                if (!Parcelable.class.isAssignableFrom(MainNavCmdBundle.class)
                        && !Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                    throw new UnsupportedOperationException(MainNavCmdBundle.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) bundle.get("mainNavCmdBundle");
                if (mainNavCmdBundle == null) {
                    throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
                }
                args.arguments.put("mainNavCmdBundle", mainNavCmdBundle);
                return args;
            }
            // Kind 1, a copy of coil3's default memory cache, is in DefaultMemoryCacheCopy (listed).
            case 2: {
                ViewPager2 viewPager = ((PagedFeedBinding) target).pager;
                // Input is only switched on when it is currently off, so repeated calls leave an
                // already enabled pager untouched.
                if (!viewPager.isUserInputEnabled()) {
                    viewPager.setUserInputEnabled(true);
                }
                // Unit is returned because this action has no value, and Function0 must still
                // return an object.
                return Unit.INSTANCE;
            }
            default:
                // The dimension is read in whole pixels and negated as a float, so a 16 px
                // dimension yields -16.0f, returned boxed as a Float.
                return ViewHolderExt.getContext((MatchHolder) target)
                        .getResources().getDimensionPixelSize(2131166103) * -1.0F;
        }
    }
}
