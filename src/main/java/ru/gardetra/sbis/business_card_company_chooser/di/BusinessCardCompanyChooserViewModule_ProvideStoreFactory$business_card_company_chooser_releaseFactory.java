/*
 * Produces the MVIKotlin StoreFactory by calling the view module's no-argument provideStoreFactory
 * method. get does no caching. The component wraps this factory in DoubleCheck, so one
 * StoreFactory is shared by everything in a single view component.
 */
package ru.gardetra.sbis.business_card_company_chooser.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.business_card_company_chooser.di.BusinessCardCompanyChooserViewScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessCardCompanyChooserViewModule_ProvideStoreFactory$business_card_company_chooser_releaseFactory implements Factory<StoreFactory> {
  private final BusinessCardCompanyChooserViewModule module;

  public BusinessCardCompanyChooserViewModule_ProvideStoreFactory$business_card_company_chooser_releaseFactory(
      BusinessCardCompanyChooserViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory$business_card_company_chooser_release(module);
  }

  public static BusinessCardCompanyChooserViewModule_ProvideStoreFactory$business_card_company_chooser_releaseFactory create(
      BusinessCardCompanyChooserViewModule module) {
    return new BusinessCardCompanyChooserViewModule_ProvideStoreFactory$business_card_company_chooser_releaseFactory(module);
  }

  public static StoreFactory provideStoreFactory$business_card_company_chooser_release(
      BusinessCardCompanyChooserViewModule instance) {
    // A null result from the module method fails here with a NullPointerException, so a missing
    // StoreFactory is never passed on to the chooser's store factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$business_card_company_chooser_release());
  }
}
