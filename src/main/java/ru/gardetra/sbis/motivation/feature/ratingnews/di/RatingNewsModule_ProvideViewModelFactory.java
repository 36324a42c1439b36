/*
 * Assembles a CommonRatingNewsVM from six inputs: the stub and progress view models, the rating
 * news and rating details block view models, the refresh view model and an RxBus. Each input comes
 * from its own provider on every get() and is passed in a fixed order to
 * RatingNewsModule.provideViewModel, whose result must not be null. The factory stores only the
 * module and the providers. Calling get() twice therefore asks every provider twice and calls the
 * module method twice.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.motivation.feature.common.view.ProgressVM;
import ru.gardetra.sbis.motivation.feature.common.view.StubVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingDetailsVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingNewsVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.RatingNewsRefreshVM;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingNewsModule_ProvideViewModelFactory implements Factory<CommonRatingNewsVM> {
  // Module instance whose provideViewModel does the actual construction; the field is final, so
  // the same module serves every call.
  private final RatingNewsModule module;

  private final Provider<StubVM> stubVMProvider;

  private final Provider<ProgressVM> progressVMProvider;

  private final Provider<RatingNewsVM> ratingnewsProvider;

  private final Provider<RatingDetailsVM> ratingdetailsProvider;

  private final Provider<RatingNewsRefreshVM> refreshVMProvider;

  private final Provider<RxBus> rxBusProvider;

  public RatingNewsModule_ProvideViewModelFactory(RatingNewsModule module,
      Provider<StubVM> stubVMProvider, Provider<ProgressVM> progressVMProvider,
      Provider<RatingNewsVM> ratingnewsProvider, Provider<RatingDetailsVM> ratingdetailsProvider,
      Provider<RatingNewsRefreshVM> refreshVMProvider, Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.stubVMProvider = stubVMProvider;
    this.progressVMProvider = progressVMProvider;
    this.ratingnewsProvider = ratingnewsProvider;
    this.ratingdetailsProvider = ratingdetailsProvider;
    this.refreshVMProvider = refreshVMProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public CommonRatingNewsVM get() {
    // The provider get() calls run left to right in parameter order, stub first and rxBus last; if
    // one provider throws, the providers after it are not asked.
    return provideViewModel(module, stubVMProvider.get(), progressVMProvider.get(), ratingnewsProvider.get(), ratingdetailsProvider.get(), refreshVMProvider.get(), rxBusProvider.get());
  }

  public static RatingNewsModule_ProvideViewModelFactory create(RatingNewsModule module,
      Provider<StubVM> stubVMProvider, Provider<ProgressVM> progressVMProvider,
      Provider<RatingNewsVM> ratingnewsProvider, Provider<RatingDetailsVM> ratingdetailsProvider,
      Provider<RatingNewsRefreshVM> refreshVMProvider, Provider<RxBus> rxBusProvider) {
    return new RatingNewsModule_ProvideViewModelFactory(module, stubVMProvider, progressVMProvider, ratingnewsProvider, ratingdetailsProvider, refreshVMProvider, rxBusProvider);
  }

  public static CommonRatingNewsVM provideViewModel(RatingNewsModule instance, StubVM stubVM,
      ProgressVM progressVM, RatingNewsVM ratingNewsVM, RatingDetailsVM ratingDetailsVM,
      RatingNewsRefreshVM refreshVm, RxBus rxBus) {
    // The argument order here must match the module method's parameter list.
    // checkNotNullFromProvides throws NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(stubVM, progressVM, ratingNewsVM, ratingDetailsVM, refreshVm, rxBus));
  }
}
