/*
 * Function1 whose behaviour is picked by the kind given at construction, with viewModel cast to a
 * different type for each kind. Kind 0 is a coroutine completion callback that ScopeLauncher
 * passes to invokeOnCompletion, and it asks AuthorizationFlowView to dismiss subscriptions. Kind 1
 * turns a deep-link Uri into a TextDialogNavCmd. Any other kind handles a View click by forwarding
 * a toolbar action to the LineFragment's view model. A viewModel of the wrong type for its kind
 * fails with ClassCastException.
 */
package app.authorization;

import android.net.Uri;
import android.view.View;

import app.ui.actions.AuthorizationFlowView;
import app.ui.common2.ValueConvertersKt;
import app.deeplink2.DeepLinkHandler;
import app.dialog.TextDialogBundle;

import com.work.app.model.navCmd.TextDialogNavCmd;
import com.work.app.model.textWrapper.TextWrapper;
import com.work.app.model.textWrapper.TextWrapperExtKt;
import com.work.app.ui.lineFlow.LineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function1 {
    public final Object viewModel;

    public final int kind;

    public ActionHandler(final int kind, final Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object object) {
        Object asHtml;
        switch (this.kind) {
            case 0: {
                // The cause is not inspected: it is null on normal completion and the error on
                // failure or cancellation, and the dismiss happens in each case.
                Throwable throwable = (Throwable) object;
                ((AuthorizationFlowView) this.viewModel).wannaDismissSubscriptions();
                asHtml = Unit.INSTANCE;
                break;
            }
            case 1: {
                Uri deepLink = (Uri) object;

                Intrinsics.checkNotNullParameter(deepLink, "deepLink");

                // The title variable is reused to hold the title, text and asHtml query values in
                // turn, and an absent parameter leaves its converted value null.
                String title = DeepLinkHandler.getQueryParam(deepLink, "title");
                TextWrapper emptyTitle = null;
                String title1 = null;
                if(title != null) {
                    title1 = ValueConvertersKt.toStringOrNull(title);
                }

                title = DeepLinkHandler.getQueryParam(deepLink, "text");
                String text = null;
                if(title != null) {
                    text = ValueConvertersKt.toStringOrNull(title);
                }

                title = DeepLinkHandler.getQueryParam(deepLink, "asHtml");
                Boolean asHtml1 = null;
                if(title != null) {
                    asHtml1 = ValueConvertersKt.toBoolean(title);
                }

                TextWrapper titleWrapper;
                if (title1 != null) {
                    titleWrapper = TextWrapperExtKt.toTextWrapper(title1);
                } else {
                    titleWrapper = emptyTitle;
                }

                // asHtml defaults to true when the query has no asHtml value, so a link carrying
                // only title=Hi&text=Body yields a bundle with the converted title, the converted
                // text and true. A missing title gives a null title wrapper.
                TextDialogBundle dialogBundle = new TextDialogBundle(titleWrapper, TextWrapperExtKt.toTextWrapper(text),
                        asHtml1 != null ? (boolean)asHtml1 : true);
                asHtml = new TextDialogNavCmd(dialogBundle);
                break;
            }
            default: {
                // Every kind other than 0 or 1 lands here, and a null clicked View makes
                // checkNotNullParameter throw before the toolbar action is forwarded.
                Intrinsics.checkNotNullParameter((View) object, "it");
                ((LineFragment) this.viewModel).getViewModel().onToolbarActionClick();
                asHtml = Unit.INSTANCE;
            }

        }

        return asHtml;
    }
}
