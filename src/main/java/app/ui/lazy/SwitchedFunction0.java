/*
 * Runs one of four no-argument bodies on the stored target, chosen by switch_field. They reload a
 * fragment's supported languages, read a timer's difference in seconds, submit a link editor's
 * controller, or build appearance navigation arguments from a fragment's bundle. Kinds 0 and 2
 * return Unit, and kind 1 returns getDiffSec's value. Any other kind returns a new
 * AppearanceFragmentArgs or throws.
 */
package app.ui.lazy;

import android.os.Bundle;
import android.os.Parcelable;

import appearance.AppearanceFragmentArgs;
import app.ui.linkedit.LinkEditFragment;
import app.ui.linkedit.LinkEditViewModel;

import com.work.app.model.MainNavCmdBundle;
import com.work.app.model.TimerDiff;
import com.work.app.ui.appearanceFlow.AppearanceFragment;
import com.work.app.ui.selectLanguageFlow.SelectLanguageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class SwitchedFunction0 implements Function0 {
    // Selects which lambda body invoke() runs
    public final int switch_field;
    /**
     * Its type must match the body that switch_field selects, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object switch_target;

    public SwitchedFunction0(int switchKind, Object target) {
        this.switch_field = switchKind;
        this.switch_target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.switch_target;
        switch (this.switch_field) {
            case 0:
                SelectLanguageFragment selectLanguageFragment = (SelectLanguageFragment) obj;
                Unit unit3 = Unit.INSTANCE;
                // getViewModel's result is cast to SelectLanguageViewModel, and reload runs on
                // each invocation.
                SelectLanguageViewModel value = (SelectLanguageViewModel) selectLanguageFragment.getViewModel();
                value.getSupportedLanguages().reload();
                return unit3;
            case 1:
                return ((TimerDiff) obj).getDiffSec();
            case 2:
                LinkEditFragment linkEditFragment = (LinkEditFragment) obj;
                String str2 = LinkEditFragment.TAG;
                Unit unit2 = Unit.INSTANCE;
                LinkEditViewModel value2 = linkEditFragment.getFocusController();
                // submit is called on whatever getFocusController returns, and the body then
                // returns Unit.
                value2.submit();
                return unit2;
            default:
                // Builds the fragment's navigation arguments from its bundle
                Bundle bundle = ((AppearanceFragment) obj).requireArguments();
                AppearanceFragmentArgs appearanceArgs = new AppearanceFragmentArgs();
                // Unlike SelectLanguageFragmentArgs.fromBundle, this path also checks that
                // MainNavCmdBundle is Parcelable or Serializable before reading the value.
                bundle.setClassLoader(AppearanceFragmentArgs.class.getClassLoader());
                if (!bundle.containsKey("mainNavCmdBundle")) {
                    throw new IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue");
                }
                // Both checks test the class, not the value, so they give the same result on every
                // call.
                if (!Parcelable.class.isAssignableFrom(MainNavCmdBundle.class)
                        && !Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                    throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) bundle.get("mainNavCmdBundle");
                if (mainNavCmdBundle == null) {
                    throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
                }
                // values is written directly because AppearanceFragmentArgs was created empty.
                appearanceArgs.values.put("mainNavCmdBundle", mainNavCmdBundle);
                return appearanceArgs;
        }
    }
}
