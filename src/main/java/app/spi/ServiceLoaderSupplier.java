/*
 * Builds a ServiceRegistry from a fixed one-element provider list that holds a new
 * DefaultServiceProvider on every call. The iterator goes through a Kotlin sequence into a list
 * for ServiceRegistry.fromProviders, and any Throwable raised while building the list is rethrown
 * as ServiceConfigurationError.
 */
package app.spi;

import app.services.DefaultServiceProvider;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

public final class ServiceLoaderSupplier implements Function0 {
    @Override
    public final Object invoke() {
        Iterator<ServiceProvider> internalServices;
        try {
            internalServices = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        return ServiceRegistry.fromProviders(SequencesKt.toList(SequencesKt.asSequence(internalServices)));
    }
}
