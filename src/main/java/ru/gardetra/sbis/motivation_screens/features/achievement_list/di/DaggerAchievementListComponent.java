/*
 * Builds the object graph for the achievement list screen and injects its view controller into the
 * fragment. The public factory checks every argument for null and wraps it in a component
 * instance. That instance's initialize method turns the arguments into constant providers and
 * chains module and class factories into providers. Each feeds its output to the providers built
 * after it: the store, then the filter and wrapper, then the list view model, view factory and
 * controller. Most providers are cached so that each object is built only once per component
 * instance. The resource provider, dependency and themed context come from the parent motivation
 * component.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation.generated.PivShortCollectionProvider;
import ru.gardetra.sbis.motivation.generated.PivShortFilter;
import ru.gardetra.sbis.motivation.generated.PivShortViewItem;
import ru.gardetra.sbis.motivation_common.common.FilterProvider;
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent;
import ru.gardetra.sbis.motivation_screens.di.MotivationDependency;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment_MembersInjector;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListOpenFilter;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListToolbarData;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListWrapper;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.AchievementListController;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.AchievementListRouter;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.AchievementListMapper;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.AchievementListMapper_Factory;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.EventHandler;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view.AchievementListView;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStore;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStoreFactory_Factory;
import ru.gardetra.sbis.motivation_screens.features.common.achievements.cell.AchievementClickHandler;
import ru.gardetra.sbis.motivation_screens.utils.AchievementListImageUrlFormatter;
import ru.gardetra.sbis.motivation_screens.utils.AchievementListTitleFormatter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAchievementListComponent {
  // Private so the class cannot be instantiated; components are obtained only through factory().
  private DaggerAchievementListComponent() {
  }

  // Returns a new stateless factory on each call, so it is fine to call this once per screen
  // opening.
  public static AchievementListComponent.Factory factory() {
    return new Factory();
  }

  // Holds no state; all per-screen values arrive as create arguments and end up in the component
  // instance.
  private static final class Factory implements AchievementListComponent.Factory {
    @Override
    public AchievementListComponent create(MotivationComponent motivationComponent,
        AchievementListFragment achievementListFragment, UUID personUuid, long personId,
        AchievementListOpenFilter initialFilter, AchievementListToolbarData toolbarData,
        ResultKeys resultKeys, AchievementsResult.Factory resultFactory, boolean needHideNavigation,
        FragmentOpenArgs openArgs) {
      // Each check throws NullPointerException on a null argument, so a missing value fails here
      // at creation time and not later inside a provider.
      Preconditions.checkNotNull(motivationComponent);
      Preconditions.checkNotNull(achievementListFragment);
      Preconditions.checkNotNull(personUuid);
      // personId is a primitive long that is boxed for this check, so it can never be null and
      // this check always passes; the same holds for needHideNavigation below.
      Preconditions.checkNotNull(personId);
      Preconditions.checkNotNull(initialFilter);
      Preconditions.checkNotNull(toolbarData);
      Preconditions.checkNotNull(resultKeys);
      Preconditions.checkNotNull(resultFactory);
      Preconditions.checkNotNull(needHideNavigation);
      Preconditions.checkNotNull(openArgs);
      // A fresh module instance is made per component, so cached objects are never shared between
      // two screens built from separate create calls.
      return new AchievementListComponentImpl(new AchievementListModule(), motivationComponent, achievementListFragment, personUuid, personId, initialFilter, toolbarData, resultKeys, resultFactory, needHideNavigation, openArgs);
    }
  }

  // Each instance owns one set of cached providers; objects cached through DoubleCheck live as
  // long as this instance does.
  private static final class AchievementListComponentImpl implements AchievementListComponent {
    private final AchievementListComponentImpl achievementListComponentImpl = this;

    private Provider<AchievementListFragment> fragmentProvider;

    private Provider<AchievementListOpenFilter> initialFilterProvider;

    private Provider<AchievementListToolbarData> toolbarDataProvider;

    private Provider<ResultKeys> resultKeysProvider;

    private Provider<AchievementsResult.Factory> resultFactoryProvider;

    private Provider<Boolean> needHideNavigationProvider;

    /**
     * Fields are filled only by initialize; before the constructor finishes they are null.
     */
    private Provider<ViewModelStoreOwner> provideViewModelStoreOwnerProvider;

    private Provider<PivShortCollectionProvider> provideCollectionProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<FragmentOpenArgs> openArgsProvider;

    private Provider<UUID> personUuidProvider;

    private Provider<Long> personIdProvider;

    private Provider<MotivationDependency> getDependencyProvider;

    private Provider<ResourceProvider> getResourceProvider;

    /**
     * Not cached: every get() builds a new store factory. It is read only by the cached store
     * provider, so in practice it is built once.
     */
    private Provider<AchievementListStoreFactory> achievementListStoreFactoryProvider;

    /**
     * The single store instance shared by the filter provider, the click and event handlers and
     * the controller, so they all see the same state.
     */
    private Provider<AchievementListStore> provideStoreProvider;

    private Provider<FilterProvider<PivShortFilter>> provideFilterProvider;

    private Provider<AchievementListWrapper> provideWrapperProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<AchievementListImageUrlFormatter> provideImageUrlFormatterProvider;

    private Provider<AchievementListTitleFormatter> provideTitleFormatterProvider;

    private Provider<AchievementClickHandler> provideClickHandlerProvider;

    private Provider<EventHandler> provideEventHandlerProvider;

    /**
     * Not cached, like the store factory; the cached list view model provider is its only reader,
     * so one mapper is built per component.
     */
    private Provider<AchievementListMapper> achievementListMapperProvider;

    /**
     * The view model that connects the collection wrapper, filter and mapper to the list shown in
     * the RecyclerView.
     */
    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem>> provideListComponentViewModelProvider;

    private Provider<LifecycleOwner> provideLifecycleOwnerProvider;

    private Provider<AchievementListView.Factory> provideViewFactoryProvider;

    private Provider<AchievementListRouter> provideRouterProvider;

    /**
     * The root of the graph; its first get() pulls in almost every other provider built in
     * initialize.
     */
    private Provider<AchievementListController> provideViewControllerProvider;

    private AchievementListComponentImpl(AchievementListModule achievementListModuleParam,
        MotivationComponent motivationComponentParam,
        AchievementListFragment achievementListFragmentParam, UUID personUuidParam, Long personId,
        AchievementListOpenFilter initialFilterParam, AchievementListToolbarData toolbarData,
        ResultKeys resultKeysParam, AchievementsResult.Factory resultFactoryParam,
        Boolean needHideNavigationParam, FragmentOpenArgs openArgsParam) {

      // All provider wiring happens here, once, before the component can be used for injection.
      initialize(achievementListModuleParam, motivationComponentParam, achievementListFragmentParam, personUuidParam, personId, initialFilterParam, toolbarData, resultKeysParam, resultFactoryParam, needHideNavigationParam, openArgsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AchievementListModule achievementListModuleParam,
        final MotivationComponent motivationComponentParam,
        final AchievementListFragment achievementListFragmentParam, final UUID personUuidParam,
        final Long personId, final AchievementListOpenFilter initialFilterParam,
        final AchievementListToolbarData toolbarData, final ResultKeys resultKeysParam,
        final AchievementsResult.Factory resultFactoryParam,
        final Boolean needHideNavigationParam, final FragmentOpenArgs openArgsParam) {
      // Wraps caller-supplied values as constant providers; each get() returns the same object
      // that was passed to create.
      this.fragmentProvider = InstanceFactory.create(achievementListFragmentParam);
      this.initialFilterProvider = InstanceFactory.create(initialFilterParam);
      this.toolbarDataProvider = InstanceFactory.create(toolbarData);
      this.resultKeysProvider = InstanceFactory.create(resultKeysParam);
      this.resultFactoryProvider = InstanceFactory.create(resultFactoryParam);
      this.needHideNavigationProvider = InstanceFactory.create(needHideNavigationParam);
      // DoubleCheck caches the first result, so every later get() returns that same
      // ViewModelStoreOwner, made from the fragment passed to create.
      this.provideViewModelStoreOwnerProvider = DoubleCheck.provider(AchievementListModule_ProvideViewModelStoreOwnerFactory.create(achievementListModuleParam, fragmentProvider));
      // Depends only on the module, so the collection provider does not vary with the person or
      // filter arguments.
      this.provideCollectionProvider = DoubleCheck.provider(AchievementListModule_ProvideCollectionProviderFactory.create(achievementListModuleParam));
      this.provideStoreFactoryProvider = DoubleCheck.provider(AchievementListModule_ProvideStoreFactoryFactory.create(achievementListModuleParam));
      this.openArgsProvider = InstanceFactory.create(openArgsParam);
      this.personUuidProvider = InstanceFactory.create(personUuidParam);
      this.personIdProvider = InstanceFactory.create(personId);
      // Adapters over the parent component. They are not cached, so each get() asks the parent
      // again.
      this.getDependencyProvider = new GetDependencyProvider(motivationComponentParam);
      this.getResourceProvider = new GetResourceProviderProvider(motivationComponentParam);
      // Assignment order matters: each factory keeps the provider references it receives, so every
      // provider passed here must already be assigned. A still-null field would cause a
      // NullPointerException on the first get().
      this.achievementListStoreFactoryProvider = AchievementListStoreFactory_Factory.create(provideStoreFactoryProvider, openArgsProvider, personUuidProvider, personIdProvider, initialFilterProvider, getResourceProvider, getDependencyProvider);
      // The store is built from the fragment and the store factory, which combines the person id
      // and UUID, the initial filter, the open arguments, resources and the dependency.
      this.provideStoreProvider = DoubleCheck.provider(AchievementListModule_ProvideStoreFactory.create(achievementListModuleParam, fragmentProvider, achievementListStoreFactoryProvider));
      // Filter values are read through the shared store, so the list's filter follows the store
      // state.
      this.provideFilterProvider = DoubleCheck.provider(AchievementListModule_ProvideFilterProviderFactory.create(achievementListModuleParam, provideStoreProvider));
      this.provideWrapperProvider = DoubleCheck.provider(AchievementListModule_ProvideWrapperFactory.create(achievementListModuleParam, provideCollectionProvider, provideFilterProvider));
      this.getThemedContextProvider = new GetThemedContextProvider(motivationComponentParam);
      this.provideImageUrlFormatterProvider = DoubleCheck.provider(AchievementListModule_ProvideImageUrlFormatterFactory.create(achievementListModuleParam, getThemedContextProvider));
      this.provideTitleFormatterProvider = DoubleCheck.provider(AchievementListModule_ProvideTitleFormatterFactory.create(achievementListModuleParam, getThemedContextProvider));
      this.provideClickHandlerProvider = DoubleCheck.provider(AchievementListModule_ProvideClickHandlerFactory.create(achievementListModuleParam, provideStoreProvider));
      this.provideEventHandlerProvider = DoubleCheck.provider(AchievementListModule_ProvideEventHandlerFactory.create(achievementListModuleParam, provideStoreProvider));
      // The mapper receives the click and event handlers, both bound to the same store, so user
      // actions on list items reach that store.
      this.achievementListMapperProvider = AchievementListMapper_Factory.create(getResourceProvider, provideClickHandlerProvider, provideEventHandlerProvider, provideTitleFormatterProvider, provideImageUrlFormatterProvider);
      // The list view model takes the mapper provider, so a mapper is created only when the view
      // model is first requested.
      this.provideListComponentViewModelProvider = DoubleCheck.provider(AchievementListModule_ProvideListComponentViewModelFactory.create(achievementListModuleParam, provideViewModelStoreOwnerProvider, provideWrapperProvider, achievementListMapperProvider));
      this.provideLifecycleOwnerProvider = DoubleCheck.provider(AchievementListModule_ProvideLifecycleOwnerFactory.create(achievementListModuleParam, fragmentProvider));
      // The needHideNavigation flag and toolbar data are passed through to the view factory
      // unchanged.
      this.provideViewFactoryProvider = DoubleCheck.provider(AchievementListModule_ProvideViewFactoryFactory.create(achievementListModuleParam, fragmentProvider, provideListComponentViewModelProvider, toolbarDataProvider, provideLifecycleOwnerProvider, needHideNavigationProvider));
      this.provideRouterProvider = DoubleCheck.provider(AchievementListModule_ProvideRouterFactory.create(achievementListModuleParam, resultKeysProvider));
      // The controller gets the view factory, router, store, open arguments and result factory.
      // Because it is cached, it and everything it depends on are built on the first get() and
      // reused afterwards.
      this.provideViewControllerProvider = DoubleCheck.provider(AchievementListModule_ProvideViewControllerFactory.create(achievementListModuleParam, fragmentProvider, provideViewFactoryProvider, provideRouterProvider, provideStoreProvider, openArgsProvider, resultFactoryProvider));
    }

    /**
     * May be called more than once; each call injects the same cached controller.
     */
    @Override
    public void inject(AchievementListFragment fragment) {
      injectAchievementListFragment(fragment);
    }

    /**
     * The controller is built with the fragment given to create, not with the instance passed
     * here. Injecting a different fragment would give it a controller bound to the first one.
     */
    private AchievementListFragment injectAchievementListFragment(AchievementListFragment instance) {
      // On the first call this get() builds the whole chain, for example controller to view
      // factory to list view model to store, with each step stored for reuse.
      AchievementListFragment_MembersInjector.injectViewController(instance, provideViewControllerProvider.get());
      return instance;
    }

    /**
     * Forwards to the parent component without caching.
     */
    private static final class GetDependencyProvider implements Provider<MotivationDependency> {
      private final MotivationComponent motivationComponent;

      GetDependencyProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      /**
       * checkNotNullFromComponent throws NullPointerException if the parent returns null, so this
       * provider never returns null.
       */
      @Override
      public MotivationDependency get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.getDependency());
      }
    }

    /**
     * Shared by the store factory and the mapper; every get() asks the parent component again.
     */
    private static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final MotivationComponent motivationComponent;

      GetResourceProviderProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.getResourceProvider());
      }
    }

    /**
     * Used only by the image URL and title formatters, which are cached, so the parent is queried
     * once for each of them.
     */
    private static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final MotivationComponent motivationComponent;

      GetThemedContextProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.getThemedContext());
      }
    }
  }
}
