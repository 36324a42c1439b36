/*
 * Dagger factory that produces the BusinessCardListStubFactory for the view scope from a
 * ResourceProvider. get() resolves the ResourceProvider from its provider at call time. It passes
 * it with the module to the static helper, which calls the module's provideStubFactory. No result
 * is cached between calls.
 */
package ru.gardetra.sbis.business_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListStubFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.business_card_list.di.view.BusinessCardListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessCardListViewModule_ProvideStubFactoryFactory implements Factory<BusinessCardListStubFactory> {
  private final BusinessCardListViewModule module;

  // Resolved inside get() rather than at construction, so the resource provider is only requested
  // when a stub factory is.
  private final Provider<ResourceProvider> resourceProviderProvider;

  public BusinessCardListViewModule_ProvideStubFactoryFactory(BusinessCardListViewModule module, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public BusinessCardListStubFactory get() {
    return provideStubFactory(module, resourceProviderProvider.get());
  }

  public static BusinessCardListViewModule_ProvideStubFactoryFactory create(BusinessCardListViewModule module, Provider<ResourceProvider> resourceProviderProvider) {
    return new BusinessCardListViewModule_ProvideStubFactoryFactory(module, resourceProviderProvider);
  }

  public static BusinessCardListStubFactory provideStubFactory(BusinessCardListViewModule instance, ResourceProvider resourceProvider) {
    // A null from the module method becomes a NullPointerException, so the result is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideStubFactory(resourceProvider));
  }
}
