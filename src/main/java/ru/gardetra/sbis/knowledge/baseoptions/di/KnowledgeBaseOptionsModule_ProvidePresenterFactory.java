/*
 * Dagger factory for the options menu presenter. It collects five providers and, on each get,
 * resolves them and passes the values to the module's providePresenter. It has the most inputs of
 * the options factories and so is the one that triggers building the rest. In the options
 * component it is wrapped in DoubleCheck, so its get runs once per component, and that first run
 * builds the mapper, interactor, controller and share-link router.
 */
package ru.gardetra.sbis.knowledge.baseoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsInteractor;
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsMapper;
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsTransferModel;
import ru.gardetra.sbis.knowledge.baseoptions.ui.KnowledgeBaseMenuContract;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouter;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baseoptions.di.KnowledgeBaseOptionsScope")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeBaseOptionsModule_ProvidePresenterFactory implements Factory<KnowledgeBaseMenuContract.Presenter> {
  private final KnowledgeBaseOptionsModule module;

  /**
   * Supplies the transfer model that the component received in its Factory call.
   */
  private final Provider<KnowledgeBaseOptionsTransferModel> modelProvider;

  private final Provider<KnowledgeBaseOptionsMapper> mapperProvider;

  /**
   * Resolving this provider in the options component also builds the controller behind the
   * interactor.
   */
  private final Provider<KnowledgeBaseOptionsInteractor> interactorProvider;

  /**
   * Resolving this provider in the options component also reads the clipboard manager from the
   * singleton component.
   */
  private final Provider<ShareLinkRouter> shareLinkRouterProvider;

  /**
   * Supplies the dependency read from the singleton component; a null there fails before this
   * factory's module call.
   */
  private final Provider<KnowledgeDependency> dependencyProvider;

  public KnowledgeBaseOptionsModule_ProvidePresenterFactory(KnowledgeBaseOptionsModule module,
      Provider<KnowledgeBaseOptionsTransferModel> modelProvider,
      Provider<KnowledgeBaseOptionsMapper> mapperProvider,
      Provider<KnowledgeBaseOptionsInteractor> interactorProvider,
      Provider<ShareLinkRouter> shareLinkRouterProvider,
      Provider<KnowledgeDependency> dependencyProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.interactorProvider = interactorProvider;
    this.shareLinkRouterProvider = shareLinkRouterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public KnowledgeBaseMenuContract.Presenter get() {
    // Providers are resolved one after another in parameter order, so if one of them throws, the
    // providers after it are not touched and the module is never called.
    return providePresenter(module, modelProvider.get(), mapperProvider.get(), interactorProvider.get(), shareLinkRouterProvider.get(), dependencyProvider.get());
  }

  public static KnowledgeBaseOptionsModule_ProvidePresenterFactory create(
      KnowledgeBaseOptionsModule module,
      Provider<KnowledgeBaseOptionsTransferModel> modelProvider,
      Provider<KnowledgeBaseOptionsMapper> mapperProvider,
      Provider<KnowledgeBaseOptionsInteractor> interactorProvider,
      Provider<ShareLinkRouter> shareLinkRouterProvider,
      Provider<KnowledgeDependency> dependencyProvider) {
    // Only stores its arguments; nothing is resolved until get is called.
    return new KnowledgeBaseOptionsModule_ProvidePresenterFactory(module, modelProvider, mapperProvider, interactorProvider, shareLinkRouterProvider, dependencyProvider);
  }

  public static KnowledgeBaseMenuContract.Presenter providePresenter(
      KnowledgeBaseOptionsModule instance, KnowledgeBaseOptionsTransferModel model,
      KnowledgeBaseOptionsMapper mapper, KnowledgeBaseOptionsInteractor interactor,
      ShareLinkRouter shareLinkRouter, KnowledgeDependency dependency) {
    // A null presenter from the module becomes a NullPointerException, so getPresenter on the
    // component never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model, mapper, interactor, shareLinkRouter, dependency));
  }
}
