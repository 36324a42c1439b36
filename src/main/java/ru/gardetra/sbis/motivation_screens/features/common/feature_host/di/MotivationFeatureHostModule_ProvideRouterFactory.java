/*
 * Adapts the module's provideRouter method as a Factory for MotivationFeatureHostRouter. It draws
 * a child container id, the host delegate and a ScrollHelper from three Providers. get resolves
 * them in that order and hands them to the static provideRouter, which invokes the module and
 * refuses a null router. No caching happens in this class; the component adds it through
 * DoubleCheck.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.ui.MotivationFeatureHostRouter;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.common.feature_host.di.MotivationFeatureHostScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationFeatureHostModule_ProvideRouterFactory implements Factory<MotivationFeatureHostRouter> {
  private final MotivationFeatureHostModule module;

  private final Provider<Integer> childContainerIdProvider;

  private final Provider<MotivationFeatureHostDelegate> delegateProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public MotivationFeatureHostModule_ProvideRouterFactory(MotivationFeatureHostModule module,
      Provider<Integer> childContainerIdProvider,
      Provider<MotivationFeatureHostDelegate> delegateProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.module = module;
    this.childContainerIdProvider = childContainerIdProvider;
    this.delegateProvider = delegateProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  @Override
  public MotivationFeatureHostRouter get() {
    // childContainerIdProvider yields an Integer that is unboxed into provideRouter's int
    // parameter, so a null from it would throw NullPointerException here. In the component it is
    // an InstanceFactory over the id passed to create, so it always holds a value.
    return provideRouter(module, childContainerIdProvider.get(), delegateProvider.get(), scrollHelperProvider.get());
  }

  public static MotivationFeatureHostModule_ProvideRouterFactory create(
      MotivationFeatureHostModule module, Provider<Integer> childContainerIdProvider,
      Provider<MotivationFeatureHostDelegate> delegateProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new MotivationFeatureHostModule_ProvideRouterFactory(module, childContainerIdProvider, delegateProvider, scrollHelperProvider);
  }

  // Static, so the binding can be invoked with ready instances without building this factory.
  // checkNotNullFromProvides makes a null router fail at injection time rather than at first use.
  public static MotivationFeatureHostRouter provideRouter(MotivationFeatureHostModule instance,
      int childContainerId, MotivationFeatureHostDelegate delegate, ScrollHelper scrollHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(childContainerId, delegate, scrollHelper));
  }
}
