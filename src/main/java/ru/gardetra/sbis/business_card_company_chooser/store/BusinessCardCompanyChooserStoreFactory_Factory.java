/*
 * Supplies BusinessCardCompanyChooserStoreFactory objects built from an MVIKotlin StoreFactory and
 * a ClicksWrapper. create pairs the two providers into this factory, get resolves both providers
 * and hands the results to newInstance, and newInstance is the only place the constructor is
 * called.
 */
package ru.gardetra.sbis.business_card_company_chooser.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_company_chooser.presentation.view.ClicksWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCardCompanyChooserStoreFactory_Factory implements Factory<BusinessCardCompanyChooserStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ClicksWrapper> clicksWrapperProvider;

  public BusinessCardCompanyChooserStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ClicksWrapper> clicksWrapperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  // Creates a new BusinessCardCompanyChooserStoreFactory on every call. Any sharing has to come
  // from wrapping this factory in a caching provider, and the two inputs are only as shared as
  // their own providers make them.
  @Override
  public BusinessCardCompanyChooserStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), clicksWrapperProvider.get());
  }

  public static BusinessCardCompanyChooserStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<ClicksWrapper> clicksWrapperProvider) {
    return new BusinessCardCompanyChooserStoreFactory_Factory(storeFactoryProvider, clicksWrapperProvider);
  }

  public static BusinessCardCompanyChooserStoreFactory newInstance(StoreFactory storeFactory,
      ClicksWrapper clicksWrapper) {
    return new BusinessCardCompanyChooserStoreFactory(storeFactory, clicksWrapper);
  }
}
