/*
 * Adapts EgovController_Factory to the EgovControllerAssistedFactory interface. create forwards
 * the fragment and view supplier given at call time to the delegate, which adds the injected store
 * factory. Both static methods wrap one new adapter in a constant provider, so every get on that
 * provider returns the same adapter. The two methods differ only in the provider type they return:
 * javax.inject or Dagger's internal one.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi.EgovController;
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi.EgovController_Factory;
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi.EgovView;
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.ui.EgovConfirmationFragment;

/**
 * Реализация создания контроллера для Egov.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@DaggerGenerated
public final class EgovControllerAssistedFactory_Impl implements EgovControllerAssistedFactory {
    private final EgovController_Factory delegateFactory;

    public EgovControllerAssistedFactory_Impl(EgovController_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public EgovController create(EgovConfirmationFragment fragment,
            Function1<? super View, EgovView> viewSupplier) {
        // Each call builds a new EgovController; nothing is cached in this adapter.
        return delegateFactory.get(fragment, viewSupplier);
    }

    public static javax.inject.Provider<EgovControllerAssistedFactory> create(
            EgovController_Factory delegateFactory) {
        return InstanceFactory.create(new EgovControllerAssistedFactory_Impl(delegateFactory));
    }

    public static Provider<EgovControllerAssistedFactory> createFactoryProvider(
            EgovController_Factory delegateFactory) {
        return InstanceFactory.create(new EgovControllerAssistedFactory_Impl(delegateFactory));
    }
}
