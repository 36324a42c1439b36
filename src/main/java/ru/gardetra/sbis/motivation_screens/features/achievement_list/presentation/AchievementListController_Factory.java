/*
 * Builds an AchievementListController from six dependencies, each pulled from its own Provider
 * only when get runs. The constructor and create just store the providers, so nothing is resolved
 * while the factory is being set up. get resolves all six values and passes them to newInstance,
 * the single path to the controller constructor, which callers that already hold the values can
 * also use directly. No instance is cached here, so every get call builds a new controller;
 * whether the fragment, store or other inputs are shared between calls depends only on the
 * providers passed in.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view.AchievementListView;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStore;

/**
 * Генерируемая Dagger фабрика для {@link AchievementListController}.
 *
 * @see AchievementListController
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementListController_Factory implements Factory<AchievementListController> {
  // Providers are kept in the same order as the controller constructor's parameters, and get reads
  // them in that order.
  private final Provider<AchievementListFragment> fragmentProvider;

  private final Provider<AchievementListView.Factory> viewFactoryProvider;

  private final Provider<AchievementListRouter> routerProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  private final Provider<AchievementListStore> storeProvider;

  private final Provider<AchievementsResult.Factory> resultFactoryProvider;

  public AchievementListController_Factory(
      Provider<AchievementListFragment> fragmentProvider,
      Provider<AchievementListView.Factory> viewFactoryProvider,
      Provider<AchievementListRouter> routerProvider,
      Provider<FragmentOpenArgs> openArgsProvider, Provider<AchievementListStore> storeProvider,
      Provider<AchievementsResult.Factory> resultFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.routerProvider = routerProvider;
    this.openArgsProvider = openArgsProvider;
    this.storeProvider = storeProvider;
    this.resultFactoryProvider = resultFactoryProvider;
  }

  @Override
  public AchievementListController get() {
    // Providers are queried left to right on every call, so a provider that throws stops
    // construction before the controller constructor runs and before any later provider is asked.
    return newInstance(fragmentProvider.get(), viewFactoryProvider.get(), routerProvider.get(), openArgsProvider.get(), storeProvider.get(), resultFactoryProvider.get());
  }

  public static AchievementListController_Factory create(
      Provider<AchievementListFragment> fragmentProvider,
      Provider<AchievementListView.Factory> viewFactoryProvider,
      Provider<AchievementListRouter> routerProvider,
      Provider<FragmentOpenArgs> openArgsProvider, Provider<AchievementListStore> storeProvider,
      Provider<AchievementsResult.Factory> resultFactoryProvider) {
    return new AchievementListController_Factory(fragmentProvider, viewFactoryProvider, routerProvider, openArgsProvider, storeProvider, resultFactoryProvider);
  }

  // Takes already resolved values, so code holding the instances can skip the providers; the
  // argument order must match the AchievementListController constructor.
  public static AchievementListController newInstance(AchievementListFragment fragment,
      AchievementListView.Factory viewFactory, AchievementListRouter router,
      FragmentOpenArgs openArgs, AchievementListStore store,
      AchievementsResult.Factory resultFactory) {
    return new AchievementListController(fragment, viewFactory, router, openArgs, store, resultFactory);
  }
}
