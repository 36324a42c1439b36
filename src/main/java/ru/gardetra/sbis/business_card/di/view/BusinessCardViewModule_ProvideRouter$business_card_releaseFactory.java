/*
 * Supplies a BusinessCardRouter by delegating to the module method
 * provideRouter$business_card_release. The instance form reads the android component, module
 * dependency, container id and child-fragment-manager flag from their providers on each get() and
 * passes them to the module with those values. The static form does the same work with plain
 * values. Both paths reject a null router. The class keeps no cached router of its own; the
 * ScopeMetadata annotation only records the scope name, and in the view component the factory is
 * wrapped in DoubleCheck for reuse.
 */
package ru.gardetra.sbis.business_card.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.business_card.contract.BusinessCardDependency;
import ru.gardetra.sbis.business_card.contract.internal.BusinessCardRouter;

@ScopeMetadata("ru.gardetra.sbis.business_card.di.view.BusinessCardViewScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessCardViewModule_ProvideRouter$business_card_releaseFactory implements Factory<BusinessCardRouter> {
  private final BusinessCardViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<BusinessCardDependency> dependencyProvider;

  private final Provider<Integer> containerIdProvider;

  private final Provider<Boolean> useChildFragmentManagerProvider;

  public BusinessCardViewModule_ProvideRouter$business_card_releaseFactory(
      BusinessCardViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<BusinessCardDependency> dependencyProvider, Provider<Integer> containerIdProvider,
      Provider<Boolean> useChildFragmentManagerProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.containerIdProvider = containerIdProvider;
    this.useChildFragmentManagerProvider = useChildFragmentManagerProvider;
  }

  @Override
  public BusinessCardRouter get() {
    // Every call pulls fresh values from all four providers. The Integer and Boolean are unboxed
    // into the int and boolean parameters, so a provider yielding null would throw
    // NullPointerException before the module runs.
    return provideRouter$business_card_release(module, androidComponentProvider.get(), dependencyProvider.get(), containerIdProvider.get(), useChildFragmentManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static BusinessCardViewModule_ProvideRouter$business_card_releaseFactory create(
      BusinessCardViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<BusinessCardDependency> dependencyProvider, Provider<Integer> containerIdProvider,
      Provider<Boolean> useChildFragmentManagerProvider) {
    return new BusinessCardViewModule_ProvideRouter$business_card_releaseFactory(module, androidComponentProvider, dependencyProvider, containerIdProvider, useChildFragmentManagerProvider);
  }

  public static BusinessCardRouter provideRouter$business_card_release(
      BusinessCardViewModule instance, AndroidComponent androidComponent,
      BusinessCardDependency dependency, int containerId, boolean useChildFragmentManager) {
    // checkNotNullFromProvides throws if the module method returns null, so neither get() nor
    // direct callers can receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$business_card_release(androidComponent, dependency, containerId, useChildFragmentManager));
  }
}
