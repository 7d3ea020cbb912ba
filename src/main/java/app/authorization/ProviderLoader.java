/*
 * Function0 whose result depends on kind. A non-zero kind gathers the service providers into a
 * list and passes them to ProviderRegistry.collect, while kind 0 returns the boxed Integer 2.
 */
package app.authorization;

import app.component.ComponentFactory;
import spi.ProviderRegistry;
import spi.ServiceProvider;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

public final class ProviderLoader implements Function0 {
    public final int kind;

    public ProviderLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            // The providers are listed directly instead of being looked up through ServiceLoader.
            Iterator iterator;
            try {
                iterator = Arrays.asList(new ServiceProvider[]{new ComponentFactory()}).iterator();
            } catch (Throwable throwable) {
                // Any failure while building the provider list is rethrown as
                // ServiceConfigurationError with the original as its cause, the same error type
                // ServiceLoader uses.
                throw new ServiceConfigurationError(throwable.getMessage(), throwable);
            }

            // The iterator, here over just the ComponentFactory, is drained into a list before
            // collect receives it.
            return ProviderRegistry.collect(SequencesKt.toList(SequencesKt.asSequence(iterator)));
        } else {
            return 2;
        }

    }
}
