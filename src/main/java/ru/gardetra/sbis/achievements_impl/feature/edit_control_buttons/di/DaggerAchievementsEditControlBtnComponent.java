/*
 * Assembles the edit-control-buttons object graph for one fragment. factory().create(...) checks
 * its arguments, then builds AchievementsEditControlBtnComponentImpl, whose initialize wires
 * provider objects into a chain that ends at the EditControlButtonsViewModel. Values from the
 * parent AchievementsComponent are reached through two small adapter providers, while the holder
 * fragment, open arguments and section key are wrapped as constant providers. Every module-backed
 * binding is wrapped in DoubleCheck, so nothing is built until getEditControlViewModel is first
 * called, and each object is then created at most once per component instance.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency;
import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document.DocumentRepository;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline.TimelineRepository;
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.domain.AchievementsEditControlInteractor;
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel;
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

@DaggerGenerated
public final class DaggerAchievementsEditControlBtnComponent {
  private DaggerAchievementsEditControlBtnComponent() {
  }

  /**
   * Returns a new Factory on each call; the factory holds no state between create calls.
   */
  public static AchievementsEditControlBtnComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AchievementsEditControlBtnComponent.Factory {
    private Factory() {
    }

    /**
     * Each create call makes a fresh AchievementsEditControlBtnModule and component, so separate
     * calls never share scoped repositories or view models. Any null object argument makes
     * Preconditions.checkNotNull throw NullPointerException before anything is built.
     */
    @Override
    public AchievementsEditControlBtnComponent create(AchievementsComponent achievementsComponent,
        Fragment holder, int achievementsId, AchievementsOpenArgs achievementsOpenArgs,
        String sectionKey) {
      Preconditions.checkNotNull(achievementsComponent);
      Preconditions.checkNotNull(holder);
      Preconditions.checkNotNull(Integer.valueOf(achievementsId));
      Preconditions.checkNotNull(achievementsOpenArgs);
      Preconditions.checkNotNull(sectionKey);
      return new AchievementsEditControlBtnComponentImpl(new AchievementsEditControlBtnModule(), achievementsComponent, holder, achievementsId, achievementsOpenArgs, sectionKey);
    }
  }

  /**
   * Holds one provider per binding; the fields are only assigned in initialize, so the graph is
   * fixed once the constructor returns.
   */
  public static final class AchievementsEditControlBtnComponentImpl implements AchievementsEditControlBtnComponent {
    private final AchievementsEditControlBtnComponentImpl achievementsEditControlBtnComponentImpl = this;

    private Provider<Fragment> holderProvider;

    private Provider<AchievementsOpenArgs> openArgsProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<String> sectionKeyProvider;

    private Provider<DocumentRepository> provideDocumentRepositoryProvider;

    private Provider<AchievementsDependency> getDependencyProvider;

    private Provider<TimelineComponentForVMAdapter> provideTimelineComponentProvider;

    private Provider<TimelineRepository> provideTimelineRepositoryProvider;

    private Provider<AchievementsEditControlInteractor> provideInteractorProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    private Provider<AchievementsEditControlBtnVmFactory> achievementsEditControlBtnVmFactoryProvider;

    private Provider<EditControlButtonsViewModel> provideViewModelProvider;

    private AchievementsEditControlBtnComponentImpl(AchievementsEditControlBtnModule achievementsEditControlBtnModuleParam,
        AchievementsComponent achievementsComponentParam, Fragment holderParam,
        Integer achievementsIdParam, AchievementsOpenArgs achievementsOpenArgsParam,
        String sectionKeyParam) {
      initialize(achievementsEditControlBtnModuleParam, achievementsComponentParam, holderParam, achievementsIdParam, achievementsOpenArgsParam, sectionKeyParam);
    }

    /**
     * Order matters: each factory create call stores the provider fields passed to it, so every
     * field must be assigned before the line that passes it on. Swapping two lines would store a
     * null provider, which fails with NullPointerException on the first get(). The assignments
     * keep that rule, in the order document repository, timeline component, timeline repository,
     * interactor, passage component, VmFactory, view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final AchievementsEditControlBtnModule achievementsEditControlBtnModuleParam,
        final AchievementsComponent achievementsComponentParam, final Fragment holderParam,
        final Integer achievementsIdParam, final AchievementsOpenArgs achievementsOpenArgsParam,
        final String sectionKeyParam) {
      // InstanceFactory providers return the exact object handed to the component, so every
      // binding that uses the holder fragment, open arguments or section key shares the same
      // instance.
      this.holderProvider = InstanceFactory.create(holderParam);
      this.openArgsProvider = InstanceFactory.create(achievementsOpenArgsParam);
      this.getRxBusProvider = new GetRxBusProvider(achievementsComponentParam);
      this.sectionKeyProvider = InstanceFactory.create(sectionKeyParam);
      // The document repository depends only on the parent RxBus and the section key, so it can be
      // wired before the timeline chain.
      this.provideDocumentRepositoryProvider = DoubleCheck.provider(AchievementsEditControlBtnModule_ProvideDocumentRepositoryFactory.create(achievementsEditControlBtnModuleParam, getRxBusProvider, sectionKeyProvider));
      this.getDependencyProvider = new GetDependencyProvider(achievementsComponentParam);
      this.provideTimelineComponentProvider = DoubleCheck.provider(AchievementsEditControlBtnModule_ProvideTimelineComponentFactory.create(achievementsEditControlBtnModuleParam, getDependencyProvider, holderProvider));
      this.provideTimelineRepositoryProvider = DoubleCheck.provider(AchievementsEditControlBtnModule_ProvideTimelineRepositoryFactory.create(achievementsEditControlBtnModuleParam, provideTimelineComponentProvider));
      this.provideInteractorProvider = DoubleCheck.provider(AchievementsEditControlBtnModule_ProvideInteractorFactory.create(achievementsEditControlBtnModuleParam, provideDocumentRepositoryProvider, provideTimelineRepositoryProvider));
      // The passage component reuses getDependencyProvider and holderProvider, the same inputs as
      // the timeline component, but is cached separately.
      this.providePassageComponentProvider = DoubleCheck.provider(AchievementsEditControlBtnModule_ProvidePassageComponentFactory.create(achievementsEditControlBtnModuleParam, getDependencyProvider, holderProvider));
      this.achievementsEditControlBtnVmFactoryProvider = DoubleCheck.provider(AchievementsEditControlBtnVmFactory_Factory.create(openArgsProvider, provideInteractorProvider, providePassageComponentProvider));
      this.provideViewModelProvider = DoubleCheck.provider(AchievementsEditControlBtnModule_ProvideViewModelFactory.create(achievementsEditControlBtnModuleParam, holderProvider, achievementsEditControlBtnVmFactoryProvider, sectionKeyProvider));
    }

    /**
     * The first call builds the whole chain through the DoubleCheck providers; later calls return
     * the same view model.
     */
    @Override
    public EditControlButtonsViewModel getEditControlViewModel() {
      return provideViewModelProvider.get();
    }

    /**
     * Reads the RxBus from the parent component on every get() without caching; if the parent
     * returns null, checkNotNullFromComponent throws NullPointerException.
     */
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

    /**
     * Applies the same pattern to AchievementsDependency, which is shared by the timeline and
     * passage component factories, each of which caches its own result.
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
  }
}
