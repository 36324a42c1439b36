/*
 * Builds AchievementViewController instances for Dagger by taking one value from each of seven
 * providers and passing them, in constructor order, to the controller's constructor. `create`
 * wraps the providers in a factory object whose `get` does this on every call. `newInstance` takes
 * values that are already resolved, for callers that hold them directly. The factory keeps no
 * instance of its own, so whether the controller is shared depends on how the caller wraps it; the
 * scope annotation only records the fragment scope for Dagger.
 */
package ru.gardetra.sbis.achievements.feature.document.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.edo_config.DocumentConfigurator;
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore;
import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;

/**
 * The metadata records the fragment scope and that a javax.inject.Named qualifier appears among
 * the injected values; neither changes what `get` does.
 */
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementViewController_Factory implements Factory<AchievementViewController> {
  private final Provider<BaseFragment> fragmentProvider;

  private final Provider<DocumentConfigurator> documentConfiguratorProvider;

  private final Provider<AchievementStore> storeProvider;

  private final Provider<AchievementRouter> routerProvider;

  // The value is boxed here but unboxed when passed to `newInstance`, so a provider that yields
  // null makes `get` throw a NullPointerException.
  private final Provider<Boolean> isTabletProvider;

  private final Provider<FragmentOpenArgs> fragmentOpenArgsProvider;

  private final Provider<ResultKeys> resultKeysProvider;

  public AchievementViewController_Factory(Provider<BaseFragment> fragmentProvider,
      Provider<DocumentConfigurator> documentConfiguratorProvider,
      Provider<AchievementStore> storeProvider, Provider<AchievementRouter> routerProvider,
      Provider<Boolean> isTabletProvider, Provider<FragmentOpenArgs> fragmentOpenArgsProvider,
      Provider<ResultKeys> resultKeysProvider) {
    this.fragmentProvider = fragmentProvider;
    this.documentConfiguratorProvider = documentConfiguratorProvider;
    this.storeProvider = storeProvider;
    this.routerProvider = routerProvider;
    this.isTabletProvider = isTabletProvider;
    this.fragmentOpenArgsProvider = fragmentOpenArgsProvider;
    this.resultKeysProvider = resultKeysProvider;
  }

  @Override
  public AchievementViewController get() {
    // Each call asks every provider again, so unscoped providers give each controller fresh
    // dependencies; Java evaluates the arguments left to right, in the constructor's order.
    return newInstance(fragmentProvider.get(), documentConfiguratorProvider.get(), storeProvider.get(), routerProvider.get(), isTabletProvider.get(), fragmentOpenArgsProvider.get(), resultKeysProvider.get());
  }

  public static AchievementViewController_Factory create(
      Provider<BaseFragment> fragmentProvider,
      Provider<DocumentConfigurator> documentConfiguratorProvider,
      Provider<AchievementStore> storeProvider, Provider<AchievementRouter> routerProvider,
      Provider<Boolean> isTabletProvider, Provider<FragmentOpenArgs> fragmentOpenArgsProvider,
      Provider<ResultKeys> resultKeysProvider) {
    return new AchievementViewController_Factory(fragmentProvider, documentConfiguratorProvider, storeProvider, routerProvider, isTabletProvider, fragmentOpenArgsProvider, resultKeysProvider);
  }

  public static AchievementViewController newInstance(BaseFragment fragment,
      DocumentConfigurator documentConfigurator, AchievementStore store,
      AchievementRouter router, boolean isTablet, FragmentOpenArgs fragmentOpenArgs,
      ResultKeys resultKeys) {
    return new AchievementViewController(fragment, documentConfigurator, store, router, isTablet, fragmentOpenArgs, resultKeys);
  }
}
