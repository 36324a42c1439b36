/*
 * Builds the article-filter interactor from two inputs, a controller provider and the knowledge
 * base UUID. get() resolves both providers in that order and hands them, with the held module, to
 * the static provideInteractor, which calls the module and refuses a null result. Nothing is
 * cached here, so each get() resolves both inputs and calls the module again. The qualifier
 * metadata records that this binding uses javax.inject.Named.
 */
package ru.gardetra.sbis.knowledge.articlefilter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.articlefilter.data.ArticleFilterInteractor;
import ru.gardetra.sbis.wiki.generated.ArticleController;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlefilter.di.ArticleFilterScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleFilterModule_ProvideInteractorFactory implements Factory<ArticleFilterInteractor> {
  private final ArticleFilterModule module;

  private final Provider<DependencyProvider<ArticleController>> controllerProvider;

  // In the component in this package, this is an instance factory around the UUID passed in when
  // the component was created.
  private final Provider<UUID> knowledgeBaseUuidProvider;

  public ArticleFilterModule_ProvideInteractorFactory(ArticleFilterModule module,
      Provider<DependencyProvider<ArticleController>> controllerProvider,
      Provider<UUID> knowledgeBaseUuidProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.knowledgeBaseUuidProvider = knowledgeBaseUuidProvider;
  }

  @Override
  public ArticleFilterInteractor get() {
    return provideInteractor(module, controllerProvider.get(), knowledgeBaseUuidProvider.get());
  }

  public static ArticleFilterModule_ProvideInteractorFactory create(ArticleFilterModule module,
      Provider<DependencyProvider<ArticleController>> controllerProvider,
      Provider<UUID> knowledgeBaseUuidProvider) {
    return new ArticleFilterModule_ProvideInteractorFactory(module, controllerProvider, knowledgeBaseUuidProvider);
  }

  public static ArticleFilterInteractor provideInteractor(ArticleFilterModule instance,
      DependencyProvider<ArticleController> controller, UUID knowledgeBaseUuid) {
    // If the module returns a null interactor, the call stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(controller, knowledgeBaseUuid));
  }
}
