/*
 * Dagger factory for the ClicksWrapper of the list screen's view scope. get() goes through a
 * static helper to the module's provideClicksWrapper and takes no other input. Nothing is cached
 * here, so each get() runs the module method again.
 */
package ru.gardetra.sbis.business_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.business_card_list.presentation.view.ClicksWrapper;

@ScopeMetadata("ru.gardetra.sbis.business_card_list.di.view.BusinessCardListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessCardListViewModule_ProvideClicksWrapperFactory implements Factory<ClicksWrapper> {
  private final BusinessCardListViewModule module;

  public BusinessCardListViewModule_ProvideClicksWrapperFactory(BusinessCardListViewModule module) {
    this.module = module;
  }

  @Override
  public ClicksWrapper get() {
    return provideClicksWrapper(module);
  }

  public static BusinessCardListViewModule_ProvideClicksWrapperFactory create(BusinessCardListViewModule module) {
    return new BusinessCardListViewModule_ProvideClicksWrapperFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException when the module returns null, so callers
  // never receive a null ClicksWrapper.
  public static ClicksWrapper provideClicksWrapper(BusinessCardListViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClicksWrapper());
  }
}
