/*
 * Supplies LinkShareStoreFactory objects for Dagger from two providers, one for the StoreFactory
 * and one for the SbisLinkShareParams. get pulls one value from each provider and passes both to
 * newInstance, which calls the constructor; create only wraps the two providers in a new factory.
 */
package ru.gardetra.sbis.design.link_share.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkShareStoreFactory_Factory implements Factory<LinkShareStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<SbisLinkShareParams> paramsProvider;

  public LinkShareStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<SbisLinkShareParams> paramsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public LinkShareStoreFactory get() {
    // Both providers are asked again on every get, so whether successive results share one
    // StoreFactory or params object depends on how those providers are scoped.
    return newInstance(storeFactoryProvider.get(), paramsProvider.get());
  }

  public static LinkShareStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<SbisLinkShareParams> paramsProvider) {
    return new LinkShareStoreFactory_Factory(storeFactoryProvider, paramsProvider);
  }

  // Builds straight from ready values, with no provider involved.
  public static LinkShareStoreFactory newInstance(StoreFactory storeFactory,
      SbisLinkShareParams params) {
    return new LinkShareStoreFactory(storeFactory, params);
  }
}
