/*
 * Returns a new DateLabelFormatter on each invoke; nothing is cached or shared.
 */
package app.factories;

import app.core.factory.DateLabelFormatter;
import kotlin.jvm.functions.Function0;

public final class NewModelFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new DateLabelFormatter();
    }
}
