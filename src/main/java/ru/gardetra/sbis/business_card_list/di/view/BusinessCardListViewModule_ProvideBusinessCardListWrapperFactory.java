/*
 * Creates the collection wrapper that the list view model takes as input. get() takes the current
 * BusinessCardListFilter from its provider and passes it to
 * BusinessCardListViewModule.provideBusinessCardListWrapper, rejecting a null result. In this file
 * the unqualified BusinessCard is the service-generated type used as the collection element. The
 * fully qualified business_card_decl model fills the last two type arguments.
 */
package ru.gardetra.sbis.business_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.collections.IndexedValue;

import ru.gardetra.business.card.mobile.generated.BusinessCard;
import ru.gardetra.business.card.mobile.generated.BusinessCardAnchor;
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListFilter;
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListObserver;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@ScopeMetadata("ru.gardetra.sbis.business_card_list.di.view.BusinessCardListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCardListViewModule_ProvideBusinessCardListWrapperFactory implements Factory<Wrapper<Collection<BusinessCard>, BusinessCardListObserver, BusinessCardListFilter, Pagination<BusinessCardAnchor>, IndexedValue<ru.gardetra.sbis.business_card_decl.model.BusinessCard>, ru.gardetra.sbis.business_card_decl.model.BusinessCard>> {
  private final BusinessCardListViewModule module;

  // The filter is read at get() time, not at construction, so a wrapper built later receives
  // whatever filter the provider supplies then.
  private final Provider<BusinessCardListFilter> filterProvider;

  public BusinessCardListViewModule_ProvideBusinessCardListWrapperFactory(
      BusinessCardListViewModule module, Provider<BusinessCardListFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public Wrapper<Collection<BusinessCard>, BusinessCardListObserver, BusinessCardListFilter, Pagination<BusinessCardAnchor>, IndexedValue<ru.gardetra.sbis.business_card_decl.model.BusinessCard>, ru.gardetra.sbis.business_card_decl.model.BusinessCard> get(
      ) {
    // Each call asks the module for a new wrapper; this factory keeps nothing between calls.
    return provideBusinessCardListWrapper(module, filterProvider.get());
  }

  public static BusinessCardListViewModule_ProvideBusinessCardListWrapperFactory create(
      BusinessCardListViewModule module, Provider<BusinessCardListFilter> filterProvider) {
    return new BusinessCardListViewModule_ProvideBusinessCardListWrapperFactory(module, filterProvider);
  }

  public static Wrapper<Collection<BusinessCard>, BusinessCardListObserver, BusinessCardListFilter, Pagination<BusinessCardAnchor>, IndexedValue<ru.gardetra.sbis.business_card_decl.model.BusinessCard>, ru.gardetra.sbis.business_card_decl.model.BusinessCard> provideBusinessCardListWrapper(
      BusinessCardListViewModule instance, BusinessCardListFilter filter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCardListWrapper(filter));
  }
}
