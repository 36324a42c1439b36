/*
 * Supplies the host screen's router by handing the module a host dependency and a nested container
 * id, each pulled from its provider when get() runs. Like the other module factories here, it
 * keeps no instance: each get() calls the module method again. The static method is the single
 * place where that call and its null check happen. A null router from the module ends in a
 * NullPointerException from Dagger's check.
 */
package ru.gardetra.sbis.business_card_host.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_host.contract.BusinessCardHostDependency;
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostRouter;

@ScopeMetadata("ru.gardetra.sbis.business_card_host.di.view.BusinessCardHostViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessCardHostViewModule_ProvideRouter$business_card_host_releaseFactory implements Factory<BusinessCardHostRouter> {
  private final BusinessCardHostViewModule module;

  private final Provider<BusinessCardHostDependency> dependencyProvider;

  private final Provider<Integer> nestedContainerIdProvider;

  public BusinessCardHostViewModule_ProvideRouter$business_card_host_releaseFactory(
      BusinessCardHostViewModule module, Provider<BusinessCardHostDependency> dependencyProvider,
      Provider<Integer> nestedContainerIdProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.nestedContainerIdProvider = nestedContainerIdProvider;
  }

  @Override
  public BusinessCardHostRouter get() {
    // nestedContainerIdProvider.get() yields an Integer that is unboxed to the int parameter, so a
    // null from that provider would throw a NullPointerException before the module is reached.
    return provideRouter$business_card_host_release(module, dependencyProvider.get(), nestedContainerIdProvider.get());
  }

  public static BusinessCardHostViewModule_ProvideRouter$business_card_host_releaseFactory create(
      BusinessCardHostViewModule module, Provider<BusinessCardHostDependency> dependencyProvider,
      Provider<Integer> nestedContainerIdProvider) {
    return new BusinessCardHostViewModule_ProvideRouter$business_card_host_releaseFactory(module, dependencyProvider, nestedContainerIdProvider);
  }

  public static BusinessCardHostRouter provideRouter$business_card_host_release(
      BusinessCardHostViewModule instance, BusinessCardHostDependency dependency,
      int nestedContainerId) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$business_card_host_release(dependency, nestedContainerId));
  }
}
