/*
 * Assembles a BusinessTripUseCaseWrapper from a BusinessTripCommandWrapper and a
 * CoroutineDispatcher through BusinessTripModule.provideBusinessTripUseCaseWrapper. Both inputs
 * come from providers that are read anew on each get(), command wrapper first, dispatcher second.
 * They are then passed to the static helper, which calls the module and refuses a null result. The
 * chain runs crud to command wrapper to this use-case wrapper.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideBusinessTripUseCaseWrapperFactory implements Factory<BusinessTripUseCaseWrapper> {
  private final BusinessTripModule module;

  // Supplies the command wrapper built from the business-trip crud.
  private final Provider<BusinessTripCommandWrapper> commandWrapperProvider;

  // Dispatcher handed to the module alongside the command wrapper; its identity is fixed by the
  // qualifier, not by this class.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BusinessTripModule_ProvideBusinessTripUseCaseWrapperFactory(BusinessTripModule module,
      Provider<BusinessTripCommandWrapper> commandWrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.commandWrapperProvider = commandWrapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BusinessTripUseCaseWrapper get() {
    // A new pair of inputs is fetched on every call, and nothing from an earlier call is reused
    // here.
    return provideBusinessTripUseCaseWrapper(module, commandWrapperProvider.get(), ioDispatcherProvider.get());
  }

  public static BusinessTripModule_ProvideBusinessTripUseCaseWrapperFactory create(
      BusinessTripModule module, Provider<BusinessTripCommandWrapper> commandWrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BusinessTripModule_ProvideBusinessTripUseCaseWrapperFactory(module, commandWrapperProvider, ioDispatcherProvider);
  }

  public static BusinessTripUseCaseWrapper provideBusinessTripUseCaseWrapper(
      BusinessTripModule instance, BusinessTripCommandWrapper commandWrapper,
      CoroutineDispatcher ioDispatcher) {
    // A null use-case wrapper from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessTripUseCaseWrapper(commandWrapper, ioDispatcher));
  }
}
