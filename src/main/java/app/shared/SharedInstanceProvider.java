/*
 * On each invoke, reads TalleNixParentHost.INSTANCE and then returns
 * SharedComponent.lazyInstance's value, through one shared INSTANCE.
 */
package app.shared;

import app.component.SharedComponent;

import kotlin.jvm.functions.Function0;

public final class SharedInstanceProvider implements Function0 {
    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();

    @Override
    public final Object invoke() {
        TalleNixParentHost talleNixParentHost = TalleNixParentHost.INSTANCE;
        return (SharedComponent) SharedComponent.lazyInstance.getValue();
    }
}
