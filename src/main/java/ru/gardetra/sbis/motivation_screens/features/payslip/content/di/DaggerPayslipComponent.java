/*
 * Builds the object graph for the payslip screen. Callers get a Factory from factory() and pass
 * the parent MotivationComponent plus the per-screen values (fragment, open arguments, month,
 * person id, result keys, result factory and toolbar flag) to create, which returns a
 * PayslipComponentImpl. Its constructor stores those values, and initialize then wires providers
 * in dependency order. DoubleCheck wrappers keep most bindings to one object per component.
 * getViewController builds a new controller, store factory and label factory on every call, but
 * reuses the cached view factory and screen tag.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Date;
import java.util.UUID;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation.generated.SalaryDetailsCollectionProvider;
import ru.gardetra.sbis.motivation.generated.SalaryDetailsFilter;
import ru.gardetra.sbis.motivation.generated.SalaryDetailsViewItem;
import ru.gardetra.sbis.motivation_common.common.FilterProvider;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_decl.features.payslip.PayslipSelectionResult;
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.HostStoreProvider;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.PayslipListWrapper;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.PayslipStubFactory_Factory;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.LabelArgFactory;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.PayslipController;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.PayslipMapper;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.view.PayslipView;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStore;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStoreFactory_Factory;
import ru.gardetra.sbis.motivation_screens.utils.AchievementListImageUrlFormatter;
import ru.gardetra.sbis.motivation_screens.utils.AchievementListTitleFormatter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
public final class DaggerPayslipComponent {
  private DaggerPayslipComponent() {
  }

  /**
   * Each call returns a new Factory, which holds no state, so every create call yields an
   * independent component.
   */
  public static PayslipComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PayslipComponent.Factory {
    private Factory() {
    }

    @Override
    public PayslipComponent create(MotivationComponent motivationComponent, PayslipFragment fragment,
        FragmentOpenArgs openArgs, HostStoreProvider hostStoreProvider, Date monthOfPayslip,
        UUID personUUID, ResultKeys resultKeys, PayslipSelectionResult.Factory resultFactory,
        boolean innerToolbarIsVisible) {
      // Each check throws a NullPointerException on a null argument, so a bad call fails here
      // before any provider is built.
      Preconditions.checkNotNull(motivationComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(openArgs);
      Preconditions.checkNotNull(hostStoreProvider);
      Preconditions.checkNotNull(monthOfPayslip);
      Preconditions.checkNotNull(personUUID);
      Preconditions.checkNotNull(resultKeys);
      Preconditions.checkNotNull(resultFactory);
      Preconditions.checkNotNull(innerToolbarIsVisible);
      // Each component gets its own new PayslipModule and its own cached providers, so two create
      // calls share no object that this class caches.
      return new PayslipComponentImpl(new PayslipModule(), motivationComponent, fragment, openArgs, hostStoreProvider, monthOfPayslip, personUUID, resultKeys, resultFactory, innerToolbarIsVisible);
    }
  }

  /**
   * Holds the per-screen values in two forms. Plain fields feed the direct construction helpers
   * below, and InstanceFactory providers feed the provider chains built in initialize.
   */
  public static final class PayslipComponentImpl implements PayslipComponent {
    private final PayslipComponentImpl payslipComponentImpl = this;

    private final PayslipFragment fragment;

    private final FragmentOpenArgs openArgs;

    private Provider<FragmentOpenArgs> openArgsProvider;

    private final Date monthOfPayslip;

    private Provider<Date> monthOfPayslipProvider;

    private final UUID personUUID;

    private Provider<UUID> personUUIDProvider;

    /**
     * Holds the plain host store provider object. The field named hostStoreProvider holds the
     * provider wrapper around that same object, so the direct helpers read this one.
     */
    private final HostStoreProvider hostStoreProvider2;

    private Provider<HostStoreProvider> hostStoreProvider;

    /**
     * This provider is not wrapped in DoubleCheck here. The store built from it is cached by
     * provideStoreProvider instead.
     */
    private Provider<PayslipStoreFactory> payslipStoreFactoryProvider;

    private Provider<PayslipFragment> fragmentProvider;

    private Provider<ViewModelStoreOwner> provideViewModelStoreOwnerProvider;

    private Provider<SalaryDetailsCollectionProvider> provideCollectionProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    /**
     * Cached per component, so the filter provider and the mapper both receive the same store.
     */
    private Provider<PayslipStore> provideStoreProvider;

    private Provider<FilterProvider<SalaryDetailsFilter>> provideFilterProvider;

    private Provider<PayslipListWrapper> provideWrapperProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<AchievementListTitleFormatter> provideTitleFormatterProvider;

    private Provider<AchievementListImageUrlFormatter> provideImageUrlFormatterProvider;

    private Provider<String> provideScreenTagProvider;

    private Provider<PayslipMapper> providePayslipMapperProvider;

    /**
     * Holds the list view model, cached so the view factory receives one instance per component.
     */
    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem>> provideListComponentHolderProvider;

    private Provider<Boolean> innerToolbarIsVisibleProvider;

    private Provider<PayslipView.Factory> providePayslipViewFactoryProvider;

    /**
     * Read only by labelArgFactory, together with resultKeys.
     */
    private final PayslipSelectionResult.Factory resultFactory;

    private final ResultKeys resultKeys;

    /**
     * The plain fields are set before initialize runs, because the helpers and getViewController
     * read them rather than the providers.
     */
    private PayslipComponentImpl(PayslipModule payslipModuleParam,
        MotivationComponent motivationComponentParam, PayslipFragment fragmentParam,
        FragmentOpenArgs openArgsParam, HostStoreProvider hostStoreProviderParam,
        Date monthOfPayslipParam, UUID personUIDParam, ResultKeys resultKeysParam,
        PayslipSelectionResult.Factory resultFactoryParam, Boolean innerToolbarIsVisibleParam) {
      this.fragment = fragmentParam;
      this.openArgs = openArgsParam;
      this.monthOfPayslip = monthOfPayslipParam;
      this.personUUID = personUIDParam;
      this.hostStoreProvider2 = hostStoreProviderParam;
      this.resultKeys = resultKeysParam;
      this.resultFactory = resultFactoryParam;
      initialize(payslipModuleParam, motivationComponentParam, fragmentParam, openArgsParam, hostStoreProviderParam, monthOfPayslipParam, personUIDParam, resultKeysParam, resultFactoryParam, innerToolbarIsVisibleParam);

    }

    /**
     * Builds a new LabelArgFactory on each call from the fragment and the result keys and factory
     * given to create.
     */
    private LabelArgFactory labelArgFactory() {
      return new LabelArgFactory(fragment, resultKeys, resultFactory);
    }

    /**
     * Builds a new store factory on each call and bypasses payslipStoreFactoryProvider. The
     * StoreFactory argument comes from a cached provider, so every store factory shares one
     * StoreFactory.
     */
    private PayslipStoreFactory payslipStoreFactory() {
      return new PayslipStoreFactory(fragment, provideStoreFactoryProvider.get(), openArgs, monthOfPayslip, personUUID, hostStoreProvider2);
    }

    @Override
    public PayslipController getViewController() {
      // For example, two calls give two controllers with the same view factory and screen tag, but
      // each gets its own store factory and label factory.
      return new PayslipController(fragment, providePayslipViewFactoryProvider.get(), provideScreenTagProvider.get(), openArgs, payslipStoreFactory(), hostStoreProvider2, labelArgFactory());
    }

    /**
     * Provider fields must be assigned in this order, because each create call captures the
     * provider fields as they are at that moment. Moving a line above one whose field it reads
     * would hand that factory a null provider.
     */
    private void initialize(final PayslipModule payslipModuleParam,
        final MotivationComponent motivationComponentParam, final PayslipFragment fragmentParam,
        final FragmentOpenArgs openArgsParam, final HostStoreProvider hostStoreProviderParam,
        final Date monthOfPayslipParam, final UUID personUIDParam, final ResultKeys resultKeysParam,
        final PayslipSelectionResult.Factory resultFactoryParam,
        final Boolean innerToolbarIsVisibleParam) {
      // An InstanceFactory just returns the value given to create, on every get.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck.provider caches the first result, so the view model store owner is derived
      // from the fragment once.
      this.provideViewModelStoreOwnerProvider = DoubleCheck.provider(PayslipModule_ProvideViewModelStoreOwnerFactory.create(payslipModuleParam, fragmentProvider));
      this.provideCollectionProvider = DoubleCheck.provider(PayslipModule_ProvideCollectionProviderFactory.create(payslipModuleParam));
      this.provideStoreFactoryProvider = DoubleCheck.provider(PayslipModule_ProvideStoreFactoryFactory.create(payslipModuleParam));
      this.openArgsProvider = InstanceFactory.create(openArgsParam);
      this.monthOfPayslipProvider = InstanceFactory.create(monthOfPayslipParam);
      this.personUUIDProvider = InstanceFactory.create(personUIDParam);
      this.hostStoreProvider = InstanceFactory.create(hostStoreProviderParam);
      this.payslipStoreFactoryProvider = PayslipStoreFactory_Factory.create(fragmentProvider, provideStoreFactoryProvider, openArgsProvider, monthOfPayslipProvider, personUUIDProvider, hostStoreProvider);
      // The store needs the fragment and the store factory provider. Because the store is cached,
      // the filter provider and mapper below share it.
      this.provideStoreProvider = DoubleCheck.provider(PayslipModule_ProvideStoreFactory.create(payslipModuleParam, fragmentProvider, payslipStoreFactoryProvider));
      this.provideFilterProvider = DoubleCheck.provider(PayslipModule_ProvideFilterProviderFactory.create(payslipModuleParam, provideStoreProvider));
      // The list wrapper combines the collection provider with the filter provider that reads the
      // shared store.
      this.provideWrapperProvider = DoubleCheck.provider(PayslipModule_ProvideWrapperFactory.create(payslipModuleParam, provideCollectionProvider, provideFilterProvider));
      // Resources and the themed context come from the parent component; these two providers cache
      // nothing themselves.
      this.getResourceProvider = new GetResourceProviderProvider(motivationComponentParam);
      this.getThemedContextProvider = new GetThemedContextProvider(motivationComponentParam);
      // Both formatters take the themed context, but their DoubleCheck wrappers mean it is read
      // from the parent at most once per formatter.
      this.provideTitleFormatterProvider = DoubleCheck.provider(PayslipModule_ProvideTitleFormatterFactory.create(payslipModuleParam, getThemedContextProvider));
      this.provideImageUrlFormatterProvider = DoubleCheck.provider(PayslipModule_ProvideImageUrlFormatterFactory.create(payslipModuleParam, getThemedContextProvider));
      // The screen tag is derived from the person id and month and cached, so the mapper and
      // getViewController see the same string.
      this.provideScreenTagProvider = DoubleCheck.provider(PayslipModule_ProvideScreenTagFactory.create(payslipModuleParam, personUUIDProvider, monthOfPayslipProvider));
      this.providePayslipMapperProvider = DoubleCheck.provider(PayslipModule_ProvidePayslipMapperFactory.create(payslipModuleParam, provideStoreProvider, getResourceProvider, provideTitleFormatterProvider, provideImageUrlFormatterProvider, provideScreenTagProvider));
      // The stub factory comes from the single shared PayslipStubFactory_Factory. The list holder
      // takes the wrapper, mapper and stub factory as providers rather than values.
      this.provideListComponentHolderProvider = DoubleCheck.provider(PayslipModule_ProvideListComponentHolderFactory.create(payslipModuleParam, provideViewModelStoreOwnerProvider, provideWrapperProvider, providePayslipMapperProvider, PayslipStubFactory_Factory.create()));
      this.innerToolbarIsVisibleProvider = InstanceFactory.create(innerToolbarIsVisibleParam);
      // Assigned last because it needs the fragment, the list view model and the toolbar flag.
      this.providePayslipViewFactoryProvider = DoubleCheck.provider(PayslipModule_ProvidePayslipViewFactoryFactory.create(payslipModuleParam, fragmentProvider, provideListComponentHolderProvider, innerToolbarIsVisibleProvider));
    }

    /**
     * Forwards to the parent component on every get and throws a NullPointerException if the
     * parent returns null.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final MotivationComponent motivationComponent;

      public GetResourceProviderProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.getResourceProvider());
      }
    }

    /**
     * Forwards the themed context request to the parent on every get, with the same null check.
     * Both formatter providers read from it.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final MotivationComponent motivationComponent;

      public GetThemedContextProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.getThemedContext());
      }
    }
  }
}
