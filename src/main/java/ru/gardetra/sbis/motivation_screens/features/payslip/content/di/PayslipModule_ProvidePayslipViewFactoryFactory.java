/*
 * Supplies a PayslipView.Factory from three inputs, which it hands to
 * PayslipModule.providePayslipViewFactory. The inputs are the payslip fragment, a list component
 * view model over sectioned list items, salary details filters and view items, and a flag for
 * inner toolbar visibility. Each get call fetches all three from their providers and builds a new
 * result through the module. The static providePayslipViewFactory does the same for callers that
 * already hold the values.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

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
import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.view.PayslipView;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payslip.content.di.PayslipScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PayslipModule_ProvidePayslipViewFactoryFactory implements Factory<PayslipView.Factory> {
  private final PayslipModule module;

  private final Provider<PayslipFragment> fragmentProvider;

  /**
   * The type arguments, including the wildcard ViewHolder bound, must match the view model bound
   * in the component exactly, because Dagger keys on the full generic type.
   */
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem>> listComponentProvider;

  /**
   * Boolean is boxed here because providers carry objects; it is unboxed when passed on.
   */
  private final Provider<Boolean> innerToolbarIsVisibleProvider;

  public PayslipModule_ProvidePayslipViewFactoryFactory(PayslipModule module,
      Provider<PayslipFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem>> listComponentProvider,
      Provider<Boolean> innerToolbarIsVisibleProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.listComponentProvider = listComponentProvider;
    this.innerToolbarIsVisibleProvider = innerToolbarIsVisibleProvider;
  }

  @Override
  public PayslipView.Factory get() {
    // innerToolbarIsVisibleProvider.get() is auto-unboxed into the boolean parameter, so a null
    // Boolean from that provider would throw NullPointerException here.
    return providePayslipViewFactory(module, fragmentProvider.get(), listComponentProvider.get(), innerToolbarIsVisibleProvider.get());
  }

  public static PayslipModule_ProvidePayslipViewFactoryFactory create(PayslipModule module,
      Provider<PayslipFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem>> listComponentProvider,
      Provider<Boolean> innerToolbarIsVisibleProvider) {
    return new PayslipModule_ProvidePayslipViewFactoryFactory(module, fragmentProvider, listComponentProvider, innerToolbarIsVisibleProvider);
  }

  public static PayslipView.Factory providePayslipViewFactory(PayslipModule module, PayslipFragment fragment,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem> listComponent,
      boolean innerToolbarIsVisible) {
    // A null from the module method becomes a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.providePayslipViewFactory(fragment, listComponent, innerToolbarIsVisible));
  }
}
