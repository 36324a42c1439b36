/*
 * Assembles the rating list screen's object graph from inputs supplied at creation: the fragment,
 * open arguments, person UUID, month, toolbar flag, result key and result factory.
 * factory().create() checks these inputs and builds a RatingListComponentImpl. Its constructor
 * keeps three of the values in fields and then wires every provider in initialize. Every
 * module-provided object is made once per component, while the store factory and the list wrapper
 * are rebuilt on each request. getViewController is the exit point, and its view factory pulls in
 * the store, filter, mapper and list holder on first use.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Date;
import java.util.UUID;

import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation.generated.RatingController;
import ru.gardetra.sbis.motivation.generated.RatingListCollectionProvider;
import ru.gardetra.sbis.motivation.generated.RatingListFilter;
import ru.gardetra.sbis.motivation.generated.RatingListViewItem;
import ru.gardetra.sbis.motivation_common.common.FilterProvider;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsListSelectionResult;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.RatingsListFragment;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.data.RatingListWrapper;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.data.RatingListWrapper_Factory;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.RatingsListViewController;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.RatingListMapper;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.view.RatingsListView;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.RatingsListStore;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.RatingsListStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.RatingsListStoreFactory_Factory;

@DaggerGenerated
public final class DaggerRatingListComponent {
  private DaggerRatingListComponent() {
  }

  /**
   * Each call returns a new, stateless builder. The private constructor below makes this the only
   * way to get one.
   */
  public static RatingListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RatingListComponent.Factory {
    private Factory() {
    }

    @Override
    public RatingListComponent create(RatingsListFragment fragment, FragmentOpenArgs openArgs,
        UUID personUUID, Date month, boolean innerToolbarIsVisible, ResultKeys resultKey,
        RatingsListSelectionResult.Factory resultFactory) {
      // A null argument stops creation here with an exception, before any component exists.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(openArgs);
      Preconditions.checkNotNull(personUUID);
      Preconditions.checkNotNull(month);
      Preconditions.checkNotNull(innerToolbarIsVisible);
      Preconditions.checkNotNull(resultKey);
      Preconditions.checkNotNull(resultFactory);
      // A new RatingListModule is made for each component, so module-provided objects are never
      // shared between two components.
      return new RatingListComponentImpl(new RatingListModule(), fragment, openArgs, personUUID, month, innerToolbarIsVisible, resultKey, resultFactory);
    }
  }

  public static final class RatingListComponentImpl implements RatingListComponent {
    /**
     * resultFactory, openArgs and resultKeys are kept as plain fields because
     * ratingsListStoreFactory and getViewController read them directly rather than through
     * providers.
     */
    private final RatingsListSelectionResult.Factory resultFactory;

    private final FragmentOpenArgs openArgs;

    private final ResultKeys resultKeys;

    private final RatingListComponentImpl ratingListComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<RatingsListFragment> fragmentProvider;

    private Provider<ViewModelStoreOwner> provideViewModelStoreOwnerProvider;

    private Provider<RatingListCollectionProvider> provideCollectionProvider;

    private Provider<RatingsListSelectionResult.Factory> resultFactoryProvider;

    private Provider<UUID> personUUIDProvider;

    private Provider<Date> monthProvider;

    private Provider<FragmentOpenArgs> openArgsProvider;

    private Provider<RatingsListStoreFactory> ratingsListStoreFactoryProvider;

    private Provider<RatingsListStore> provideStoreProvider;

    private Provider<FilterProvider<RatingListFilter>> provideFilterProvider;

    private Provider<RatingListWrapper> ratingListWrapperProvider;

    private Provider<RatingController> provideControllerProvider;

    private Provider<RatingListMapper> provideMapperProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingListFilter, RatingListViewItem>> provideListComponentHolderProvider;

    private Provider<Boolean> innerToolbarIsVisibleProvider;

    private Provider<RatingsListView.Factory> provideViewFactoryProvider;

    private RatingListComponentImpl(RatingListModule ratingListModuleParam,
        RatingsListFragment fragmentParam, FragmentOpenArgs openArgsParam, UUID personUUID,
        Date month, Boolean innerToolbarIsVisibleParam, ResultKeys resultKeyParam,
        RatingsListSelectionResult.Factory resultFactoryParam) {
      this.resultFactory = resultFactoryParam;
      this.openArgs = openArgsParam;
      this.resultKeys = resultKeyParam;

      initialize(ratingListModuleParam, fragmentParam, openArgsParam, personUUID, month, innerToolbarIsVisibleParam, resultKeyParam, resultFactoryParam);

    }

    /**
     * Builds a new store factory on every call. It reads the fragment, store factory, month and
     * person UUID through providers, and openArgs and resultFactory from fields.
     */
    private RatingsListStoreFactory ratingsListStoreFactory() {
      return new RatingsListStoreFactory(fragmentProvider.get(), provideStoreFactoryProvider.get(), openArgs, monthProvider.get(), personUUIDProvider.get(), resultFactory);
    }

    @Override
    public RatingsListViewController getViewController() {
      // Each call yields a new controller with its own new store factory. The fragment is the
      // single instance given at creation and the view factory is cached, so repeated calls share
      // that view factory and the list holder behind it.
      return new RatingsListViewController(openArgs, ratingsListStoreFactory(), fragmentProvider.get(), provideViewFactoryProvider.get(), resultKeys);
    }

    /**
     * Order matters here. Each create call captures the provider fields it is given at that
     * moment, so a provider must be assigned before any line that passes it on, or null would be
     * captured. For example, the store provider needs ratingsListStoreFactoryProvider, which in
     * turn needs fragmentProvider and provideStoreFactoryProvider, and all of them are set above
     * it.
     */
    private void initialize(final RatingListModule ratingListModuleParam,
        final RatingsListFragment fragmentParam, final FragmentOpenArgs openArgsParam,
        final UUID personUUID, final Date month, final Boolean innerToolbarIsVisibleParam,
        final ResultKeys resultKeyParam, final RatingsListSelectionResult.Factory resultFactoryParam) {
      // DoubleCheck runs the wrapped factory at most once, on the first get(), and then returns
      // that same object for the life of this component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(RatingListModule_ProvideStoreFactoryFactory.create(ratingListModuleParam));
      // InstanceFactory returns the given object on every get(), which lets the creation inputs
      // act as providers for the factories below.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideViewModelStoreOwnerProvider = DoubleCheck.provider(RatingListModule_ProvideViewModelStoreOwnerFactory.create(ratingListModuleParam, fragmentProvider));
      this.provideCollectionProvider = DoubleCheck.provider(RatingListModule_ProvideCollectionProviderFactory.create(ratingListModuleParam));
      this.resultFactoryProvider = InstanceFactory.create(resultFactoryParam);
      this.personUUIDProvider = InstanceFactory.create(personUUID);
      this.monthProvider = InstanceFactory.create(month);
      this.openArgsProvider = InstanceFactory.create(openArgsParam);
      // This provider is not wrapped, so every get() builds a new RatingsListStoreFactory from the
      // same six inputs that ratingsListStoreFactory() uses.
      this.ratingsListStoreFactoryProvider = RatingsListStoreFactory_Factory.create(fragmentProvider, provideStoreFactoryProvider, openArgsProvider, monthProvider, personUUIDProvider, resultFactoryProvider);
      this.provideStoreProvider = DoubleCheck.provider(RatingListModule_ProvideStoreFactory.create(ratingListModuleParam, fragmentProvider, ratingsListStoreFactoryProvider));
      this.provideFilterProvider = DoubleCheck.provider(RatingListModule_ProvideFilterProviderFactory.create(ratingListModuleParam, provideStoreProvider));
      // This provider is not cached, so each get() makes a new wrapper, although its collection
      // provider and filter provider are the cached ones.
      this.ratingListWrapperProvider = RatingListWrapper_Factory.create(provideCollectionProvider, provideFilterProvider);
      this.provideControllerProvider = DoubleCheck.provider(RatingListModule_ProvideControllerFactory.create(ratingListModuleParam));
      this.provideMapperProvider = DoubleCheck.provider(RatingListModule_ProvideMapperFactory.create(ratingListModuleParam, provideStoreProvider, provideControllerProvider));
      // The list holder combines the view model store owner, the wrapper provider and the mapper.
      // Once built, it is reused by every later get().
      this.provideListComponentHolderProvider = DoubleCheck.provider(RatingListModule_ProvideListComponentHolderFactory.create(ratingListModuleParam, provideViewModelStoreOwnerProvider, ratingListWrapperProvider, provideMapperProvider));
      this.innerToolbarIsVisibleProvider = InstanceFactory.create(innerToolbarIsVisibleParam);
      // This is assigned last because it needs the fragment, the list holder and the toolbar flag,
      // all of which are set above.
      this.provideViewFactoryProvider = DoubleCheck.provider(RatingListModule_ProvideViewFactoryFactory.create(ratingListModuleParam, fragmentProvider, provideListComponentHolderProvider, innerToolbarIsVisibleProvider));
    }
  }
}
