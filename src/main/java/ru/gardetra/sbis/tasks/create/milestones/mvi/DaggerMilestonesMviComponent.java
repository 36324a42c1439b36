/*
 * Builds the object graph for the milestones MVI screen and exposes its store and the selected
 * milestones. factory().create rejects null inputs and passes them to MilestonesMviComponentImpl,
 * whose initialize links providers so that the unique key, the StoreFactory, the
 * MilestonesStoreFactory and the store are each built once, on first use, and then reused. Plain
 * inputs are wrapped so they can feed those providers. The milestones repository is fetched from
 * TasksCreateComponent on every request rather than cached here.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi;

import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.create.TasksCreateComponent;
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort;
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMilestonesMviComponent {
  private DaggerMilestonesMviComponent() {
  }

  public static MilestonesMviComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MilestonesMviComponent.Factory {
    @Override
    public MilestonesMviComponent create(String uniqueMasterKey,
        List<MilestoneShort> selectedMilestones, TasksCreateComponent tasksCreateComponent,
        MilestoneFragment milestoneFragment) {
      // Each argument is checked before any wiring, so a null fails here with a
      // NullPointerException instead of later inside a provider's get.
      Preconditions.checkNotNull(uniqueMasterKey);
      Preconditions.checkNotNull(selectedMilestones);
      Preconditions.checkNotNull(tasksCreateComponent);
      Preconditions.checkNotNull(milestoneFragment);
      // A new MilestonesMviModule is created per component, so providers in different components
      // never share module state.
      return new MilestonesMviComponentImpl(new MilestonesMviModule(), tasksCreateComponent, uniqueMasterKey, selectedMilestones, milestoneFragment);
    }

    private Factory() {
    }
  }

  public static final class MilestonesMviComponentImpl implements MilestonesMviComponent {
    private final MilestonesMviComponentImpl milestonesMviComponentImpl = this;

    /**
     * Kept as a plain field as well as a provider so getSelectedMilestones can return the exact
     * list passed to create without going through the graph.
     */
    private final List<MilestoneShort> selectedMilestones;

    private Provider<String> uniqueMasterKeyProvider;

    private Provider<String> provideUniqueKeyProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<MilestoneFragment> milestonesFragmentProvider;

    private Provider<List<MilestoneShort>> selectedMilestonesProvider;

    private Provider<MilestonesRepository> getMilestonesRepositoryProvider;

    private Provider<MilestonesStoreFactory> provideMilestonesStoreFactoryProvider;

    private Provider<Store<MilestonesIntent, MilestonesState, MilestonesLabel>> provideMilestonesStoreProvider;

    private MilestonesMviComponentImpl(MilestonesMviModule milestonesMviModuleParam,
        TasksCreateComponent tasksCreateComponentParam, String uniqueMasterKeyParam,
        List<MilestoneShort> selectedMilestonesParam, MilestoneFragment milestoneFragmentParam) {
      this.selectedMilestones = selectedMilestonesParam;
      // Providers are only assigned inside initialize, so none of them may be used before the
      // constructor returns.
      initialize(milestonesMviModuleParam, tasksCreateComponentParam, uniqueMasterKeyParam, selectedMilestonesParam, milestoneFragmentParam);

    }

    private void initialize(final MilestonesMviModule milestonesMviModuleParam,
        final TasksCreateComponent tasksCreateComponentParam, final String uniqueMasterKeyParam,
        final List<MilestoneShort> selectedMilestonesParam,
        final MilestoneFragment milestoneFragmentParam) {
      // InstanceFactory returns the same already-built value on every get, which lets caller
      // inputs be passed where a Provider is required.
      this.uniqueMasterKeyProvider = InstanceFactory.create(uniqueMasterKeyParam);
      // DoubleCheck memoizes: the first get calls the module's provideUniqueKey and every later
      // get returns that same string.
      this.provideUniqueKeyProvider = DoubleCheck.provider(MilestonesMviModule_ProvideUniqueKeyFactory.create(milestonesMviModuleParam, uniqueMasterKeyProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(MilestonesMviModule_ProvideStoreFactoryFactory.create(milestonesMviModuleParam));
      this.milestonesFragmentProvider = InstanceFactory.<MilestoneFragment>create(milestoneFragmentParam);
      this.selectedMilestonesProvider = InstanceFactory.<List<MilestoneShort>>create(selectedMilestonesParam);
      // Not wrapped in DoubleCheck, so each get asks tasksCreateComponent again; any caching of
      // the repository depends on that component.
      this.getMilestonesRepositoryProvider = new GetMilestonesRepositoryProvider(tasksCreateComponentParam);
      // This line needs the StoreFactory, fragment, selection and repository providers assigned
      // above it, because their current references are captured at creation.
      this.provideMilestonesStoreFactoryProvider = DoubleCheck.provider(MilestonesMviModule_ProvideMilestonesStoreFactoryFactory.create(milestonesMviModuleParam, provideStoreFactoryProvider, milestonesFragmentProvider, selectedMilestonesProvider, getMilestonesRepositoryProvider));
      // Assigned last because it depends on the key and store-factory providers; memoization means
      // repeated getMilestonesStore calls get one store per component.
      this.provideMilestonesStoreProvider = DoubleCheck.provider(MilestonesMviModule_ProvideMilestonesStoreFactory.create(milestonesMviModuleParam, provideUniqueKeyProvider, provideMilestonesStoreFactoryProvider, milestonesFragmentProvider));
    }

    @Override
    public Store<MilestonesIntent, MilestonesState, MilestonesLabel> getMilestonesStore() {
      // The first call drives the whole chain: the key, the StoreFactory, the
      // MilestonesStoreFactory and the repository lookup run before the module builds the store.
      return provideMilestonesStoreProvider.get();
    }

    @Override
    public List<MilestoneShort> getSelectedMilestones() {
      return selectedMilestones;
    }

    public static final class GetMilestonesRepositoryProvider implements Provider<MilestonesRepository> {
      private final TasksCreateComponent tasksCreateComponent;

      public GetMilestonesRepositoryProvider(TasksCreateComponent tasksCreateComponent) {
        this.tasksCreateComponent = tasksCreateComponent;
      }

      @Override
      public MilestonesRepository get() {
        // If the parent component returns null, this throws a NullPointerException naming it as
        // the source rather than passing null on.
        return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getMilestonesRepository());
      }
    }
  }
}
