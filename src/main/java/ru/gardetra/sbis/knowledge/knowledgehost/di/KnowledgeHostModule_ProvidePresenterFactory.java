/*
 * Builds the KnowledgeHostContract.Presenter by resolving five dependencies and passing them to
 * KnowledgeHostModule.providePresenter. The constructor or create stores the providers once
 * without calling them. Each get() then asks each provider in turn and hands the results to the
 * static providePresenter. That method forwards them to the module and checks the result for null.
 * Nothing is cached here, so every call to get() asks every provider again and returns whatever
 * the module builds.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeBaseModeObserver;
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostVM;
import ru.gardetra.sbis.knowledge.knowledgehost.ui.KnowledgeHostContract;
import ru.gardetra.sbis.knowledge.knowledgehost.ui.router.KnowledgeHostRouter;
import ru.gardetra.sbis.knowledge.util.permission.PermissionProvider;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.knowledge.knowledgehost.di.KnowledgeHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeHostModule_ProvidePresenterFactory implements Factory<KnowledgeHostContract.Presenter> {
  // The module instance whose providePresenter builds the presenter. Both get() and the static
  // method route through it.
  private final KnowledgeHostModule module;

  // Supplies the command that emits KnowledgeHostVM values. It is the only provider typed with a
  // view model.
  private final Provider<ReadObservableCommand<KnowledgeHostVM>> commandProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<KnowledgeBaseModeObserver> observerProvider;

  private final Provider<KnowledgeHostRouter> routerProvider;

  private final Provider<PermissionProvider> permissionProvider;

  // Only stores references. No provider is called here, so a dependency that fails to build does
  // not fail until get().
  public KnowledgeHostModule_ProvidePresenterFactory(KnowledgeHostModule module,
      Provider<ReadObservableCommand<KnowledgeHostVM>> commandProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<KnowledgeBaseModeObserver> observerProvider,
      Provider<KnowledgeHostRouter> routerProvider,
      Provider<PermissionProvider> permissionProvider) {
    this.module = module;
    this.commandProvider = commandProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.observerProvider = observerProvider;
    this.routerProvider = routerProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public KnowledgeHostContract.Presenter get() {
    // Providers are queried left to right: command, subscription manager, mode observer, router,
    // then permission provider. If one throws, the later ones are never reached and no presenter
    // is built.
    return providePresenter(module, commandProvider.get(), subscriptionManagerProvider.get(), observerProvider.get(), routerProvider.get(), permissionProvider.get());
  }

  public static KnowledgeHostModule_ProvidePresenterFactory create(KnowledgeHostModule module,
      Provider<ReadObservableCommand<KnowledgeHostVM>> commandProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<KnowledgeBaseModeObserver> observerProvider,
      Provider<KnowledgeHostRouter> routerProvider,
      Provider<PermissionProvider> permissionProvider) {
    return new KnowledgeHostModule_ProvidePresenterFactory(module, commandProvider, subscriptionManagerProvider, observerProvider, routerProvider, permissionProvider);
  }

  // A static entry point that takes arguments already resolved, so a caller holding the objects
  // can skip the stored providers.
  public static KnowledgeHostContract.Presenter providePresenter(KnowledgeHostModule instance,
      ReadObservableCommand<KnowledgeHostVM> command, SubscriptionManager subscriptionManager,
      KnowledgeBaseModeObserver observer, KnowledgeHostRouter router,
      PermissionProvider permissionProvider) {
    // A null presenter from the module becomes a NullPointerException here, so get() never hands
    // null to its callers.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(command, subscriptionManager, observer, router, permissionProvider));
  }
}
