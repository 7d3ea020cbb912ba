package app.factories;

import app.core.factory.DateLabelFormatter;

public final class NewModelFactory implements sb.a_2 {

    /**
     * Each call returns a new formatter. Nothing is cached.
     */
    @Override
    public final Object invoke() {
        return new DateLabelFormatter();
    }
}
