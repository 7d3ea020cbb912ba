/*
 * Turns one callback type into five behaviours picked by an integer selector fixed at
 * construction, with payload holding the object each branch acts on. invoke casts payload, and for
 * some branches the argument, to the type that branch expects, so a wrong pairing fails with
 * ClassCastException only when the callback is invoked. Branches 1 to 3 ignore the argument, while
 * branch 0 and the default read it. Every branch returns Unit.INSTANCE, so callers get no result
 * from it.
 */
package app.ui.actions;

import java.util.concurrent.TimeUnit;


import app.home.items.MatchHolder;
import app.match.listener.MatchListener;

import app.ui.guidematchtype.GuideMatchTypeFragment;

import com.work.api.model.Match;
import com.work.app.model.TimerDiff;
import com.work.app.model.navCmd.CleanNetworkInstancesNavCmd;
import com.work.app.model.textWrapper.EmptyTextWrapper;
import com.work.app.model.textWrapper.MultiTextWrapper;
import com.work.app.model.textWrapper.ResText;
import com.work.app.model.textWrapper.TextWrapper;
import com.work.app.model.textWrapper.TextWrapperExtKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import navigation.ErrorViewStateBuilder;
import navigation.NavAction;

import java.util.ArrayList;

import phone.listener.PhoneListener;
import phone.ui.PhoneItemViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

/**
 * Single-argument callback whose behaviour is chosen by {@code selector} and applied to {@code payload}.
 */
public final class DispatchingAction1 implements Function1 {
    /**
     * Branch key: 0 to 3 pick a case, and any other value, negative included, picks the default
     * branch.
     */
    public final int selector;
    public final Object payload;

    public DispatchingAction1(int selector, Object payload) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        // Read once into a local so each branch casts the same reference.
        Object payload = this.payload;
        switch(this.selector) {
            case 0: {
                TimerDiff timerDiff = (TimerDiff) arg;
                // Whole seconds, truncated: 125999 ms gives 125.
                long duration = TimeUnit.MILLISECONDS.toSeconds(timerDiff.getLeftTimeMs());
                String valueOf = String.valueOf(duration / 60);
                long j = duration % 60;
                // Minutes are not capped and seconds are zero-padded: 125 s gives "2:05", 3700 s
                // gives "61:40", and 9 s gives "0:09".
                String concat = valueOf + ":" + (((j < 10)) ? "0" + j : String.valueOf(j));
                ((AuthorizationFlowViewModel) payload).getSecondaryError().setValue(new ResText(2131952441, CollectionsKt.listOf(concat)));
                return Unit.INSTANCE;
            }
            case 1: {
                MatchHolder matchClickHolder = (MatchHolder) payload;
                Match match = matchClickHolder.getMatch();
                // A missing match or listener makes the call a silent no-op rather than an error.
                if (match == null) {
                    return Unit.INSTANCE;
                }
                MatchListener matchListener = matchClickHolder.getMatchListener();
                if (matchListener == null) {
                    return Unit.INSTANCE;
                }
                matchListener.onMatch(match);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = ((PhoneItemViewHolder) payload).getPhone();
                // Same pattern as branch 1: the query is set only when both the phone string and
                // the listener are present.
                if (str == null) {
                    return Unit.INSTANCE;
                }
                PhoneListener phoneListener = ((PhoneItemViewHolder) payload).getListener();
                if (phoneListener == null) {
                    return Unit.INSTANCE;
                }
                phoneListener.setQuery(str);
                return Unit.INSTANCE;
            }
            case 3: {
                ((GuideMatchTypeFragment) payload).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            // Any selector other than 0 to 3 lands here; arg must be ErrorViewStateBuilder and
            // payload a Ref.ObjectRef holding the code.
            default: {
                // Fills the builder passed in. The parenthesised part of the message is built by
                // string concatenation, so a null element shows as "(null)".
                ErrorViewStateBuilder errorViewStateBuilder = (ErrorViewStateBuilder) arg;
                errorViewStateBuilder.setTitle(TextWrapperExtKt.toTextWrapper(2131951897));
                errorViewStateBuilder.setMessage(new MultiTextWrapper(EmptyTextWrapper.INSTANCE, EmptyTextWrapper.INSTANCE, TextWrapperExtKt.toTextWrapper(" "), CollectionsKt.listOf(new TextWrapper[]{TextWrapperExtKt.toTextWrapper(2131951880), TextWrapperExtKt.toTextWrapper("(" + ((Ref.ObjectRef) payload).element + ')')})));
                errorViewStateBuilder.setLottieAttrRes(2130969530);
                errorViewStateBuilder.setSecondaryButtonText(TextWrapperExtKt.toTextWrapper(2131952379));
                NavAction.ById byId = new NavAction.ById(4100);
                CleanNetworkInstancesNavCmd cleanNetworkInstancesNavCmd = new CleanNetworkInstancesNavCmd();
                // The id-based action is placed before the command action in the list.
                ArrayList actions = CollectionsKt.arrayListOf(new NavAction[]{byId, new NavAction.ByNavCmd<>(cleanNetworkInstancesNavCmd)});
                errorViewStateBuilder.setSecondaryAction(new NavAction.ActionList(actions));
                // Shows the secondary button whose text and action are set above.
                errorViewStateBuilder.setSecondaryButtonIsVisible(true);
                return Unit.INSTANCE;
            }
        }
    }
}
