/*
 * Builds the object graph for the actual badge list screen and fills an ActualBadgeListView with
 * its view model. A caller gets a Factory from factory() and calls create with a Fragment, a
 * person UUID and a CommonSingletonComponent. This returns a component whose initialize wires the
 * providers in dependency order. Each module-backed binding and the view model factory are wrapped
 * in DoubleCheck, so within one component each is built on first request and reused afterwards.
 * Calling inject walks the chain controller, repository, mapper, list command, view model factory,
 * view model and writes the result into the view.
 */
package ru.gardetra.sbis.motivation.badges.actual.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.motivation.badges.actual.ActualBadgeListView;
import ru.gardetra.sbis.motivation.badges.actual.ActualBadgeListViewModel;
import ru.gardetra.sbis.motivation.badges.actual.ActualBadgeListView_MembersInjector;
import ru.gardetra.sbis.motivation.badges.actual.data.ActualBadgeListMapper;
import ru.gardetra.sbis.motivation.badges.actual.data.BadgeRepository;
import ru.gardetra.sbis.motivation.badges.actual.data.BadgesList;
import ru.gardetra.sbis.motivation.generated.BadgesFilter;
import ru.gardetra.sbis.motivation.generated.MotivationController;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

@DaggerGenerated
public final class DaggerActualBadgeListComponent {
  /**
   * The constructor is private, so factory() is the only entry point.
   */
  private DaggerActualBadgeListComponent() {
  }

  public static ActualBadgeListComponent.Factory factory() {
    // Returns a new Factory on each call; Factory holds no fields, so any instance behaves the
    // same.
    return new Factory();
  }

  public static final class Factory implements ActualBadgeListComponent.Factory {
    private Factory() {
    }

    @Override
    public ActualBadgeListComponent create(Fragment fragment, UUID uuid,
        CommonSingletonComponent commonSingletonComponent) {
      // Each argument is checked up front, so a missing fragment, UUID or common component fails
      // here with NullPointerException instead of later, when a provider first runs.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(uuid);
      Preconditions.checkNotNull(commonSingletonComponent);
      // A new ActualBadgeListModule is created for each component, so no module instance is shared
      // between two components.
      return new ActualBadgeListComponentImpl(new ActualBadgeListModule(), commonSingletonComponent, fragment, uuid);
    }
  }

  public static final class ActualBadgeListComponentImpl implements ActualBadgeListComponent {
    private final ActualBadgeListComponentImpl actualBadgeListComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<UUID> uuidProvider;

    private Provider<DependencyProvider<MotivationController>> provideMotivationController$motivation_releaseProvider;

    private Provider<BadgeRepository> provideRepository$motivation_releaseProvider;

    private Provider<ActualBadgeListMapper> provideMapper$motivation_releaseProvider;

    private Provider<BaseListObservableCommand<PagedListResult<BadgesList>, BadgesFilter, Function0<Unit>>> provideListCommand$motivation_releaseProvider;

    private Provider<ActualBadgeViewModelFactory> actualBadgeViewModelFactoryProvider;

    private Provider<ActualBadgeListViewModel> provideViewModel$motivation_releaseProvider;

    private ActualBadgeListComponentImpl(ActualBadgeListModule actualBadgeListModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, Fragment fragmentParam,
        UUID uuidParam) {

      // All providers are assigned in the constructor, so inject can rely on them being set.
      initialize(actualBadgeListModuleParam, commonSingletonComponentParam, fragmentParam, uuidParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActualBadgeListModule actualBadgeListModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final Fragment fragmentParam, final UUID uuidParam) {
      // InstanceFactory wraps values that are already known, so the fragment and UUID need no
      // caching.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.uuidProvider = InstanceFactory.create(uuidParam);
      // The order matters: each create call receives the provider field itself, so it must run
      // after the providers it takes. Moving a line up would pass null and fail with
      // NullPointerException at the first get.
      this.provideMotivationController$motivation_releaseProvider = DoubleCheck.provider(ActualBadgeListModule_ProvideMotivationController$motivation_releaseFactory.create(actualBadgeListModuleParam));
      // The repository reads the cached controller provider above, so every repository request
      // within this component shares one controller wrapper.
      this.provideRepository$motivation_releaseProvider = DoubleCheck.provider(ActualBadgeListModule_ProvideRepository$motivation_releaseFactory.create(actualBadgeListModuleParam, provideMotivationController$motivation_releaseProvider));
      this.provideMapper$motivation_releaseProvider = DoubleCheck.provider(ActualBadgeListModule_ProvideMapper$motivation_releaseFactory.create(actualBadgeListModuleParam));
      // The list command combines the cached repository and mapper; because the command is cached
      // as well, it is built at most once per successful request chain.
      this.provideListCommand$motivation_releaseProvider = DoubleCheck.provider(ActualBadgeListModule_ProvideListCommand$motivation_releaseFactory.create(actualBadgeListModuleParam, provideRepository$motivation_releaseProvider, provideMapper$motivation_releaseProvider));
      // The UUID given to create reaches the view model factory here, together with the single
      // cached list command.
      this.actualBadgeViewModelFactoryProvider = DoubleCheck.provider(ActualBadgeViewModelFactory_Factory.create(uuidProvider, provideListCommand$motivation_releaseProvider));
      // This is the last link. Because it is cached, repeated inject calls on the same component
      // hand every view the same view model instance.
      this.provideViewModel$motivation_releaseProvider = DoubleCheck.provider(ActualBadgeListModule_ProvideViewModel$motivation_releaseFactory.create(actualBadgeListModuleParam, fragmentProvider, actualBadgeViewModelFactoryProvider));
    }

    @Override
    public void inject(ActualBadgeListView target) {
      // Delegates to the helper and discards the instance it returns.
      injectActualBadgeListView(target);
    }

    private ActualBadgeListView injectActualBadgeListView(ActualBadgeListView instance) {
      // This get call triggers the whole chain lazily; initialize never calls get, so no
      // controller, repository or view model is built until inject runs.
      ActualBadgeListView_MembersInjector.injectViewModel(instance, provideViewModel$motivation_releaseProvider.get());
      return instance;
    }
  }
}
