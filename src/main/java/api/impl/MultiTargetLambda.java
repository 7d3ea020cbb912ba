/*
 * Chooses by kind code between three uses of two captured objects. Kind 0 treats target as a query
 * and state as a MatchApiImpl to build a SearchRequest. Kind 1 hides the keyboard in a
 * MainActivity and then opens a drawer. Any other kind writes the string argument into a view
 * model's view state.
 */
package api.impl;

import com.work.app.ui.mainFlow.MainActivity;

import app.ui.common2.ContextUtils;
import app.request.SearchRequest;
import app.ui.screen.DrawerScreen;
import text.field.FieldBinder;
import app.ui.base.BaseFragmentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiTargetLambda implements Function1 {
    public final int $kind;
    public final Object state;
    public final Object target;

    public MultiTargetLambda(Object target, int kind, Object state) {
        this.$kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                String query = (String) this.target;
                MatchApiImpl matchApiImpl = (MatchApiImpl) this.state;
                String locale = matchApiImpl.locale;
                return new SearchRequest(matchApiImpl.timeout, matchApiImpl.tracker.provider.get(), query, locale);
            case 1:
                ContextUtils.hideKeyboard((MainActivity) this.target);
                DrawerScreen drawerScreen = (DrawerScreen) this.state;
                // The drawer is opened on the DrawerScreen's own navigation view, so both must
                // come from the same state object.
                drawerScreen.getDrawerLayout().openDrawer(drawerScreen.getNavigationView());
                return Unit.INSTANCE;
            default:
                // Only this kind reads the argument, which must be a String or null.
                String text = (String) obj;
                FieldBinder fieldBinder = (FieldBinder) this.state;
                BaseFragmentViewModel baseFragmentViewModel = (BaseFragmentViewModel) this.target;
                // The whole view state is reposted only when setTextById returns true; a false
                // result leaves observers of the UI state untouched.
                if (baseFragmentViewModel.getViewState().setTextById(fieldBinder.getId(), text)) {
                    baseFragmentViewModel.getUiState().postValue(baseFragmentViewModel.getViewState());
                }
                return Unit.INSTANCE;
        }
    }
}
