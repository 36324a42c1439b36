/*
 * Assembles the AchievementListController by calling AchievementListModule.provideViewController
 * with six inputs: the fragment, a factory for the view, the router, the store, the fragment's
 * open arguments and a factory for AchievementsResult. The view factory, router and store each
 * have their own factory in this package, so their providers may lead into those classes when
 * resolved. Nothing is cached in this class, and each get resolves all six providers and asks the
 * module for a new controller.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.AchievementListController;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.AchievementListRouter;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view.AchievementListView;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStore;

/**
 * Фабрика для создания компоненты view controller.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementListModule_ProvideViewControllerFactory implements Factory<AchievementListController> {
  private final AchievementListModule module;

  private final Provider<AchievementListFragment> fragmentProvider;

  // Supplies AchievementListView.Factory, the same type that
  // AchievementListModule_ProvideViewFactoryFactory produces, rather than a ready view.
  private final Provider<AchievementListView.Factory> viewFactoryProvider;

  private final Provider<AchievementListRouter> routerProvider;

  private final Provider<AchievementListStore> storeProvider;

  // Open arguments of the fragment, passed to the module as the provider returns them, with no
  // check in this class.
  private final Provider<FragmentOpenArgs> openArgsProvider;

  // Factory for AchievementsResult objects, handed to the module's provideViewController
  // unchanged.
  private final Provider<AchievementsResult.Factory> resultFactoryProvider;

  public AchievementListModule_ProvideViewControllerFactory(AchievementListModule module,
      Provider<AchievementListFragment> fragmentProvider,
      Provider<AchievementListView.Factory> viewFactoryProvider,
      Provider<AchievementListRouter> routerProvider, Provider<AchievementListStore> storeProvider,
      Provider<FragmentOpenArgs> openArgsProvider,
      Provider<AchievementsResult.Factory> resultFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.routerProvider = routerProvider;
    this.storeProvider = storeProvider;
    this.openArgsProvider = openArgsProvider;
    this.resultFactoryProvider = resultFactoryProvider;
  }

  @Override
  public AchievementListController get() {
    // Providers are resolved left to right in parameter order (fragment, view factory, router,
    // store, open arguments, result factory), and a provider that throws stops the call before the
    // module is reached.
    return provideViewController(module, fragmentProvider.get(), viewFactoryProvider.get(), routerProvider.get(), storeProvider.get(), openArgsProvider.get(), resultFactoryProvider.get());
  }

  public static AchievementListModule_ProvideViewControllerFactory create(
      AchievementListModule module, Provider<AchievementListFragment> fragmentProvider,
      Provider<AchievementListView.Factory> viewFactoryProvider,
      Provider<AchievementListRouter> routerProvider, Provider<AchievementListStore> storeProvider,
      Provider<FragmentOpenArgs> openArgsProvider,
      Provider<AchievementsResult.Factory> resultFactoryProvider) {
    return new AchievementListModule_ProvideViewControllerFactory(module, fragmentProvider, viewFactoryProvider, routerProvider, storeProvider, openArgsProvider, resultFactoryProvider);
  }

  public static AchievementListController provideViewController(AchievementListModule instance,
      AchievementListFragment fragment, AchievementListView.Factory viewFactory,
      AchievementListRouter router, AchievementListStore store, FragmentOpenArgs openArgs,
      AchievementsResult.Factory resultFactory) {
    // All six arguments reach the module in the same order, and a null controller from it is
    // turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewController(fragment, viewFactory, router, store, openArgs, resultFactory));
  }
}
