/*
 * Supplies a BusinessTripAdditionalFieldsModeProvider to the Dagger graph by delegating to the
 * module's provideAdditionalFieldsModeProvider. On each get() it pulls a MobileDocflowFactory and
 * a PassageDI from their providers and passes them, with the module, to the static method that
 * builds the result. The static method rejects a null from the module method before anything is
 * returned. The constructor and create only store the module and providers and cache nothing. Any
 * reuse within BusinessTripCardMviScope therefore depends on how the graph wraps this factory.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.di.MobileDocflowFactory;
import ru.gardetra.sbis.calendar.events.business_trip.helper.BusinessTripAdditionalFieldsModeProvider;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideAdditionalFieldsModeProviderFactory implements Factory<BusinessTripAdditionalFieldsModeProvider> {
  private final BusinessTripCardMviModule module;

  private final Provider<MobileDocflowFactory> docflowFactoryProvider;

  private final Provider<PassageDI> passageDIProvider;

  /**
   * Providers are stored unresolved, so no dependency is built until get() is first called.
   */
  public BusinessTripCardMviModule_ProvideAdditionalFieldsModeProviderFactory(
      BusinessTripCardMviModule module, Provider<MobileDocflowFactory> docflowFactoryProvider,
      Provider<PassageDI> passageDIProvider) {
    this.module = module;
    this.docflowFactoryProvider = docflowFactoryProvider;
    this.passageDIProvider = passageDIProvider;
  }

  @Override
  public BusinessTripAdditionalFieldsModeProvider get() {
    // Both providers are asked again on every call, the docflow factory first and then PassageDI;
    // whether they return shared instances depends on their own bindings.
    return provideAdditionalFieldsModeProvider(module, docflowFactoryProvider.get(), passageDIProvider.get());
  }

  /**
   * Static entry point the component uses in place of the constructor; it behaves exactly like
   * calling new.
   */
  public static BusinessTripCardMviModule_ProvideAdditionalFieldsModeProviderFactory create(
      BusinessTripCardMviModule module, Provider<MobileDocflowFactory> docflowFactoryProvider,
      Provider<PassageDI> passageDIProvider) {
    return new BusinessTripCardMviModule_ProvideAdditionalFieldsModeProviderFactory(module, docflowFactoryProvider, passageDIProvider);
  }

  public static BusinessTripAdditionalFieldsModeProvider provideAdditionalFieldsModeProvider(
      BusinessTripCardMviModule instance, MobileDocflowFactory docflowFactory,
      PassageDI passageDI) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldsModeProvider(docflowFactory, passageDI));
  }
}
