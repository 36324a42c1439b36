/*
 * Builds a RatingDetailsViewController for dependency injection from four providers: the fragment,
 * the view factory, the open arguments and the store. get() takes one value from each provider and
 * hands them to newInstance, which calls the constructor directly, so every get() yields a new
 * controller. create() wires the providers, and newInstance also serves callers that already hold
 * the four values.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.RatingDetailsView;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.RatingDetailsStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingDetailsViewController_Factory implements Factory<RatingDetailsViewController> {
  /**
   * The providers are only stored here, so nothing is resolved until get() runs.
   */
  private final Provider<RatingDetailsFragment> fragmentProvider;

  private final Provider<RatingDetailsView.Factory> viewFactoryProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  private final Provider<RatingDetailsStore> storeProvider;

  public RatingDetailsViewController_Factory(Provider<RatingDetailsFragment> fragmentProvider,
      Provider<RatingDetailsView.Factory> viewFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider, Provider<RatingDetailsStore> storeProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.openArgsProvider = openArgsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public RatingDetailsViewController get() {
    // The providers are read in the constructor's argument order. This class has no scope, so a
    // second get() builds another controller rather than returning the first.
    return newInstance(fragmentProvider.get(), viewFactoryProvider.get(), openArgsProvider.get(), storeProvider.get());
  }

  public static RatingDetailsViewController_Factory create(
      Provider<RatingDetailsFragment> fragmentProvider,
      Provider<RatingDetailsView.Factory> viewFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider, Provider<RatingDetailsStore> storeProvider) {
    return new RatingDetailsViewController_Factory(fragmentProvider, viewFactoryProvider, openArgsProvider, storeProvider);
  }

  public static RatingDetailsViewController newInstance(RatingDetailsFragment fragment,
      RatingDetailsView.Factory viewFactory, FragmentOpenArgs openArgs,
      RatingDetailsStore store) {
    // The argument order must match the controller's constructor: fragment, view factory, open
    // arguments, store.
    return new RatingDetailsViewController(fragment, viewFactory, openArgs, store);
  }
}
