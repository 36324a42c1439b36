/*
 * Builds the per-view object graph for the company chooser. factory() returns a Factory whose
 * create checks four runtime values, makes a fresh module and constructs the component. The
 * constructor wires all providers once in initialize, and inject later hands the fragment an
 * injector. The controller itself is only made when that injector is called with a fragment and a
 * view factory.
 */
package ru.gardetra.sbis.business_card_company_chooser.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.business_card_company_chooser.contract.BusinessCardCompanyChooserParams;
import ru.gardetra.sbis.business_card_company_chooser.contract.internal.BusinessCardCompanyChooserRouter;
import ru.gardetra.sbis.business_card_company_chooser.presentation.controller.BusinessCardCompanyChooserController_Factory;
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserFragment;
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserFragment_MembersInjector;
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.ClicksWrapper;
import ru.gardetra.sbis.business_card_company_chooser.store.BusinessCardCompanyChooserStoreFactory;
import ru.gardetra.sbis.business_card_company_chooser.store.BusinessCardCompanyChooserStoreFactory_Factory;

@DaggerGenerated
public final class DaggerBusinessCardCompanyChooserViewComponent {
  private DaggerBusinessCardCompanyChooserViewComponent() {
  }

  public static BusinessCardCompanyChooserViewComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BusinessCardCompanyChooserViewComponent.Factory {
    private Factory() {
    }

    @Override
    public BusinessCardCompanyChooserViewComponent create(AndroidComponent platformComponent,
        ClicksWrapper clicksWrapper, String resultKey, BusinessCardCompanyChooserParams params) {
      // A missing value fails here with NullPointerException, before any provider is built, rather
      // than later at first use.
      Preconditions.checkNotNull(platformComponent);
      Preconditions.checkNotNull(clicksWrapper);
      Preconditions.checkNotNull(resultKey);
      Preconditions.checkNotNull(params);
      // A new module per component keeps the DoubleCheck caches below separate for each component
      // instance.
      return new BusinessCardCompanyChooserViewComponentImpl(new BusinessCardCompanyChooserViewModule(), platformComponent, clicksWrapper, resultKey, params);
    }
  }

  public static final class BusinessCardCompanyChooserViewComponentImpl implements BusinessCardCompanyChooserViewComponent {
    private final BusinessCardCompanyChooserViewComponentImpl businessCardCompanyChooserViewComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactory$business_card_company_chooser_releaseProvider;

    private Provider<ClicksWrapper> clicksWrapperProvider;

    private Provider<BusinessCardCompanyChooserStoreFactory> businessCardCompanyChooserStoreFactoryProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<String> resultKeyProvider;

    private Provider<BusinessCardCompanyChooserRouter> provideRouter$business_card_company_chooser_releaseProvider;

    private Provider<BusinessCardCompanyChooserInjector> businessCardCompanyChooserInjectorProvider;

    private BusinessCardCompanyChooserController_Factory businessCardCompanyChooserControllerProvider;

    private BusinessCardCompanyChooserViewComponentImpl(
        BusinessCardCompanyChooserViewModule businessCardCompanyChooserViewModuleParam,
        AndroidComponent platformComponentParam, ClicksWrapper clicksWrapperParam, String resultKeyParam,
        BusinessCardCompanyChooserParams paramsParam) {

      initialize(businessCardCompanyChooserViewModuleParam, platformComponentParam, clicksWrapperParam, resultKeyParam, paramsParam);

    }

    private void initialize(
        final BusinessCardCompanyChooserViewModule businessCardCompanyChooserViewModuleParam,
        final AndroidComponent platformComponentParam, final ClicksWrapper clicksWrapperParam,
        final String resultKeyParam, final BusinessCardCompanyChooserParams paramsParam) {
      // DoubleCheck runs the module's store-factory method at most once per component; later gets
      // return the cached StoreFactory.
      this.provideStoreFactory$business_card_company_chooser_releaseProvider = DoubleCheck.provider(BusinessCardCompanyChooserViewModule_ProvideStoreFactory$business_card_company_chooser_releaseFactory.create(businessCardCompanyChooserViewModuleParam));
      // Runtime values are wrapped in InstanceFactory so they can go to factories that expect
      // providers, and each get returns the same object.
      this.clicksWrapperProvider = InstanceFactory.create(clicksWrapperParam);
      // Captures the two provider fields assigned above, so it must come after them; moved
      // earlier, it would capture nulls. It is not wrapped in DoubleCheck, so nothing is cached at
      // this level.
      this.businessCardCompanyChooserStoreFactoryProvider = BusinessCardCompanyChooserStoreFactory_Factory.create(provideStoreFactory$business_card_company_chooser_releaseProvider, clicksWrapperProvider);
      this.androidComponentProvider = InstanceFactory.create(platformComponentParam);
      this.resultKeyProvider = InstanceFactory.create(resultKeyParam);
      // DoubleCheck runs the module's router method at most once per component, with the platform
      // component and result key from the two providers just built.
      this.provideRouter$business_card_company_chooser_releaseProvider = DoubleCheck.provider(BusinessCardCompanyChooserViewModule_ProvideRouter$business_card_company_chooser_releaseFactory.create(businessCardCompanyChooserViewModuleParam, androidComponentProvider, resultKeyProvider));
      // The controller factory gets the store-factory and router providers now. The fragment and
      // view factory arrive later through the injector's inject method.
      this.businessCardCompanyChooserControllerProvider = BusinessCardCompanyChooserController_Factory.create(businessCardCompanyChooserStoreFactoryProvider, provideRouter$business_card_company_chooser_releaseProvider);
      // Built last because it wraps the controller factory assigned on the previous line.
      this.businessCardCompanyChooserInjectorProvider = BusinessCardCompanyChooserInjector_Impl.createFactoryProvider(businessCardCompanyChooserControllerProvider);
    }

    @Override
    public void inject(BusinessCardCompanyChooserFragment businessCardCompanyChooserFragmentParam) {
      injectBusinessCardCompanyChooserFragment(businessCardCompanyChooserFragmentParam);
    }

    private BusinessCardCompanyChooserFragment injectBusinessCardCompanyChooserFragment(
        BusinessCardCompanyChooserFragment instance) {
      // The fragment receives the single injector held by the provider, not a controller.
      BusinessCardCompanyChooserFragment_MembersInjector.injectControllerInjector(instance, businessCardCompanyChooserInjectorProvider.get());
      return instance;
    }
  }
}
