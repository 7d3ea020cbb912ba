/*
 * Produces a value chosen by kind, with each branch casting target to the type it needs. Anything
 * the branches throw escapes unchanged through rethrow.
 */
package app.factories;


import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.factory.SportViewHolder;
import app.match2.MatchFragmentArgs;
import app.ui.base.BaseWebFragment;
import app.ui.binding.SportItemBinding;

import com.work.app.ui.matchFlow.MatchFragment;

import java.util.ArrayList;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import kotlin.collections.CollectionsKt;

/**
 * kind 0 builds a sport view holder, 3 closes the web screen as its back button does, and any other value gives match
 * parameters (kinds 1 and 2, coil-svg's decoder internals, are the library copy in SvgDecodeCopy).
 */
public final class ResultFunction0 implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;
    public final Object target;

    public ResultFunction0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any throwable, checked or not, is rethrown as the same object and is not wrapped.
        try {
            switch (kind) {
                case 0:
                    return sportViewHolder((SportItemBinding) target);
                // Dispatches a back press to the fragment's activity and returns Unit;
                // requireActivity throws if the fragment is not attached.
                case 3:
                    ((BaseWebFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                default:
                    return matchParameters((MatchFragment) target);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object sportViewHolder(SportItemBinding binding) {
        AppCompatTextView sportNameTextView = binding.sportNameTextView;
        AppCompatImageView sportImageView = binding.sportImageView;
        return new SportViewHolder(sportNameTextView, sportImageView, false);
    }

    private static Object matchParameters(MatchFragment fragment) {
        // The fragment's main nav bundle becomes the single parameter, and the second
        // ParametersHolder argument is null.
        ArrayList list = CollectionsKt.arrayListOf(new Object[]{fragment.getNavCmdBundle().getMainNavCmdBundle()});
        return new ParametersHolder(list, null);
    }

    /**
     * The cast to T is erased at runtime, so x is thrown as it is, with no throws clause needed
     * for checked types. The RuntimeException return type only lets callers write throw
     * rethrow(x); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { @SuppressWarnings("unchecked") T t = (T) x; throw t; }
}
