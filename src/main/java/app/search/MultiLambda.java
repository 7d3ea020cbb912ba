/*
 * Function0 whose id picks one of four no-argument actions on target. The actions are: rerunning a
 * match search, concatenating two handler lists, building LineFragment arguments from the
 * fragment's bundle, or reading a start destination from an activity's intent. Each branch casts
 * target to its own type, and no state is shared between calls.
 */
package app.search;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.deeplink2.DeepLinkHandler;
import app.ui.lineflow.LineFragmentArgs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.work.app.model.MainNavCmdBundle;
import com.work.app.ui.lineFlow.LineFragment;
import com.work.app.ui.mainFlow.MainModuleActivity;
import com.work.app.ui.searchMatchesFlow.SearchMatchesFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiLambda implements Function0 {

    /**
     * Values 0 to 2 select their own cases, and any other value runs the activity branch.
     */
    public final int id;

    public final Object target;

    public MultiLambda(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                final SearchMatchesFragment fragment = (SearchMatchesFragment) target;
                SearchMatchesViewModel viewModel = fragment.getSearchViewModel();
                // Only from the error state does it first restore the last matches, or an empty
                // list when none exist, so the flow no longer holds an error when searchMatches
                // runs.
                if (viewModel.getSearchState().getValue() instanceof SearchState.ErrorState) {
                    MutableStateFlow<SearchState> mutableStateFlow = viewModel.getSearchState();
                    SearchState.MatchesState lastMatches2 = viewModel.getLastMatches();
                    SearchState.MatchesState nextState = lastMatches2 == null ? new SearchState.MatchesState(EmptyList.INSTANCE) : lastMatches2;
                    mutableStateFlow.setValue(nextState);
                }
                viewModel.searchMatches();
                return Unit.INSTANCE;
            }
            case 1: {
                final DeepLinkHandler handler = (DeepLinkHandler) target;
                // Returns a new list with themeD's elements followed by localeD's elements,
                // leaving both sources as they were.
                return CollectionsKt.plus(
                        handler.themeD,
                        (Iterable) handler.localeD
                );
            }
            case 2: {
                final LineFragment fragment = (LineFragment) target;
                Bundle bundle = fragment.requireArguments();
                LineFragmentArgs args = new LineFragmentArgs();
                // The bundle's class loader is set before any read so the MainNavCmdBundle value
                // can be unmarshalled with this app's classes.
                bundle.setClassLoader(LineFragmentArgs.class.getClassLoader());
                if (bundle.containsKey("sportId")) {
                    args.arguments.put("sportId", Integer.valueOf(bundle.getInt("sportId")));
                } else {
                    // A missing sportId is stored as -1. A present key is read with getInt.
                    args.arguments.put("sportId", Integer.valueOf(-1));
                }
                // mainNavCmdBundle has no default, so its absence, a null value, or a type that is
                // neither Parcelable nor Serializable each throws instead of returning args.
                if (!bundle.containsKey("mainNavCmdBundle")) {
                    throw new IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue");
                }
                if (!Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) && !Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                    throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) bundle.get("mainNavCmdBundle");
                    if (mainNavCmdBundle == null) {
                        throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
                    } else {
                        args.arguments.put("mainNavCmdBundle", mainNavCmdBundle);
                        Intrinsics.checkNotNullExpressionValue(args, "fromBundle(...)");
                        return args;
                    }
                }
            }
            default: {
                final MainModuleActivity activity = (MainModuleActivity) target;
                int resId = MainModuleActivity.ATTRIBUTE_DEFAULT;
                Intent intent = activity.getIntent();
                // A null intent yields null, and so does an intent without the extra. For example,
                // start_destination=5 returns 5.
                if (intent != null) {
                    int startDestination = intent.getIntExtra("start_destination", -1);
                    // -1 means no start destination was passed
                    if (startDestination != -1) {
                        return Integer.valueOf(startDestination);
                    }
                }
                return null;
            }
        }
    }
}
