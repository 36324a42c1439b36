/*
 * Dagger factory for the list screen's BusinessCardListRouter, built from the module, the
 * BusinessCardListDependency and the nested container id. get() reads both providers on each call
 * and forwards their values to the static helper. The helper invokes the module's
 * provideRouter$business_card_list_release and checks the result for null. The container id
 * travels as a boxed Integer through its Provider and as a primitive int from the helper onward.
 */
package ru.gardetra.sbis.business_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_list.contract.BusinessCardListDependency;
import ru.gardetra.sbis.business_card_list.contract.internal.list.BusinessCardListRouter;

@ScopeMetadata("ru.gardetra.sbis.business_card_list.di.view.BusinessCardListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessCardListViewModule_ProvideRouter$business_card_list_releaseFactory implements Factory<BusinessCardListRouter> {
  private final BusinessCardListViewModule module;

  private final Provider<BusinessCardListDependency> dependencyProvider;

  // The Integer from this provider is unboxed when passed to the helper's int parameter. A null
  // value would throw NullPointerException there, before the module is called.
  private final Provider<Integer> nestedContainerIdProvider;

  public BusinessCardListViewModule_ProvideRouter$business_card_list_releaseFactory(BusinessCardListViewModule module, Provider<BusinessCardListDependency> dependencyProvider, Provider<Integer> nestedContainerIdProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.nestedContainerIdProvider = nestedContainerIdProvider;
  }

  @Override
  public BusinessCardListRouter get() {
    return provideRouter$business_card_list_release(module, dependencyProvider.get(), nestedContainerIdProvider.get());
  }

  public static BusinessCardListViewModule_ProvideRouter$business_card_list_releaseFactory create(BusinessCardListViewModule module, Provider<BusinessCardListDependency> dependencyProvider, Provider<Integer> nestedContainerIdProvider) {
    return new BusinessCardListViewModule_ProvideRouter$business_card_list_releaseFactory(module, dependencyProvider, nestedContainerIdProvider);
  }

  public static BusinessCardListRouter provideRouter$business_card_list_release(BusinessCardListViewModule instance, BusinessCardListDependency dependency, int nestedContainerId) {
    // Null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$business_card_list_release(dependency, nestedContainerId));
  }
}
