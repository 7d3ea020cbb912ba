/*
 * Click callback for a list view holder, chosen by kind. Kind 0 treats owner as a MatchCardHolder
 * and reports its match to clickListener.onMatch. Any other kind treats owner as a HeaderHolder
 * and reports the header link and unwrapped title to onLinkClick. Each branch returns
 * Unit.INSTANCE early and does nothing when a value it needs is null.
 */
package app.factories;

import android.view.View;

import app.main3.MainHeaderItem;
import app.home.items.HeaderHolder;
import app.home.callbacks.HeaderCallback;
import app.match.listener.MatchListener;
import app.list.BindingViewHolder;
import com.work.adminapi.model.media.Link;
import com.work.api.model.Match;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAction implements Function1 {
    public final int kind;
    public final BindingViewHolder owner;

    public ClickAction(BindingViewHolder bindingviewholder, int i) {
        this.kind = i;
        this.owner = bindingviewholder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BindingViewHolder bindingviewholder = this.owner;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // This cast throws if a kind 0 instance was built with a holder that is not a
                // MatchCardHolder.
                MatchCardHolder matchCardHolder = (MatchCardHolder) bindingviewholder;
                Match match = matchCardHolder.match;
                if (match == null) {
                    return Unit.INSTANCE;
                }
                MatchListener clickListener = matchCardHolder.clickListener;
                if (clickListener == null) {
                    return Unit.INSTANCE;
                }
                clickListener.onMatch(match);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                HeaderHolder headerHolder = (HeaderHolder) bindingviewholder;
                MainHeaderItem mainHeaderItem = headerHolder.getState();
                if (mainHeaderItem == null) {
                    return Unit.INSTANCE;
                }
                HeaderCallback listener = headerHolder.getListener();
                if (listener == null) {
                    return Unit.INSTANCE;
                }
                Link link = mainHeaderItem.getLink();
                if (link == null) {
                    return Unit.INSTANCE;
                }
                // unwrap() runs only after the state, listener and link checks have all passed.
                listener.onLinkClick(link, mainHeaderItem.getTitleTW().unwrap());
                return Unit.INSTANCE;
        }
    }
}
