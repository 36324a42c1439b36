/*
 * Implements the Dagger component that builds the object graph for the achievements detail
 * fragment. It takes a parent AchievementsComponent, the fragment, its open arguments and a
 * section key. Factory.create null-checks those four inputs and builds the implementation. Its
 * initialize method only wires providers together, and objects are created lazily on the first
 * get(). Values owned by the parent are read through small Get*Provider adapters on every request,
 * while module objects are memoized per component instance with DoubleCheck. inject then fills the
 * fragment's fields from that graph.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency;
import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper.TimelineMapper;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper.TimelineMapper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper.ToolbarDataMapper;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper.ToolbarDataMapper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document.DocumentRepository;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline.TimelineRepository;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.domain.AchievementsInteractor;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment_MembersInjector;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsViewModel;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.menu.PopupMenuFactory;
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter;

@DaggerGenerated
public final class DaggerAchievementsFragmentComponent {
  private DaggerAchievementsFragmentComponent() {
  }

  /**
   * Entry point: callers obtain the factory here and pass the parent component, fragment, open
   * arguments and section key to its create method.
   */
  public static AchievementsFragmentComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each instance holds its own memoized graph, so fragments given separate components never share
   * a view model, interactor or timeline component.
   */
  public static final class AchievementsFragmentComponentImpl implements AchievementsFragmentComponent {
    private final AchievementsFragmentComponentImpl achievementsFragmentComponentImpl = this;

    /**
     * Wraps the fragment passed at creation; get() returns that same instance every time.
     */
    private Provider<AchievementsFragment> fragmentProvider;

    private Provider<AchievementsViewModelFactory> achievementsViewModelFactoryProvider;

    private Provider<AchievementsViewModel> provideViewModelProvider;

    private Provider<AchievementsInteractor> provideInteractorProvider;

    /**
     * Kept for the pass-through getters and for the scroll helper, which is read from the parent
     * at each injection rather than through a provider.
     */
    private final AchievementsComponent achievementsComponent;

    private Provider<Context> getContextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<ToolbarDataMapper> toolbarDataMapperProvider;

    private Provider<AchievementsOpenArgs> openArgsProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<String> uniqueSectionKeyProvider;

    private Provider<DocumentRepository> provideRpDocumentRepositoryProvider;

    private Provider<AchievementsDependency> getDependencyProvider;

    private Provider<TimelineComponentForVMAdapter> provideTimelineComponentProvider;

    private Provider<TimelineRepository> provideTimelineRepositoryProvider;

    private Provider<TimelineMapper> timelineMapperProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private AchievementsFragmentComponentImpl(final AchievementsFragmentModule achievementsFragmentModuleParam, final AchievementsComponent achievementsComponentParam, final AchievementsFragment fragmentParam, final AchievementsOpenArgs openArgs, final String uniqueSectionKey) {
      this.achievementsComponent = achievementsComponentParam;
      initialize(achievementsFragmentModuleParam, achievementsComponentParam, fragmentParam, openArgs, uniqueSectionKey);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AchievementsFragmentModule achievementsFragmentModuleParam,
        final AchievementsComponent achievementsComponentParam,
        final AchievementsFragment fragmentParam, final AchievementsOpenArgs openArgs,
        final String uniqueSectionKey) {
      // Order matters here: each provider must be assigned before it is passed to a later create
      // call, since the factory stores the field's current value; moving an assignment below its
      // first use would pass null in its place.
      this.getDependencyProvider = new GetDependencyProvider(achievementsComponentParam);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoizes: the first get() builds the timeline component from the dependency
      // and the fragment, and every later get() returns that instance, so the fragment field and
      // the timeline repository share it.
      this.provideTimelineComponentProvider = DoubleCheck.provider(AchievementsFragmentModule_ProvideTimelineComponentFactory.create(achievementsFragmentModuleParam, getDependencyProvider, fragmentProvider));
      this.openArgsProvider = InstanceFactory.create(openArgs);
      this.provideTimelineRepositoryProvider = DoubleCheck.provider(AchievementsFragmentModule_ProvideTimelineRepositoryFactory.create(achievementsFragmentModuleParam, provideTimelineComponentProvider));
      this.getRxBusProvider = new GetRxBusProvider(achievementsComponentParam);
      this.uniqueSectionKeyProvider = InstanceFactory.create(uniqueSectionKey);
      // Memoized repository built from the parent's RxBus and the unique section key given to the
      // factory.
      this.provideRpDocumentRepositoryProvider = DoubleCheck.provider(AchievementsFragmentModule_ProvideRpDocumentRepositoryFactory.create(achievementsFragmentModuleParam, getRxBusProvider, uniqueSectionKeyProvider));
      this.timelineMapperProvider = DoubleCheck.provider(TimelineMapper_Factory.create());
      this.getContextProvider = new GetContextProvider(achievementsComponentParam);
      // ResourceProvider is not memoized, so each get() makes a new one; here it is read only when
      // the memoized ToolbarDataMapper is first built.
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      this.toolbarDataMapperProvider = DoubleCheck.provider(ToolbarDataMapper_Factory.create(resourceProvider));
      // The interactor combines both repositories and both mappers, and is built once per
      // component on first request.
      this.provideInteractorProvider = DoubleCheck.provider(AchievementsFragmentModule_ProvideInteractorFactory.create(achievementsFragmentModuleParam, provideTimelineRepositoryProvider, provideRpDocumentRepositoryProvider, timelineMapperProvider, toolbarDataMapperProvider));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(achievementsComponentParam);
      // This factory provider is unscoped, but its only consumer is the memoized view model
      // provider below, so within one component it is asked for once.
      this.achievementsViewModelFactoryProvider = AchievementsViewModelFactory_Factory.create(openArgsProvider, provideInteractorProvider, getClipboardManagerProvider, getRxBusProvider);
      // First get() here runs the whole chain: view model factory, interactor, repositories,
      // mappers and the timeline component.
      this.provideViewModelProvider = DoubleCheck.provider(AchievementsFragmentModule_ProvideViewModelFactory.create(achievementsFragmentModuleParam, fragmentProvider, achievementsViewModelFactoryProvider));
    }

    @Override
    public AchievementsDependency getDependency() {
      // Pass-through to the parent; checkNotNullFromComponent throws a NullPointerException if the
      // parent returns null.
      return Preconditions.checkNotNullFromComponent(achievementsComponent.getDependency());
    }

    @Override
    public RxBus getRxBus() {
      return Preconditions.checkNotNullFromComponent(achievementsComponent.getRxBus());
    }

    @Override
    public void inject(final AchievementsFragment fragment) {
      injectAchievementsFragment(fragment);
    }

    private AchievementsFragment injectAchievementsFragment(final AchievementsFragment instance) {
      AchievementsFragment_MembersInjector.injectTimelineComponent(instance, provideTimelineComponentProvider.get());
      // PopupMenuFactory is created with new on every injection, unlike timelineComponent and
      // viewModel, whose memoized providers give the same objects across repeated inject calls on
      // one component.
      AchievementsFragment_MembersInjector.injectPopupMenuFactory(instance, new PopupMenuFactory());
      // The scroll helper is fetched from the parent at each injection and null-checked, so a null
      // from the parent aborts injection after the first two fields are already set.
      AchievementsFragment_MembersInjector.injectScrollHelper(instance, Preconditions.checkNotNullFromComponent(achievementsComponent.getScrollHelper()));
      // Injected last; if building the view model chain throws, the earlier fields stay assigned.
      AchievementsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Adapters like this one do not cache; each get() asks the parent again, so whatever the
     * parent returns at that moment is used.
     */
    public static final class GetDependencyProvider implements Provider<AchievementsDependency> {
      private final AchievementsComponent achievementsComponent;

      public GetDependencyProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public AchievementsDependency get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getDependency());
      }
    }

    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final AchievementsComponent achievementsComponent;

      public GetRxBusProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getRxBus());
      }
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final AchievementsComponent achievementsComponent;

      public GetContextProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getContext());
      }
    }

    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final AchievementsComponent achievementsComponent;

      public GetClipboardManagerProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getClipboardManager());
      }
    }
  }

  /**
   * Holds no state, so one factory can create any number of independent components.
   */
  public static final class Factory implements AchievementsFragmentComponent.Factory {
    @Override
    public AchievementsFragmentComponent create(final AchievementsComponent achievementsComponent,
        final AchievementsFragment fragment, final AchievementsOpenArgs openArgs,
        final String uniqueSectionKey) {
      // Null checks fail fast before any wiring, so a missing argument throws here instead of
      // later inside a get().
      Preconditions.checkNotNull(achievementsComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(openArgs);
      Preconditions.checkNotNull(uniqueSectionKey);
      // A fresh module instance is made for every component, so module-level state is never shared
      // between fragments.
      return new AchievementsFragmentComponentImpl(new AchievementsFragmentModule(), achievementsComponent, fragment, openArgs, uniqueSectionKey);
    }

    private Factory() {
    }
  }
}
