/*
 * Builds the notification list presenter by passing nineteen collaborators to
 * NotificationListModule.providePresenter and refusing a null result. A caller creates the factory
 * through create or the constructor, with the module and one Provider per collaborator, and
 * nothing is resolved at that point. Each get() asks every provider for its value in parameter
 * order, then hands the values to the static providePresenter, which calls the module and checks
 * the result. Several collaborators have the same types that the other factories in this package
 * return: the read command, selection helper, subscription manager, router and view pool manager.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification_ui.data.command.NotificationFilterCommand;
import ru.gardetra.sbis.notification_ui.data.command.NotificationListCommand;
import ru.gardetra.sbis.notification_ui.data.interactor.notification.action.NotificationListActionInteractor;
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationFilterMapper;
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationReadOptionMapper;
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationActionHelper;
import ru.gardetra.sbis.notification_ui.feature.common.router.NotificationActionRouter;
import ru.gardetra.sbis.notification_ui.feature.list.common.data.NotificationListUiFilter;
import ru.gardetra.sbis.notification_ui.feature.list.common.error.NotificationListErrorMessageProvider;
import ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationListContract;

/**
 * The metadata annotations tell the dependency framework that this binding involves a
 * javax.inject.Named qualifier and belongs to NotificationListScope. The class keeps no instance
 * itself, so one presenter per scope depends on how this factory is wrapped where it is used;
 * calling get() twice on the bare factory calls the module twice.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
public final class NotificationListModule_ProvidePresenterFactory implements Factory<NotificationListContract.Presenter> {
  /**
   * Module whose providePresenter does the real construction. It is stored as given and only
   * dereferenced in get(), so a null module fails there with a NullPointerException rather than at
   * construction.
   */
  private final NotificationListModule module;

  /**
   * Providers are held unresolved, and each get() asks each of them again, so the presenter
   * receives what a provider returns at that moment, not at construction.
   */
  private final Provider<NotificationListCommand> listCommandProvider;

  private final Provider<NotificationListUiFilter> listUiFilterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<NotificationListErrorMessageProvider> errorMessageProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<NotificationActionHelper> actionHelperProvider;

  private final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  private final Provider<NotificationListActionInteractor> actionInteractorProvider;

  /**
   * Same type that NotificationListModule_ProvideReadCommandFactory produces, parameterized with
   * UniversalBindingItem and NotificationUUID.
   */
  private final Provider<BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>> readCommandProvider;

  /**
   * Same type that NotificationListModule_ProvideSelectionHelperFactory produces.
   */
  private final Provider<SelectionHelper<UniversalBindingItem>> selectionHelperProvider;

  private final Provider<NotificationFilterMapper> filterMapperProvider;

  private final Provider<NotificationReadOptionMapper> readOptionMapperProvider;

  private final Provider<NotificationFilterCommand> readFilterCommandProvider;

  private final Provider<NotificationListViewConfiguration> configurationProvider;

  /**
   * Same type that NotificationListModule_ProvideRouterFactory produces.
   */
  private final Provider<NotificationActionRouter> routerProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  /**
   * Same type that NotificationListModule_ProvideViewPoolManagerFactory produces.
   */
  private final Provider<NotificationViewPoolManager> viewPoolManagerProvider;

  private final Provider<NotificationMassActionHelper> massActionHelperProvider;

  /**
   * Stores the module and the nineteen providers without checking or calling them, so building the
   * factory has no side effects and cannot fail on a missing value; problems surface only in
   * get().
   */
  public NotificationListModule_ProvidePresenterFactory(NotificationListModule module,
      Provider<NotificationListCommand> listCommandProvider,
      Provider<NotificationListUiFilter> listUiFilterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<NotificationListErrorMessageProvider> errorMessageProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<NotificationActionHelper> actionHelperProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider,
      Provider<NotificationListActionInteractor> actionInteractorProvider,
      Provider<BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>> readCommandProvider,
      Provider<SelectionHelper<UniversalBindingItem>> selectionHelperProvider,
      Provider<NotificationFilterMapper> filterMapperProvider,
      Provider<NotificationReadOptionMapper> readOptionMapperProvider,
      Provider<NotificationFilterCommand> readFilterCommandProvider,
      Provider<NotificationListViewConfiguration> configurationProvider,
      Provider<NotificationActionRouter> routerProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationViewPoolManager> viewPoolManagerProvider,
      Provider<NotificationMassActionHelper> massActionHelperProvider) {
    this.module = module;
    this.listCommandProvider = listCommandProvider;
    this.listUiFilterProvider = listUiFilterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.errorMessageProvider = errorMessageProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.actionHelperProvider = actionHelperProvider;
    this.asyncUpdateHelperProvider = asyncUpdateHelperProvider;
    this.actionInteractorProvider = actionInteractorProvider;
    this.readCommandProvider = readCommandProvider;
    this.selectionHelperProvider = selectionHelperProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.readOptionMapperProvider = readOptionMapperProvider;
    this.readFilterCommandProvider = readFilterCommandProvider;
    this.configurationProvider = configurationProvider;
    this.routerProvider = routerProvider;
    this.dependencyProvider = dependencyProvider;
    this.viewPoolManagerProvider = viewPoolManagerProvider;
    this.massActionHelperProvider = massActionHelperProvider;
  }

  /**
   * Resolves all dependencies on every call and delegates. No result is cached here, so two calls
   * normally give two presenters unless the module method itself returns a shared instance.
   */
  @Override
  public NotificationListContract.Presenter get() {
    // Arguments follow providePresenter's parameter order exactly; changing the order here or
    // there without the other would put a collaborator in the wrong slot or stop compilation.
    // Providers are called left to right, so if one throws, the later ones are never asked and no
    // presenter is built.
    return providePresenter(module, listCommandProvider.get(), listUiFilterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), errorMessageProvider.get(), scrollHelperProvider.get(), actionHelperProvider.get(), asyncUpdateHelperProvider.get(), actionInteractorProvider.get(), readCommandProvider.get(), selectionHelperProvider.get(), filterMapperProvider.get(), readOptionMapperProvider.get(), readFilterCommandProvider.get(), configurationProvider.get(), routerProvider.get(), dependencyProvider.get(), viewPoolManagerProvider.get(), massActionHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same arguments in the same order.
   */
  public static NotificationListModule_ProvidePresenterFactory create(
      NotificationListModule module, Provider<NotificationListCommand> listCommandProvider,
      Provider<NotificationListUiFilter> listUiFilterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<NotificationListErrorMessageProvider> errorMessageProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<NotificationActionHelper> actionHelperProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider,
      Provider<NotificationListActionInteractor> actionInteractorProvider,
      Provider<BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>> readCommandProvider,
      Provider<SelectionHelper<UniversalBindingItem>> selectionHelperProvider,
      Provider<NotificationFilterMapper> filterMapperProvider,
      Provider<NotificationReadOptionMapper> readOptionMapperProvider,
      Provider<NotificationFilterCommand> readFilterCommandProvider,
      Provider<NotificationListViewConfiguration> configurationProvider,
      Provider<NotificationActionRouter> routerProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationViewPoolManager> viewPoolManagerProvider,
      Provider<NotificationMassActionHelper> massActionHelperProvider) {
    return new NotificationListModule_ProvidePresenterFactory(module, listCommandProvider, listUiFilterProvider, subscriptionManagerProvider, networkUtilsProvider, errorMessageProvider, scrollHelperProvider, actionHelperProvider, asyncUpdateHelperProvider, actionInteractorProvider, readCommandProvider, selectionHelperProvider, filterMapperProvider, readOptionMapperProvider, readFilterCommandProvider, configurationProvider, routerProvider, dependencyProvider, viewPoolManagerProvider, massActionHelperProvider);
  }

  /**
   * Usable without a factory when the caller already holds resolved values; it performs the same
   * module call and null check as get().
   */
  public static NotificationListContract.Presenter providePresenter(
      NotificationListModule instance, NotificationListCommand listCommand,
      NotificationListUiFilter listUiFilter, SubscriptionManager subscriptionManager,
      NetworkUtils networkUtils, NotificationListErrorMessageProvider errorMessageProvider,
      ScrollHelper scrollHelper, NotificationActionHelper actionHelper,
      NotificationAsyncUpdateHelper asyncUpdateHelper,
      NotificationListActionInteractor actionInteractor,
      BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> readCommand,
      SelectionHelper<UniversalBindingItem> selectionHelper, NotificationFilterMapper filterMapper,
      NotificationReadOptionMapper readOptionMapper, NotificationFilterCommand readFilterCommand,
      NotificationListViewConfiguration configuration, NotificationActionRouter router,
      NotificationDependency dependency, NotificationViewPoolManager viewPoolManager,
      NotificationMassActionHelper massActionHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null presenter; otherwise the module's result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(listCommand, listUiFilter, subscriptionManager, networkUtils, errorMessageProvider, scrollHelper, actionHelper, asyncUpdateHelper, actionInteractor, readCommand, selectionHelper, filterMapper, readOptionMapper, readFilterCommand, configuration, router, dependency, viewPoolManager, massActionHelper));
  }
}
