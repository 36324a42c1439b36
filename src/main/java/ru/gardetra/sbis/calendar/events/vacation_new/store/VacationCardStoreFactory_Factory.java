/*
 * Builds VacationCardStoreFactory objects for dependency injection. It holds five javax.inject
 * Providers, and on each get() call it asks every one for a value and passes the five values to
 * the VacationCardStoreFactory constructor through newInstance. create is a static shortcut for
 * the constructor. newInstance lets a caller build the object from plain values without any
 * Provider. The only state is the final Provider references, set once in the constructor.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.models.OpenType;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.UseCaseProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VacationCardStoreFactory_Factory implements Factory<VacationCardStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<OpenType> openTypeProvider;

  private final Provider<UseCaseProvider> useCaseProvider;

  private final Provider<String> analyticsContextKeyProvider;

  // Yields a boxed Boolean that get() unboxes for the boolean parameter of newInstance, so a null
  // from this Provider makes get() throw NullPointerException.
  private final Provider<Boolean> restoreProvider;

  public VacationCardStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<OpenType> openTypeProvider, Provider<UseCaseProvider> useCaseProvider,
      Provider<String> analyticsContextKeyProvider, Provider<Boolean> restoreProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.openTypeProvider = openTypeProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsContextKeyProvider = analyticsContextKeyProvider;
    this.restoreProvider = restoreProvider;
  }

  @Override
  public VacationCardStoreFactory get() {
    // Java evaluates arguments left to right, so the Providers are asked in field order, from
    // storeFactoryProvider to restoreProvider. Nothing is cached here, so each call returns a new
    // VacationCardStoreFactory.
    return newInstance(storeFactoryProvider.get(), openTypeProvider.get(), useCaseProvider.get(), analyticsContextKeyProvider.get(), restoreProvider.get());
  }

  public static VacationCardStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<OpenType> openTypeProvider,
      Provider<UseCaseProvider> useCaseProvider, Provider<String> analyticsContextKeyProvider,
      Provider<Boolean> restoreProvider) {
    return new VacationCardStoreFactory_Factory(storeFactoryProvider, openTypeProvider, useCaseProvider, analyticsContextKeyProvider, restoreProvider);
  }

  // Parameter order must match the VacationCardStoreFactory constructor, because the values are
  // forwarded unchanged.
  public static VacationCardStoreFactory newInstance(StoreFactory storeFactory, OpenType openType,
      UseCaseProvider useCaseProvider, String analyticsContextKey, boolean restore) {
    return new VacationCardStoreFactory(storeFactory, openType, useCaseProvider, analyticsContextKey, restore);
  }
}
