/*
 * Creates the list item mapper for Dagger: get() fetches a ClicksWrapper from its provider and
 * hands it, through the static helper, to
 * BusinessCardListViewModule.provideBusinessCardListMapper, rejecting a null result.
 */
package ru.gardetra.sbis.business_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListMapper;
import ru.gardetra.sbis.business_card_list.presentation.view.ClicksWrapper;

@ScopeMetadata("ru.gardetra.sbis.business_card_list.di.view.BusinessCardListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCardListViewModule_ProvideBusinessCardListMapperFactory implements Factory<BusinessCardListMapper> {
  private final BusinessCardListViewModule module;

  private final Provider<ClicksWrapper> clicksWrapperProvider;

  public BusinessCardListViewModule_ProvideBusinessCardListMapperFactory(
      BusinessCardListViewModule module, Provider<ClicksWrapper> clicksWrapperProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
  }

  @Override
  public BusinessCardListMapper get() {
    // The clicks wrapper is fetched on each call, and the module is asked for a new mapper each
    // time; nothing is cached here.
    return provideBusinessCardListMapper(module, clicksWrapperProvider.get());
  }

  public static BusinessCardListViewModule_ProvideBusinessCardListMapperFactory create(
      BusinessCardListViewModule module, Provider<ClicksWrapper> clicksWrapperProvider) {
    return new BusinessCardListViewModule_ProvideBusinessCardListMapperFactory(module, clicksWrapperProvider);
  }

  public static BusinessCardListMapper provideBusinessCardListMapper(
      BusinessCardListViewModule instance, ClicksWrapper clicksWrapper) {
    // Throws NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCardListMapper(clicksWrapper));
  }
}
