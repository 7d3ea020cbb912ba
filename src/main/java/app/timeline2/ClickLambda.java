/*
 * One Function1 class carries four unrelated callbacks, and $id picks which one runs. Id 0 handles
 * a team header click by forwarding its navigation action. Id 1 is the Koin startup block that
 * declares the Android context and loads every app module. Id 2 handles a sport row click, and any
 * other id forwards a selected story. Both the invoke argument and the captured $data are cast to
 * the type that branch expects, so an id paired with the wrong data fails with ClassCastException.
 * Every branch returns Unit.
 */
package app.timeline2;

import app.di.FeatureModule;
import app.di2.AppModule;
import app.di2.DataModules;
import app.di2.NetworkModule;
import app.di2.RepositoryModule;
import app.di2.ScreenModules;
import app.di2.ServiceModule;
import app.di2.StorageModule;
import app.di2.UseCaseModules;
import app.di2.ViewModelModule;
import app.di2.WidgetModules;

import android.view.View;

import app.timeline.holder.TimelineStatusItem;

import com.work.api.model.Sport;
import com.work.app.BaseApplication;
import com.work.app.uiCore.widget.stories.StoriesProgressesView;

import kotlin.Unit;

import navigation.ActionHandler;
import navigation.NavAction;

import selector.SportViewHolder;
import app.match.listener.SportListener;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

public final class ClickLambda implements Function1 {
    /**
     * The captured object: a TeamHeaderHolder for id 0, a BaseApplication for id 1, a
     * SportViewHolder for id 2, and a StoriesProgressesView otherwise.
     */
    public final Object $data;
    public final int $id;

    public ClickLambda(int id, Object data) {
        this.$id = id;
        this.$data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        TimelineStatusItem statusItem;
        NavAction navAction;
        // No branch keeps state between calls, so one instance can be invoked repeatedly.
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                TeamHeaderHolder teamHeaderHolder = (TeamHeaderHolder) this.$data;
                ActionHandler actionHandler = teamHeaderHolder.getListener();
                // The chain stops quietly at the first missing link: no listener, no bound model,
                // or a state without an action means the click does nothing.
                if (actionHandler != null && (statusItem = teamHeaderHolder.getModel()) != null && (navAction = statusItem.getState().getAction()) != null) {
                    actionHandler.handle(navAction);
                }
                return Unit.INSTANCE;
            case 1: {
                KoinApplication koinApplication = (KoinApplication) obj;
                boolean mainProcess = BaseApplication.isMainProcess;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                BaseApplication baseApplication = (BaseApplication) this.$data;
                // Logs "[init] declare Android Context" at INFO, then loads a module binding the
                // application as Context, with override passed as true. The Android context is
                // declared and loaded before the app modules, so their definitions can resolve it.
                KoinExtKt.androidContext(koinApplication, baseApplication);
                // Single modules go first, then the grouped module lists are appended in a fixed
                // order. The combined list reaches Koin in one modules call.
                ArrayList modules = new ArrayList<>();
                modules.add(AppModule.module);
                modules.add(NetworkModule.module);
                modules.add(StorageModule.module);
                modules.add(RepositoryModule.module);
                modules.add(ServiceModule.module);
                modules.add(ViewModelModule.module);
                modules.add(FeatureModule.module);
                modules.addAll((Collection) ScreenModules.modules);
                modules.addAll(UseCaseModules.modules);
                modules.addAll((Collection) WidgetModules.modules);
                modules.addAll(DataModules.modules);
                // The app modules use the application's own override setting. Loading is timed
                // only when INFO logging is on ("Started N definitions in X ms").
                koinApplication.modules(modules);
                return Unit.INSTANCE;
            }
            // The SportViewHolder supplies both the sport and the listener. Nothing is sent unless
            // both are non-null.
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                SportViewHolder sportViewHolder = (SportViewHolder) this.$data;
                Sport sport = sportViewHolder.getSport();
                if (sport != null) {
                    SportListener sportSelectListener = sportViewHolder.getSelectedSport();
                    if (sportSelectListener != null) {
                        sportSelectListener.onSportSelected(sport);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // Whether or not a listener was set, the branch ends by returning Unit. A null
                    // unit only skips the early return.
                    if (unit != null) {
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            // Any id other than 0, 1 or 2 lands here and expects a String story key as the
            // argument.
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The view's listener field is read at click time, so a listener set after this
                // lambda was created is still used.
                StoriesProgressesView.ProgressListener progressListener = ((StoriesProgressesView) this.$data).listener;
                if (progressListener != null) {
                    progressListener.onStorySelected(str);
                }
                return Unit.INSTANCE;
        }
    }
}
