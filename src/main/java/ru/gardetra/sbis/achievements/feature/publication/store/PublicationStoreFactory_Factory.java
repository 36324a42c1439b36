/*
 * Supplies PublicationStoreFactory objects by combining a StoreFactory and the screen's
 * PublicationArgs, taken from two providers. The publication component passes its cached
 * StoreFactory provider and its constant args provider to create, then wraps the result in
 * DoubleCheck. get() resolves both providers on every call, while newInstance builds the object
 * straight from ready values.
 */
package ru.gardetra.sbis.achievements.feature.publication.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationArgs;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.publication.di.PublicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PublicationStoreFactory_Factory implements Factory<PublicationStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<PublicationArgs> argsProvider;

  public PublicationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<PublicationArgs> argsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public PublicationStoreFactory get() {
    // Both providers are read at call time. With the component's wiring, this is where the
    // StoreFactory gets created if it is not cached yet.
    return newInstance(storeFactoryProvider.get(), argsProvider.get());
  }

  public static PublicationStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<PublicationArgs> argsProvider) {
    return new PublicationStoreFactory_Factory(storeFactoryProvider, argsProvider);
  }

  public static PublicationStoreFactory newInstance(StoreFactory storeFactory,
      PublicationArgs args) {
    return new PublicationStoreFactory(storeFactory, args);
  }
}
