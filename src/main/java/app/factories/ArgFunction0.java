/*
 * Supplies one of three values chosen by kind: a dimension in pixels from a score view holder's
 * context, navigation arguments for the history screen, or localized text from a top match holder.
 * target must be of the type its kind casts to, or invoke throws ClassCastException.
 */
package app.factories;

import android.os.Bundle;
import android.os.Parcelable;

import app.history.HistoryFragmentArgs;
import app.home.items.TopMatchViewHolder;
import app.ui.common2.ViewHolderExt;

import com.work.app.model.MainNavCmdBundle;
import com.work.app.ui.historyFlow.HistoryFragment;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class ArgFunction0 implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;
    public final Object target;

    public ArgFunction0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return itemDimension((ScoreMatchViewHolder) target);
            case 1:
                return historyArgs((HistoryFragment) target);
            // Every kind other than 0 and 1 lands here.
            default:
                return topMatchText((TopMatchViewHolder) target);
        }
    }

    private static Object itemDimension(ScoreMatchViewHolder holder) {
        // The size is looked up on each call and returned boxed as an Integer.
        return ViewHolderExt.getContext2(holder).getResources().getDimensionPixelSize(2131165868);
    }

    private static Object historyArgs(HistoryFragment fragment) {
        Bundle bundle = fragment.getBundleArguments();
        HistoryFragmentArgs args = new HistoryFragmentArgs();
        // The class loader is set before any read, so the parcelled nav bundle is unmarshalled
        // with the args class's loader.
        bundle.setClassLoader(HistoryFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages, and both throw
        // before args is returned.
        if (!bundle.containsKey("mainNavCmdBundle")) {
            throw new IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(MainNavCmdBundle.class)
                && !Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
            throw new UnsupportedOperationException(MainNavCmdBundle.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        MainNavCmdBundle navCmdBundle = (MainNavCmdBundle) bundle.get("mainNavCmdBundle");
        if (navCmdBundle == null) {
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("mainNavCmdBundle", navCmdBundle);
        return args;
    }

    private static Object topMatchText(TopMatchViewHolder holder) {
        Integer resId = 2131952171;
        return holder.getLocalizedText(resId);
    }
}
