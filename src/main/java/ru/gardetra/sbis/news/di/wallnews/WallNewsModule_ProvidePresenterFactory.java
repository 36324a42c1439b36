/*
 * Supplies the wall news presenter by resolving ten dependencies and passing them, together with
 * the module, to WallNewsModule.providePresenter. The factory holds only providers, so
 * construction is deferred until get(). The component wraps it in DoubleCheck, so the presenter is
 * built once per component even though this class would build a new one on every call. The static
 * create and providePresenter methods let the same wiring be used either with providers or with
 * ready values.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt;
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsContract;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsUiFilter;
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback;
import ru.gardetra.sbis.socnet.generated.WallController;

@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WallNewsModule_ProvidePresenterFactory implements Factory<WallNewsContract.Presenter> {
  // The module whose providePresenter is invoked; in the wall component it is the same instance
  // that produced the other wall bindings.
  private final WallNewsModule module;

  // Supplies the paged list command that the component builds from the repository and the list
  // mapper.
  private final Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>> listCommandProvider;

  private final Provider<LimitMode> limitModeProvider;

  private final Provider<NewsListRouter> routerProvider;

  private final Provider<DependencyProvider<WallController>> controllerProvider;

  private final Provider<NewsBlockingService> blockingServiceProvider;

  private final Provider<WallNewsUiFilter> filterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  // Boxed here because providers cannot carry primitives; it is unboxed when passed to
  // providePresenter.
  private final Provider<Boolean> isNewsWidgetProvider;

  // Every parameter has a distinct type, so a swapped argument in create or in the component fails
  // to compile rather than being wired to the wrong slot.
  public WallNewsModule_ProvidePresenterFactory(WallNewsModule module,
      Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>> listCommandProvider,
      Provider<LimitMode> limitModeProvider, Provider<NewsListRouter> routerProvider,
      Provider<DependencyProvider<WallController>> controllerProvider,
      Provider<NewsBlockingService> blockingServiceProvider,
      Provider<WallNewsUiFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ScrollHelper> scrollHelperProvider,
      Provider<Boolean> isNewsWidgetProvider) {
    this.module = module;
    this.listCommandProvider = listCommandProvider;
    this.limitModeProvider = limitModeProvider;
    this.routerProvider = routerProvider;
    this.controllerProvider = controllerProvider;
    this.blockingServiceProvider = blockingServiceProvider;
    this.filterProvider = filterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.isNewsWidgetProvider = isNewsWidgetProvider;
  }

  @Override
  public WallNewsContract.Presenter get() {
    // Each call fetches all ten dependencies afresh; in the wall component most come from memoized
    // providers and return cached objects, while the blocking service and network utils are
    // requested from the singleton component again. The value from isNewsWidgetProvider.get() is
    // unboxed into a boolean and would throw NullPointerException if it were null, which an
    // InstanceFactory never yields.
    return providePresenter(module, listCommandProvider.get(), limitModeProvider.get(), routerProvider.get(), controllerProvider.get(), blockingServiceProvider.get(), filterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), scrollHelperProvider.get(), isNewsWidgetProvider.get());
  }

  // Only builds the factory; no provider is touched until get().
  public static WallNewsModule_ProvidePresenterFactory create(WallNewsModule module,
      Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>> listCommandProvider,
      Provider<LimitMode> limitModeProvider, Provider<NewsListRouter> routerProvider,
      Provider<DependencyProvider<WallController>> controllerProvider,
      Provider<NewsBlockingService> blockingServiceProvider,
      Provider<WallNewsUiFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ScrollHelper> scrollHelperProvider,
      Provider<Boolean> isNewsWidgetProvider) {
    return new WallNewsModule_ProvidePresenterFactory(module, listCommandProvider, limitModeProvider, routerProvider, controllerProvider, blockingServiceProvider, filterProvider, subscriptionManagerProvider, networkUtilsProvider, scrollHelperProvider, isNewsWidgetProvider);
  }

  // The module may not return null: checkNotNullFromProvides turns a null presenter into a
  // NullPointerException at this point, so a faulty module method fails where it is called instead
  // of when the presenter is first used.
  public static WallNewsContract.Presenter providePresenter(WallNewsModule instance,
      BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback> listCommand,
      LimitMode limitMode, NewsListRouter router, DependencyProvider<WallController> controller,
      NewsBlockingService blockingService, WallNewsUiFilter filter,
      SubscriptionManager subscriptionManager, NetworkUtils networkUtils,
      ScrollHelper scrollHelper, boolean isNewsWidget) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(listCommand, limitMode, router, controller, blockingService, filter, subscriptionManager, networkUtils, scrollHelper, isNewsWidget));
  }
}
