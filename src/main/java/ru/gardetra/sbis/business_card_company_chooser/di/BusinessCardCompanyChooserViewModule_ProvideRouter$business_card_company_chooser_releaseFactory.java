/*
 * Produces the chooser router by calling the view module's provideRouter method with an
 * AndroidComponent and a result key taken from two providers. get reads both providers afresh on
 * each call and caches nothing itself. The component wraps this factory in DoubleCheck, so the
 * module method runs once per view component.
 */
package ru.gardetra.sbis.business_card_company_chooser.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.business_card_company_chooser.contract.internal.BusinessCardCompanyChooserRouter;

@ScopeMetadata("ru.gardetra.sbis.business_card_company_chooser.di.BusinessCardCompanyChooserViewScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessCardCompanyChooserViewModule_ProvideRouter$business_card_company_chooser_releaseFactory implements Factory<BusinessCardCompanyChooserRouter> {
  private final BusinessCardCompanyChooserViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  /**
   * In the component this provider returns the string given to the component factory, and it is
   * handed on unchanged to the router.
   */
  private final Provider<String> resultKeyProvider;

  public BusinessCardCompanyChooserViewModule_ProvideRouter$business_card_company_chooser_releaseFactory(
      BusinessCardCompanyChooserViewModule module,
      Provider<AndroidComponent> androidComponentProvider, Provider<String> resultKeyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.resultKeyProvider = resultKeyProvider;
  }

  @Override
  public BusinessCardCompanyChooserRouter get() {
    // Resolves both providers and delegates to the static method, so get and direct static callers
    // take the same null check.
    return provideRouter$business_card_company_chooser_release(module, androidComponentProvider.get(), resultKeyProvider.get());
  }

  public static BusinessCardCompanyChooserViewModule_ProvideRouter$business_card_company_chooser_releaseFactory create(
      BusinessCardCompanyChooserViewModule module,
      Provider<AndroidComponent> androidComponentProvider, Provider<String> resultKeyProvider) {
    return new BusinessCardCompanyChooserViewModule_ProvideRouter$business_card_company_chooser_releaseFactory(module, androidComponentProvider, resultKeyProvider);
  }

  /**
   * Takes already resolved values instead of providers.
   */
  public static BusinessCardCompanyChooserRouter provideRouter$business_card_company_chooser_release(
      BusinessCardCompanyChooserViewModule instance, AndroidComponent androidComponent,
      String resultKey) {
    // A null router from the module method is rejected here with a NullPointerException, so it is
    // never handed on to the controller factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$business_card_company_chooser_release(androidComponent, resultKey));
  }
}
