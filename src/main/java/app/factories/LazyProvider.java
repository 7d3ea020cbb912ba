/*
 * Each call reads from source and builds a fresh value. Kind 0 gathers nine views of a
 * MatchBinding into a MatchViewHolder. Kind 1 wraps the line fragment's main nav bundle in a
 * ParametersHolder. Any other kind turns the sport id stored in the fragment arguments into
 * parametersOf.
 */
package app.factories;

import app.core.factory.MatchViewHolder;
import app.ui.binding.MatchBinding;
import linevm.LineNavCmdBundleProvider;
import com.work.app.ui.lineFlow.LineFragment;
import app.talleNix.impl.TalleNixPageFragment;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import kotlin.collections.CollectionsKt;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Zero-argument supplier chosen by kind. source is a MatchBinding, LineFragment or
 * TalleNixPageFragment accordingly.
 */
public final class LazyProvider implements Function0 {
    public final int kind;
    public final Object source;

    public LazyProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.source;
        int i = this.kind;
        switch (i) {
            case 0:
                MatchBinding matchBinding = (MatchBinding) obj;
                AppCompatTextView appCompatTextView = matchBinding.topTextView;
                // Eight views are checked and throw with the field name when null. textView is
                // passed without a check.
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "topTextView");
                AppCompatImageView appCompatImageView = matchBinding.liveIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "liveIcon");
                AppCompatTextView appCompatTextView2 = matchBinding.liveTextView;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "liveTextView");
                AppCompatImageView appCompatImageView2 = matchBinding.linkedImageView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "linkedImageView");
                AppCompatImageView appCompatImageView3 = matchBinding.statusImageView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "statusImageView");
                AppCompatImageView appCompatImageView4 = matchBinding.timelineImageView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "timelineImageView");
                AppCompatImageView appCompatImageView5 = matchBinding.favouriteImageView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "favouriteImageView");
                AppCompatImageView appCompatImageView6 = matchBinding.statisticsImageView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "statisticsImageView");
                AppCompatTextView appCompatTextView3 = matchBinding.textView;
                // The argument order differs from the read order: textView goes seventh, between
                // the timeline and favourite images.
                return new MatchViewHolder(appCompatTextView, appCompatImageView, appCompatTextView2, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatTextView3, appCompatImageView5, appCompatImageView6);
            case 1:
                // The value read through getBundleProvider().getValue() is cast to
                // LineNavCmdBundleProvider, and the cast throws on any other type.
                LineNavCmdBundleProvider lineBundle = (LineNavCmdBundleProvider) ((LineFragment) obj).getBundleProvider().getValue();
                // Wraps a one-element list holding lineBundle.getMainNavCmdBundle().
                ArrayList list = CollectionsKt.arrayListOf(new Object[]{lineBundle.getMainNavCmdBundle()});
                return new ParametersHolder(list, null);
            default:
                Bundle bundle = ((TalleNixPageFragment) obj).getArguments();
                // Missing arguments give null, which checkNotNull rejects. A bundle without
                // sport_id_key still yields 0, because Bundle.getInt defaults to 0.
                Integer num = bundle != null ? Integer.valueOf(bundle.getInt("sport_id_key")) : null;
                Intrinsics.checkNotNull(num);
                return ParametersHolderKt.parametersOf(num);
        }
    }
}
