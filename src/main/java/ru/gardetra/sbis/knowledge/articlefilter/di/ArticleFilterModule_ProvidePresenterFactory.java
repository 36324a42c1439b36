/*
 * Produces the filter menu presenter. get() resolves the interactor and passes it, with the held
 * module, to the static providePresenter, which calls the module's providePresenter and rejects a
 * null result. The presenter sits at the end of the chain and depends only on the interactor.
 * Asking for it therefore pulls the interactor, and through it the controller, from their
 * providers.
 */
package ru.gardetra.sbis.knowledge.articlefilter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlefilter.data.ArticleFilterInteractor;
import ru.gardetra.sbis.knowledge.articlefilter.ui.ArticleFilterMenuContract;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlefilter.di.ArticleFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleFilterModule_ProvidePresenterFactory implements Factory<ArticleFilterMenuContract.Presenter> {
  private final ArticleFilterModule module;

  private final Provider<ArticleFilterInteractor> interactorProvider;

  public ArticleFilterModule_ProvidePresenterFactory(ArticleFilterModule module,
      Provider<ArticleFilterInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ArticleFilterMenuContract.Presenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static ArticleFilterModule_ProvidePresenterFactory create(ArticleFilterModule module,
      Provider<ArticleFilterInteractor> interactorProvider) {
    return new ArticleFilterModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static ArticleFilterMenuContract.Presenter providePresenter(ArticleFilterModule instance,
      ArticleFilterInteractor interactor) {
    // Throws NullPointerException here if the module yields null instead of a presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
