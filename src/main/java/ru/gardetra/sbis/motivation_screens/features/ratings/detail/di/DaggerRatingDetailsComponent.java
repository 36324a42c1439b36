/*
 * Builds the dependency graph for the rating details screen. Factory.create checks its four inputs
 * and makes one RatingDetailsComponentImpl. Its initialize method wires the providers so that the
 * fragment and filter come from fixed instances and most screen objects are created lazily once
 * per component. The statistics service is fetched from the parent MotivationComponent. inject
 * then hands the fragment a new RatingDetailsViewController built from the cached view factory and
 * store.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation.generated.RatingDetailsCollectionProvider;
import ru.gardetra.sbis.motivation.generated.RatingDetailsViewItem;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment_MembersInjector;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsFilter;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsRepository;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsWrapper;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingsDetailsStubFactory;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingsDetailsStubFactory_Factory;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.RatingDetailsViewController;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.RatingDetailsMapper;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.RatingDetailsView;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.RatingDetailsStore;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.RatingDetailsStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.RatingDetailsStoreFactory_Factory;

@DaggerGenerated
public final class DaggerRatingDetailsComponent {
  private DaggerRatingDetailsComponent() {
  }

  /**
   * Every call returns a fresh stateless Factory. Each of its create calls yields an independent
   * component with its own cached objects.
   */
  public static RatingDetailsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RatingDetailsComponent.Factory {
    private Factory() {
    }

    @Override
    public RatingDetailsComponent create(MotivationComponent motivationComponent,
        RatingDetailsFragment fragment, FragmentOpenArgs openArgs, RatingDetailsFilter filter) {
      // Any null argument throws NullPointerException here, before any wiring starts.
      Preconditions.checkNotNull(motivationComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(openArgs);
      Preconditions.checkNotNull(filter);
      // A new RatingDetailsModule is made for each component, so module state is never shared
      // between two components.
      return new RatingDetailsComponentImpl(new RatingDetailsModule(), motivationComponent, fragment, openArgs, filter);
    }
  }

  public static final class RatingDetailsComponentImpl implements RatingDetailsComponent {
    private final RatingDetailsFragment fragment;

    private final FragmentOpenArgs openArgs;

    private final RatingDetailsComponentImpl ratingDetailsComponentImpl = this;

    private Provider<RatingDetailsFragment> fragmentProvider;

    private Provider<ViewModelStoreOwner> provideViewModelStoreOwnerProvider;

    private Provider<RatingDetailsCollectionProvider> provideCollectionProvider;

    private Provider<RatingDetailsFilter> filterProvider;

    private Provider<RatingDetailsWrapper> provideWrapperProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<RatingDetailsRepository> provideRepositoryProvider;

    private Provider<MotivationStatisticsService> getMotivationStatisticsServiceProvider;

    private Provider<RatingDetailsStoreFactory> ratingDetailsStoreFactoryProvider;

    private Provider<RatingDetailsStore> provideStoreProvider;

    private Provider<RatingDetailsMapper> provideMapperProvider;

    private Provider<RatingsDetailsStubFactory> ratingsDetailsStubFactoryProvider;

    /**
     * The filter type parameter is the RatingDetailsFilter from the motivation.generated package.
     * It is a different class from the data-layer filter above, hence the full name.
     */
    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ru.gardetra.sbis.motivation.generated.RatingDetailsFilter, RatingDetailsViewItem>> provideListComponentHolderProvider;

    private Provider<RatingDetailsView.Factory> provideViewFactoryProvider;

    private RatingDetailsComponentImpl(RatingDetailsModule ratingDetailsModuleParam,
        MotivationComponent motivationComponent, RatingDetailsFragment fragmentParam,
        FragmentOpenArgs openArgs, RatingDetailsFilter filterParam) {
      this.fragment = fragmentParam;
      this.openArgs = openArgs;
      // fragment and openArgs are also kept as plain fields because ratingDetailsViewController
      // passes them straight to the constructor.
      initialize(ratingDetailsModuleParam, motivationComponent, fragmentParam, openArgs, filterParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RatingDetailsModule ratingDetailsModuleParam,
        final MotivationComponent motivationComponent, final RatingDetailsFragment fragmentParam,
        final FragmentOpenArgs openArgs, final RatingDetailsFilter filterParam) {
      // Order matters throughout: each create call captures the current value of the fields it is
      // given. A provider must be assigned before any line that passes it on, or the dependent
      // factory would hold null.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck makes the wrapped factory run at most once per component. It returns that same
      // object on later get() calls, also across threads.
      this.provideViewModelStoreOwnerProvider = DoubleCheck.provider(RatingDetailsModule_ProvideViewModelStoreOwnerFactory.create(ratingDetailsModuleParam, fragmentProvider));
      this.provideCollectionProvider = DoubleCheck.provider(RatingDetailsModule_ProvideCollectionProviderFactory.create(ratingDetailsModuleParam));
      // The same filter instance feeds both the wrapper below and the store factory.
      this.filterProvider = InstanceFactory.create(filterParam);
      this.provideWrapperProvider = DoubleCheck.provider(RatingDetailsModule_ProvideWrapperFactory.create(ratingDetailsModuleParam, provideCollectionProvider, filterProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(RatingDetailsModule_ProvideStoreFactoryFactory.create(ratingDetailsModuleParam));
      this.provideRepositoryProvider = DoubleCheck.provider(RatingDetailsModule_ProvideRepositoryFactory.create(ratingDetailsModuleParam));
      // Not wrapped in DoubleCheck, so each get() asks the parent component again.
      this.getMotivationStatisticsServiceProvider = new GetMotivationStatisticsServiceProvider(motivationComponent);
      this.ratingDetailsStoreFactoryProvider = DoubleCheck.provider(RatingDetailsStoreFactory_Factory.create(provideStoreFactoryProvider, provideRepositoryProvider, filterProvider, getMotivationStatisticsServiceProvider));
      // The store depends on the store factory and the fragment. Because it is cached, the mapper
      // and every view controller share this one store.
      this.provideStoreProvider = DoubleCheck.provider(RatingDetailsModule_ProvideStoreFactory.create(ratingDetailsModuleParam, ratingDetailsStoreFactoryProvider, fragmentProvider));
      this.provideMapperProvider = DoubleCheck.provider(RatingDetailsModule_ProvideMapperFactory.create(ratingDetailsModuleParam, provideStoreProvider));
      this.ratingsDetailsStubFactoryProvider = DoubleCheck.provider(RatingsDetailsStubFactory_Factory.create());
      // The list holder combines the view-model owner, wrapper, mapper and stub factory. It is in
      // turn the input of the view factory, the last link in the chain.
      this.provideListComponentHolderProvider = DoubleCheck.provider(RatingDetailsModule_ProvideListComponentHolderFactory.create(ratingDetailsModuleParam, provideViewModelStoreOwnerProvider, provideWrapperProvider, provideMapperProvider, ratingsDetailsStubFactoryProvider));
      this.provideViewFactoryProvider = DoubleCheck.provider(RatingDetailsModule_ProvideViewFactoryFactory.create(ratingDetailsModuleParam, fragmentProvider, provideListComponentHolderProvider));
    }

    @Override
    public void inject(RatingDetailsFragment fragment) {
      // Only the viewController field is set; no other member of the fragment is touched here.
      injectRatingDetailsFragment(fragment);
    }

    private RatingDetailsFragment injectRatingDetailsFragment(RatingDetailsFragment instance) {
      RatingDetailsFragment_MembersInjector.injectViewController(instance, ratingDetailsViewController());
      return instance;
    }

    private RatingDetailsViewController ratingDetailsViewController() {
      // Each injection builds a new view controller, but its view factory and store come from
      // cached providers, so injecting twice reuses them.
      return new RatingDetailsViewController(fragment, provideViewFactoryProvider.get(), openArgs, provideStoreProvider.get());
    }

    /**
     * Adapts the parent MotivationComponent getter to the Provider interface so the store factory
     * can depend on it.
     */
    public static final class GetMotivationStatisticsServiceProvider implements Provider<MotivationStatisticsService> {
      private final MotivationComponent motivationComponent;

      public GetMotivationStatisticsServiceProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public MotivationStatisticsService get() {
        // Throws NullPointerException if the parent component returns null.
        return Preconditions.checkNotNullFromComponent(motivationComponent.getMotivationStatisticsService());
      }
    }
  }
}
