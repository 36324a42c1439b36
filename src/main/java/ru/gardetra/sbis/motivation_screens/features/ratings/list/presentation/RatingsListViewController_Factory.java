/*
 * Builds a RatingsListViewController from five injected dependencies: the open arguments, the
 * ratings list store factory, the fragment, the view factory and the result keys. A caller can
 * wrap five providers through create and call get, which asks each provider for a value at that
 * moment. It can also pass ready objects straight to newInstance. Nothing is cached in this class,
 * so each get call constructs a new controller.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.RatingsListFragment;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.view.RatingsListView;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.RatingsListStoreFactory;

/**
 * Unlike the salary module factories, the scope annotation here names no scope, so sharing of the
 * controller is left to whatever holds this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingsListViewController_Factory implements Factory<RatingsListViewController> {
  private final Provider<FragmentOpenArgs> openArgsProvider;

  private final Provider<RatingsListStoreFactory> storeFactoryProvider;

  private final Provider<RatingsListFragment> fragmentProvider;

  private final Provider<RatingsListView.Factory> viewFactoryProvider;

  private final Provider<ResultKeys> resultKeysProvider;

  public RatingsListViewController_Factory(Provider<FragmentOpenArgs> openArgsProvider,
      Provider<RatingsListStoreFactory> storeFactoryProvider,
      Provider<RatingsListFragment> fragmentProvider,
      Provider<RatingsListView.Factory> viewFactoryProvider,
      Provider<ResultKeys> resultKeysProvider) {
    this.openArgsProvider = openArgsProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.resultKeysProvider = resultKeysProvider;
  }

  @Override
  public RatingsListViewController get() {
    // Providers are queried left to right in constructor order; a provider that throws stops
    // construction before later providers are asked.
    return newInstance(openArgsProvider.get(), storeFactoryProvider.get(), fragmentProvider.get(), viewFactoryProvider.get(), resultKeysProvider.get());
  }

  public static RatingsListViewController_Factory create(
      Provider<FragmentOpenArgs> openArgsProvider,
      Provider<RatingsListStoreFactory> storeFactoryProvider,
      Provider<RatingsListFragment> fragmentProvider,
      Provider<RatingsListView.Factory> viewFactoryProvider,
      Provider<ResultKeys> resultKeysProvider) {
    return new RatingsListViewController_Factory(openArgsProvider, storeFactoryProvider, fragmentProvider, viewFactoryProvider, resultKeysProvider);
  }

  /**
   * Direct construction path that bypasses providers; argument order must match the
   * RatingsListViewController constructor exactly.
   */
  public static RatingsListViewController newInstance(FragmentOpenArgs openArgs,
      RatingsListStoreFactory storeFactory, RatingsListFragment fragment,
      RatingsListView.Factory viewFactory, ResultKeys resultKeys) {
    return new RatingsListViewController(openArgs, storeFactory, fragment, viewFactory, resultKeys);
  }
}
