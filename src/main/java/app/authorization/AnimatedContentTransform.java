package app.authorization;

import w.c0_2;
import w.e0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedContentTransform implements Function1 {

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((w.q_2) object, "$this$AnimatedContent");
        c0_2 enterTransition = w.L_2.a(null, 3);
        e0_2 exitTransition = w.L_2.b(null, 3);
        w.I_2 contentTransform = new w.I_2(enterTransition, exitTransition);
        return contentTransform;
    }

}
