/*
 * Produces the list view model behind the payslip list, typed by list item, salary details filter
 * and salary details view item. get resolves only the ViewModelStoreOwner to a value. It passes
 * the wrapper, mapper and stub factory on as providers, so nothing is built from them by this call
 * itself and the module decides when to use them. A null result from the module throws a
 * NullPointerException. In the component, the owner is derived from the fragment and this factory
 * is wrapped in DoubleCheck, so one view model object is returned per component.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation.generated.SalaryDetailsFilter;
import ru.gardetra.sbis.motivation.generated.SalaryDetailsViewItem;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.PayslipListWrapper;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.PayslipStubFactory;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.PayslipMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payslip.content.di.PayslipScope")
public final class PayslipModule_ProvideListComponentHolderFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem>> {
  private final PayslipModule module;

  /**
   * The only dependency resolved eagerly; the other three stay as providers.
   */
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<PayslipListWrapper> wrapperProvider;

  private final Provider<PayslipMapper> mapperProvider;

  /**
   * In the component this is the shared PayslipStubFactory_Factory, whose get returns a new stub
   * factory each time it is called.
   */
  private final Provider<PayslipStubFactory> stubFactoryProvider;

  public PayslipModule_ProvideListComponentHolderFactory(PayslipModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<PayslipListWrapper> wrapperProvider, Provider<PayslipMapper> mapperProvider,
      Provider<PayslipStubFactory> stubFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem> get() {
    // Fetches only the owner now. The wrapper, mapper and stub factory providers are handed over
    // unresolved, so the store, filter and formatters behind them are built only when the module
    // asks.
    return provideListComponentHolder(module, viewModelStoreOwnerProvider.get(), wrapperProvider, mapperProvider, stubFactoryProvider);
  }

  public static PayslipModule_ProvideListComponentHolderFactory create(PayslipModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<PayslipListWrapper> wrapperProvider, Provider<PayslipMapper> mapperProvider,
      Provider<PayslipStubFactory> stubFactoryProvider) {
    return new PayslipModule_ProvideListComponentHolderFactory(module, viewModelStoreOwnerProvider, wrapperProvider, mapperProvider, stubFactoryProvider);
  }

  /**
   * The static form takes the owner as a value but the other three as providers, matching what the
   * module method expects.
   */
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem> provideListComponentHolder(
      PayslipModule instance, ViewModelStoreOwner viewModelStoreOwner,
      Provider<PayslipListWrapper> wrapper, Provider<PayslipMapper> mapper,
      Provider<PayslipStubFactory> stubFactory) {
    // A null from the module throws here, so the view factory that depends on this binding never
    // receives a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideListComponentHolder(viewModelStoreOwner, wrapper, mapper, stubFactory));
  }
}
