/*
 * Builds the repost-constructor presenter. Each get draws the news identifier, NetworkUtils and
 * the repost interactor from their providers and passes them, in that order, to
 * NewsRepostConstructorModule.provideRepostPresenter, failing on a null result. The interactor
 * input has the type that NewsRepostConstructorModule_ProvideInteractorFactory returns. The
 * presenter is the type that NewsRepostComponent exposes.
 */
package ru.gardetra.sbis.news.di.repost.repostconstructor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsRepostConstructorModule_ProvideRepostPresenterFactory implements Factory<ru.gardetra.sbis.news.ui.repost.repostconstructor.NewsRepostConstructorContract.Presenter> {
  private final NewsRepostConstructorModule module;

  // The identifier comes as a plain String, not a UUID, and is handed to the module unchanged as
  // the first argument.
  private final Provider<java.lang.String> newsUUIDProvider;

  private final Provider<ru.gardetra.sbis.common.util.NetworkUtils> networkUtilsProvider;

  private final Provider<ru.gardetra.sbis.news.data.interactor.repost.NewsRepostConstructorInteractor> interactorProvider;

  // Only stores the module and the three providers; none of them is called until get.
  public NewsRepostConstructorModule_ProvideRepostPresenterFactory(NewsRepostConstructorModule module, Provider<java.lang.String> newsUUIDProvider, Provider<ru.gardetra.sbis.common.util.NetworkUtils> networkUtilsProvider, Provider<ru.gardetra.sbis.news.data.interactor.repost.NewsRepostConstructorInteractor> interactorProvider) {
    this.module = module;
    this.newsUUIDProvider = newsUUIDProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ru.gardetra.sbis.news.ui.repost.repostconstructor.NewsRepostConstructorContract.Presenter get() {
    // Providers are called left to right at every get. If the interactor provider is backed by the
    // interactor factory, this one call also triggers that factory's controller and mapper
    // lookups.
    return provideRepostPresenter(module, newsUUIDProvider.get(), networkUtilsProvider.get(), interactorProvider.get());
  }

  public static NewsRepostConstructorModule_ProvideRepostPresenterFactory create(NewsRepostConstructorModule module, Provider<java.lang.String> newsUUIDProvider, Provider<ru.gardetra.sbis.common.util.NetworkUtils> networkUtilsProvider, Provider<ru.gardetra.sbis.news.data.interactor.repost.NewsRepostConstructorInteractor> interactorProvider) {
    return new NewsRepostConstructorModule_ProvideRepostPresenterFactory(module, newsUUIDProvider, networkUtilsProvider, interactorProvider);
  }

  public static ru.gardetra.sbis.news.ui.repost.repostconstructor.NewsRepostConstructorContract.Presenter provideRepostPresenter(NewsRepostConstructorModule instance, java.lang.String newsUUID, ru.gardetra.sbis.common.util.NetworkUtils networkUtils, ru.gardetra.sbis.news.data.interactor.repost.NewsRepostConstructorInteractor interactor) {
    // A null presenter from the module throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRepostPresenter(newsUUID, networkUtils, interactor));
  }
}
