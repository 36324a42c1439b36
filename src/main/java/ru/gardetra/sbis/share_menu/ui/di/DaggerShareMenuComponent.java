/*
 * Builds the dependency graph for a share menu from the five values given to the factory.
 * factory() returns a Factory whose create checks its arguments and builds ShareMenuComponentImpl;
 * the constructor runs initialize, which sets every provider once, and injector() then reads the
 * injector through that chain. Runtime arguments become constant providers, and module bindings
 * are memoized per component instance. The use-case, store-factory, intent-factory and router
 * providers are not memoized here, so each get() on them goes back to its factory. A provider must
 * be assigned before any later create call that takes it, because each create keeps the reference
 * it is given.
 */
package ru.gardetra.sbis.share_menu.ui.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.share_menu.contract.ShareMenuDependency;
import ru.gardetra.sbis.share_menu.ui.store.ShareMenuStore;
import ru.gardetra.sbis.share_menu.ui.store.ShareMenuStore_Factory_Factory;
import ru.gardetra.sbis.share_menu.ui.store.domain.ShareHandlersProvider;
import ru.gardetra.sbis.share_menu.ui.store.domain.executor.Intent;
import ru.gardetra.sbis.share_menu.ui.store.domain.executor.Intent_Factory_Factory;
import ru.gardetra.sbis.share_menu.ui.store.domain.executor.ShareMenuInitAction;
import ru.gardetra.sbis.share_menu.ui.store.domain.executor.ShareMenuInitAction_Factory;
import ru.gardetra.sbis.share_menu.ui.store.domain.executor.use_case.AttachmentsUseCase;
import ru.gardetra.sbis.share_menu.ui.store.domain.executor.use_case.AttachmentsUseCase_Factory;
import ru.gardetra.sbis.share_menu.ui.store.domain.executor.use_case.ShowContentUseCase;
import ru.gardetra.sbis.share_menu.ui.store.domain.executor.use_case.ShowContentUseCase_Factory;
import ru.gardetra.sbis.share_menu.ui.store.domain.executor.use_case.ShowLoginUseCase;
import ru.gardetra.sbis.share_menu.ui.store.domain.executor.use_case.ShowLoginUseCase_Factory;
import ru.gardetra.sbis.share_menu.ui.view.ShareMenuController_Factory;
import ru.gardetra.sbis.share_menu.ui.view.ShareMenuRouter;
import ru.gardetra.sbis.share_menu.ui.view.ShareMenuRouter_Factory;
import ru.gardetra.sbis.share_menu.utils.ShareAnalyticsHelper;
import ru.gardetra.sbis.toolbox_decl.share.ShareData;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerShareMenuComponent {
  private DaggerShareMenuComponent() {
  }

  public static ShareMenuComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ShareMenuComponent.Factory {
    @Override
    public ShareMenuComponent create(Context appContext, int contentContainerId, ShareData data,
                                     String quickShareKey, ShareMenuDependency dependency) {
      Preconditions.checkNotNull(appContext);
      // The int argument is autoboxed to Integer for this call, so this check can never fail. That
      // boxed value is what reaches the component constructor and, later, the router's
      // container-id provider.
      Preconditions.checkNotNull(contentContainerId);
      Preconditions.checkNotNull(data);
      Preconditions.checkNotNull(dependency);
      // quickShareKey is the only argument that is not checked, so it may be null; initialize
      // accepts this by wrapping it with createNullable. Each create call makes a fresh
      // ShareMenuModule, so memoized module bindings are never shared between two components.
      return new ShareMenuComponentImpl(new ShareMenuModule(), appContext, contentContainerId, data, quickShareKey, dependency);
    }
  }

  /**
   * Holds one provider per binding. Every field is set in initialize, and afterwards only
   * injectorProvider is read, by injector().
   */
  private static final class ShareMenuComponentImpl implements ShareMenuComponent {
    private final ShareMenuComponentImpl shareMenuComponentImpl = this;

    private Provider<Context> appContextProvider;

    private Provider<Integer> contentContainerIdProvider;

    private Provider<ShareMenuDependency> dependencyProvider;

    private Provider<FileUriUtil> provideFileUriUtilProvider;

    private Provider<LoginInterface> provideLoginInterfaceProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ShareHandlersProvider> provideShareHandlersProvider;

    private Provider<ShowLoginUseCase> showLoginUseCaseProvider;

    private Provider<AttachmentsUseCase> attachmentsUseCaseProvider;

    private Provider<ShareData> shareDataProvider;

    private Provider<String> quickShareKeyProvider;

    private Provider<ShowContentUseCase> showContentUseCaseProvider;

    private Provider<ShareMenuInitAction> shareMenuInitActionProvider;

    private Provider<ShareMenuStore.Factory> factoryProvider;

    private Provider<Intent.Factory> factoryProvider2;

    private Provider<ShareAnalyticsHelper> provideShareAnalyticsHelperProvider;

    private Provider<ShareMenuRouter> shareMenuRouterProvider;

    /**
     * Typed as the concrete factory class rather than Provider; its only use is as the argument to
     * createFactoryProvider in initialize.
     */
    private ShareMenuController_Factory shareMenuControllerProvider;

    private Provider<ShareMenuComponent.Injector> injectorProvider;

    private ShareMenuComponentImpl(ShareMenuModule shareMenuModuleParam, Context appContextParam,
        Integer contentContainerId, ShareData data, String quickShareKey, ShareMenuDependency dependency) {

      initialize(shareMenuModuleParam, appContextParam, contentContainerId, data, quickShareKey, dependency);
    }

    private void initialize(final ShareMenuModule shareMenuModuleParam,
        final Context appContextParam, final Integer contentContainerId, final ShareData data,
        final String quickShareKey, final ShareMenuDependency dependency) {
      // DoubleCheck memoizes the binding: the first get() runs the module method, and every later
      // get() on this component returns that same StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ShareMenuModule_ProvideStoreFactoryFactory.create(shareMenuModuleParam));
      this.shareDataProvider = InstanceFactory.create(data);
      // createNullable allows a null key, unlike the create calls used for the other runtime
      // arguments, so users of this provider may receive null.
      this.quickShareKeyProvider = InstanceFactory.createNullable(quickShareKey);
      this.dependencyProvider = InstanceFactory.create(dependency);
      // The handlers provider and the login interface both read from the same dependency instance
      // and are memoized, so every use case built below shares one of each.
      this.provideShareHandlersProvider = DoubleCheck.provider(ShareMenuModule_ProvideShareHandlersProviderFactory.create(shareMenuModuleParam, dependencyProvider));
      this.provideLoginInterfaceProvider = DoubleCheck.provider(ShareMenuModule_ProvideLoginInterfaceFactory.create(shareMenuModuleParam, dependencyProvider));
      // This provider is not memoized, but whatever it builds always gets the single memoized
      // LoginInterface.
      this.showLoginUseCaseProvider = ShowLoginUseCase_Factory.create(provideLoginInterfaceProvider);
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.provideFileUriUtilProvider = DoubleCheck.provider(ShareMenuModule_ProvideFileUriUtilFactory.create(shareMenuModuleParam, appContextProvider));
      this.attachmentsUseCaseProvider = AttachmentsUseCase_Factory.create(shareDataProvider, provideFileUriUtilProvider);
      // The init action just below and the Intent factory further down both use this one
      // unmemoized provider.
      this.showContentUseCaseProvider = ShowContentUseCase_Factory.create(shareDataProvider, quickShareKeyProvider, provideShareHandlersProvider);
      this.shareMenuInitActionProvider = ShareMenuInitAction_Factory.create(shareDataProvider, quickShareKeyProvider, provideShareHandlersProvider, showLoginUseCaseProvider, attachmentsUseCaseProvider, showContentUseCaseProvider);
      this.factoryProvider = ShareMenuStore_Factory_Factory.create(provideStoreFactoryProvider, shareMenuInitActionProvider, shareDataProvider);
      this.factoryProvider2 = Intent_Factory_Factory.create(showContentUseCaseProvider);
      this.provideShareAnalyticsHelperProvider = DoubleCheck.provider(ShareMenuModule_ProvideShareAnalyticsHelperFactory.create(shareMenuModuleParam));
      this.contentContainerIdProvider = InstanceFactory.create(contentContainerId);
      this.shareMenuRouterProvider = ShareMenuRouter_Factory.create(contentContainerIdProvider);
      this.shareMenuControllerProvider = ShareMenuController_Factory.create(factoryProvider, factoryProvider2, provideShareAnalyticsHelperProvider, shareMenuRouterProvider);
      // Runs last because it needs the controller factory. That factory in turn needs the store
      // factory, the intent factory, the analytics helper and the router providers set above.
      this.injectorProvider = ShareMenuComponent_Injector_Impl.createFactoryProvider(shareMenuControllerProvider);
    }

    @Override
    public Injector injector() {
      // initialize runs inside the constructor, so injectorProvider is always set before this can
      // be called.
      return injectorProvider.get();
    }
  }
}
