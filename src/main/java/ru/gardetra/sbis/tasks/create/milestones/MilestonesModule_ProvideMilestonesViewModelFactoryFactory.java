/*
 * Supplies the factory used to build the milestones view model. On `get` it resolves the selected
 * milestones list, the fragment and the milestones repository, then calls
 * `MilestonesModule.provideMilestonesViewModelFactory`. The fragment is also a dependency of the
 * view model provider, and both read the same fixed instance from the component.
 * `DaggerMilestonesComponent` wraps this class in `DoubleCheck`, so it normally runs once per
 * component.
 */
package ru.gardetra.sbis.tasks.create.milestones;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
public final class MilestonesModule_ProvideMilestonesViewModelFactoryFactory implements Factory<MilestonesViewModelFactory> {
  private final MilestonesModule module;

  /**
   * The component backs this provider with the fixed list passed to `create`, so every `get`
   * returns that same list object.
   */
  private final Provider<List<MilestoneShort>> selectedMilestonesProvider;

  private final Provider<MilestonesFragment> fragmentProvider;

  /**
   * In the component this provider asks `TasksCreateComponent` on each `get`, so resolution
   * happens here, on the first view model factory request.
   */
  private final Provider<MilestonesRepository> milestonesRepositoryProvider;

  public MilestonesModule_ProvideMilestonesViewModelFactoryFactory(MilestonesModule module,
      Provider<List<MilestoneShort>> selectedMilestonesProvider,
      Provider<MilestonesFragment> fragmentProvider,
      Provider<MilestonesRepository> milestonesRepositoryProvider) {
    this.module = module;
    this.selectedMilestonesProvider = selectedMilestonesProvider;
    this.fragmentProvider = fragmentProvider;
    this.milestonesRepositoryProvider = milestonesRepositoryProvider;
  }

  @Override
  public MilestonesViewModelFactory get() {
    // Resolution order follows the parameter list: milestones, fragment, then repository. A
    // failing repository lookup therefore happens after the two fixed instances are read.
    return provideMilestonesViewModelFactory(module, selectedMilestonesProvider.get(), fragmentProvider.get(), milestonesRepositoryProvider.get());
  }

  public static MilestonesModule_ProvideMilestonesViewModelFactoryFactory create(
      MilestonesModule module,
      Provider<List<MilestoneShort>> selectedMilestonesProvider,
      Provider<MilestonesFragment> fragmentProvider,
      Provider<MilestonesRepository> milestonesRepositoryProvider) {
    return new MilestonesModule_ProvideMilestonesViewModelFactoryFactory(module, selectedMilestonesProvider, fragmentProvider, milestonesRepositoryProvider);
  }

  /**
   * Static entry point that skips providers, for callers that already hold the three dependencies.
   */
  public static MilestonesViewModelFactory provideMilestonesViewModelFactory(
      MilestonesModule instance, List<MilestoneShort> selectedMilestones,
      MilestonesFragment fragment, MilestonesRepository milestonesRepository) {
    // Rejects a null factory with `NullPointerException`, so the view model provider never gets
    // null as its factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMilestonesViewModelFactory(selectedMilestones, fragment, milestonesRepository));
  }
}
