/*
 * Sets the list view model field of a BusinessCardListView. An instance pulls the value from its
 * stored provider, while the static method takes the value directly, which is how the component
 * injects it.
 */
package ru.gardetra.sbis.business_card_list.presentation.view;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_decl.model.BusinessCard;
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListFilter;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCardListView_MembersInjector implements MembersInjector<BusinessCardListView> {
  // Queried on every injectMembers call, so the view gets whatever instance the provider's own
  // caching yields.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard>> businessCardListViewModelProvider;

  public BusinessCardListView_MembersInjector(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard>> businessCardListViewModelProvider) {
    this.businessCardListViewModelProvider = businessCardListViewModelProvider;
  }

  public static MembersInjector<BusinessCardListView> create(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard>> businessCardListViewModelProvider) {
    return new BusinessCardListView_MembersInjector(businessCardListViewModelProvider);
  }

  @Override
  public void injectMembers(BusinessCardListView instance) {
    // Each call writes the field again, replacing any earlier view model.
    injectBusinessCardListViewModel(instance, businessCardListViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.business_card_list.presentation.view.BusinessCardListView.businessCardListViewModel")
  public static void injectBusinessCardListViewModel(BusinessCardListView instance,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard> businessCardListViewModel) {
    // Assigns the value as given, null included. The field must be visible from this package for
    // the write to compile.
    instance.businessCardListViewModel = businessCardListViewModel;
  }
}
