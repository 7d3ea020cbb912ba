package ui.matches;

import com.work.api.model.Sport;
import com.work.app.ui.favouriteMatchesFlow.FavoriteMatchesViewModel;
import com.work.app.model.ConstantsKt;
import com.work.app.model.uiMessage.DialogUIMessage;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin-style lambda whose behaviour is picked by type. Case 0 fills a dialog builder for the
 * target screen and sport; any other type does the same. The library copy that was merged in as
 * the other types (post the entry's payload to the dispatcher) is in ResultDispatcherPostCopy.
 */
public final class SportDialogAction implements Function1 {
    public final int type;
    public final Object target;
    public final Object argument;

    public SportDialogAction(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
            default:
                DialogUIMessage.Builder builder = (DialogUIMessage.Builder) obj;
                FavoriteMatchesViewModel bettingScreen = (FavoriteMatchesViewModel) this.target;
                Sport sport = (Sport) this.argument;
                builder.setId(bettingScreen.getPendingMessageId());
                // The sport returned by getSportAll gets its own title and message pair; every
                // other sport shares the second pair.
                if (sport.equals(ConstantsKt.getSportAll())) {
                    builder.setTitle(2131951672);
                    builder.setMessage(2131951671);
                } else {
                    builder.setTitle(2131951674);
                    builder.setMessage(2131951673);
                }
                builder.setPositiveAction(2131952627);
                builder.setNegativeAction(2131952309);
                return Unit.INSTANCE;
        }
    }
}
