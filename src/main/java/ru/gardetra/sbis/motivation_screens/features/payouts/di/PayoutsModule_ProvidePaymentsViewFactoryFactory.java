/*
 * Supplies PayoutsView.Factory by resolving the fragment and the list component view model and
 * passing both to PayoutsModule.providePaymentsViewFactory(). Unlike the list holder factory, both
 * inputs are resolved at get(), so obtaining the view factory also builds the list component and,
 * through it, the ViewModelStoreOwner.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.di;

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
import ru.gardetra.sbis.motivation.generated.PayoutFilter;
import ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment;
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutViewItem;
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.view.PayoutsView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payouts.di.PayoutsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayoutsModule_ProvidePaymentsViewFactoryFactory implements Factory<PayoutsView.Factory> {
  private final PayoutsModule module;

  private final Provider<PayoutsFragment> fragmentProvider;

  // Resolved to a value on every get(); in DaggerPayoutsComponent it is the cached holder
  // provider, so every view factory uses the same list component.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem>> listComponentProvider;

  public PayoutsModule_ProvidePaymentsViewFactoryFactory(PayoutsModule module,
      Provider<PayoutsFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem>> listComponentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.listComponentProvider = listComponentProvider;
  }

  @Override
  public PayoutsView.Factory get() {
    // The fragment is resolved before the list component, and both are resolved before the module
    // method runs.
    return providePaymentsViewFactory(module, fragmentProvider.get(), listComponentProvider.get());
  }

  public static PayoutsModule_ProvidePaymentsViewFactoryFactory create(PayoutsModule module,
      Provider<PayoutsFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem>> listComponentProvider) {
    return new PayoutsModule_ProvidePaymentsViewFactoryFactory(module, fragmentProvider, listComponentProvider);
  }

  public static PayoutsView.Factory providePaymentsViewFactory(PayoutsModule instance,
      PayoutsFragment fragment,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem> listComponent) {
    // The list component is cast to the raw ListComponentViewViewModel type before the call, so
    // its generic arguments are not checked against the module method's parameter at this point.
    // The class-level rawtypes and unchecked suppression covers the cast. A null result throws
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsViewFactory(fragment, (ListComponentViewViewModel) listComponent));
  }
}
