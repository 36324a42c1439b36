/*
 * Builds the object graph for the milestones screen with Dagger. `factory()` returns a `Factory`
 * whose `create` rejects null arguments and builds a `MilestonesComponentImpl` with a new
 * `MilestonesModule`. The implementation links providers so that the view model is built from the
 * fragment, a view model factory and a unique key. The view model factory itself takes the
 * selected milestones, the fragment and the milestones repository fetched from
 * `TasksCreateComponent`. The view model factory, the key and the view model are each wrapped in
 * `DoubleCheck`, so they are built at most once per component, on the first
 * `getMilestonesViewModel` call.
 */
package ru.gardetra.sbis.tasks.create.milestones;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.create.TasksCreateComponent;
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@DaggerGenerated
public final class DaggerMilestonesComponent {
  private DaggerMilestonesComponent() {
  }

  public static MilestonesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MilestonesComponent.Factory {
    @Override
    public MilestonesComponent create(String uniqueMasterKey,
        List<MilestoneShort> selectedMilestones, TasksCreateComponent tasksCreateComponent,
        MilestonesFragment fragment) {
      Preconditions.checkNotNull(uniqueMasterKey);
      Preconditions.checkNotNull(selectedMilestones);
      Preconditions.checkNotNull(tasksCreateComponent);
      Preconditions.checkNotNull(fragment);
      // A fresh module per component keeps any module state local to this screen instance.
      return new MilestonesComponentImpl(new MilestonesModule(), tasksCreateComponent, uniqueMasterKey, selectedMilestones, fragment);
    }

    private Factory() {
    }
  }

  public static final class MilestonesComponentImpl implements MilestonesComponent {
    private final MilestonesComponentImpl milestonesComponentImpl = this;

    private Provider<MilestonesRepository> getMilestonesRepositoryProvider;

    private Provider<MilestonesFragment> milestonesFragmentProvider;

    private Provider<List<MilestoneShort>> selectedMilestonesProvider;

    private Provider<MilestonesViewModelFactory> provideMilestonesViewModelFactoryProvider;

    private Provider<String> uniqueMasterKeyProvider;

    private Provider<String> provideUniqueKeyProvider;

    private Provider<MilestonesViewModel> provideMilestonesViewModelProvider;

    private MilestonesComponentImpl(MilestonesModule milestonesModuleParam,
        TasksCreateComponent tasksCreateComponentParam, String uniqueMasterKeyParam,
        List<MilestoneShort> selectedMilestonesParam, MilestonesFragment fragmentParam) {

      // The parent component is not stored as a field; it is reachable only through the repository
      // provider created in `initialize`.
      initialize(milestonesModuleParam, tasksCreateComponentParam, uniqueMasterKeyParam, selectedMilestonesParam, fragmentParam);


    }

    private void initialize(final MilestonesModule milestonesModuleParam,
        final TasksCreateComponent tasksCreateComponentParam, final String uniqueMasterKeyParam,
        final List<MilestoneShort> selectedMilestonesParam,
        final MilestonesFragment fragmentParam) {
      // Not cached itself, but it is only read by the scoped view model factory provider, so the
      // repository is fetched once per component in practice.
      this.getMilestonesRepositoryProvider = new GetMilestonesRepositoryProvider(tasksCreateComponentParam);
      // Assigned before both consumers because the fragment provider is captured by the view model
      // factory provider and by the view model provider; a later assignment would leave them
      // holding null.
      this.milestonesFragmentProvider = InstanceFactory.create(fragmentParam);
      this.selectedMilestonesProvider = InstanceFactory.create(selectedMilestonesParam);
      // Caching here means every view model request in this component sees one factory built from
      // the selected milestones as they were passed to `create`.
      this.provideMilestonesViewModelFactoryProvider = DoubleCheck.provider(MilestonesModule_ProvideMilestonesViewModelFactoryFactory.create(milestonesModuleParam, selectedMilestonesProvider, milestonesFragmentProvider, getMilestonesRepositoryProvider));
      this.uniqueMasterKeyProvider = InstanceFactory.create(uniqueMasterKeyParam);
      this.provideUniqueKeyProvider = DoubleCheck.provider(MilestonesModule_ProvideUniqueKeyFactory.create(milestonesModuleParam, uniqueMasterKeyProvider));
      // Assigned last since it captures the two scoped providers above it.
      this.provideMilestonesViewModelProvider = DoubleCheck.provider(MilestonesModule_ProvideMilestonesViewModelFactory.create(milestonesModuleParam, milestonesFragmentProvider, provideMilestonesViewModelFactoryProvider, provideUniqueKeyProvider));
    }

    @Override
    public MilestonesViewModel getMilestonesViewModel() {
      // The first call triggers the whole chain: repository, view model factory, key, then view
      // model. Later calls return the cached view model.
      return provideMilestonesViewModelProvider.get();
    }

    /**
     * Wraps the parent component's getter as a `Provider`, so the repository is read only when the
     * view model factory is first built. A null repository raises `NullPointerException`.
     */
    public static final class GetMilestonesRepositoryProvider implements Provider<MilestonesRepository> {
      private final TasksCreateComponent tasksCreateComponent;

      public GetMilestonesRepositoryProvider(TasksCreateComponent tasksCreateComponent) {
        this.tasksCreateComponent = tasksCreateComponent;
      }

      @Override
      public MilestonesRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getMilestonesRepository());
      }
    }
  }
}
