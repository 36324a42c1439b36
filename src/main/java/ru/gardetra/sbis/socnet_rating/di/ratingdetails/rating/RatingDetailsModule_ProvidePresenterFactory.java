/*
 * Produces the rating details presenter by delegating to RatingDetailsModule.providePresenter. An
 * instance holds one provider per input. Each get() pulls a value from every provider, unboxes the
 * counter flag and passes everything to the static providePresenter, which calls the module and
 * rejects a null result. The factory does no caching itself, so repeated get() calls build a new
 * presenter each time. The component keeps one presenter by wrapping this factory in DoubleCheck.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter;
import ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback;
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM;
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.data.ActionAuthorListUiFilter;
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.content.RatingDetailsContentContract;

@ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating.RatingDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsModule_ProvidePresenterFactory implements Factory<RatingDetailsContentContract.Presenter> {
  private final RatingDetailsModule module;

  // The list command turns ActionAuthorListFilter requests into paged lists of
  // BaseRatingDetailsItemVM and uses DataRefreshedRatingControllerCallback as its callback type.
  private final Provider<BaseListObservableCommand<PagedListResult<BaseRatingDetailsItemVM>, ActionAuthorListFilter, DataRefreshedRatingControllerCallback>> listCommandProvider;

  private final Provider<ActionAuthorListUiFilter> filterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<Boolean> showTitleCountProvider;

  public RatingDetailsModule_ProvidePresenterFactory(RatingDetailsModule module,
      Provider<BaseListObservableCommand<PagedListResult<BaseRatingDetailsItemVM>, ActionAuthorListFilter, DataRefreshedRatingControllerCallback>> listCommandProvider,
      Provider<ActionAuthorListUiFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ScrollHelper> scrollHelperProvider,
      Provider<Boolean> showTitleCountProvider) {
    this.module = module;
    this.listCommandProvider = listCommandProvider;
    this.filterProvider = filterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.showTitleCountProvider = showTitleCountProvider;
  }

  @Override
  public RatingDetailsContentContract.Presenter get() {
    // Providers are read left to right in argument order, so the list command is resolved before
    // the filter. The Boolean from showTitleCountProvider is unboxed to boolean, and a null there
    // would throw NullPointerException before the module is called.
    return providePresenter(module, listCommandProvider.get(), filterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), scrollHelperProvider.get(), showTitleCountProvider.get());
  }

  // This static entry point is the one the component uses. It only stores the providers, so
  // nothing is resolved until get() runs.
  public static RatingDetailsModule_ProvidePresenterFactory create(RatingDetailsModule module,
      Provider<BaseListObservableCommand<PagedListResult<BaseRatingDetailsItemVM>, ActionAuthorListFilter, DataRefreshedRatingControllerCallback>> listCommandProvider,
      Provider<ActionAuthorListUiFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ScrollHelper> scrollHelperProvider,
      Provider<Boolean> showTitleCountProvider) {
    return new RatingDetailsModule_ProvidePresenterFactory(module, listCommandProvider, filterProvider, subscriptionManagerProvider, networkUtilsProvider, scrollHelperProvider, showTitleCountProvider);
  }

  // Callers that already hold resolved values can use this method directly, without creating a
  // factory or its providers.
  public static RatingDetailsContentContract.Presenter providePresenter(RatingDetailsModule instance,
      BaseListObservableCommand<PagedListResult<BaseRatingDetailsItemVM>, ActionAuthorListFilter, DataRefreshedRatingControllerCallback> listCommand,
      ActionAuthorListUiFilter filter, SubscriptionManager subscriptionManager,
      NetworkUtils networkUtils, ScrollHelper scrollHelper, boolean showTitleCount) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(listCommand, filter, subscriptionManager, networkUtils, scrollHelper, showTitleCount));
  }
}
