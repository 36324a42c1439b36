/*
 * Supplies the motivation-controller holder from StimulusModule and needs nothing but the module
 * itself. Each get calls the module method again and rejects a null result; single-instance
 * behavior comes only from the DoubleCheck wrapper the component puts around this factory.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.MotivationController;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StimulusModule_ProvideMotivationControllerFactory implements Factory<DependencyProvider<MotivationController>> {
  private final StimulusModule module;

  public StimulusModule_ProvideMotivationControllerFactory(StimulusModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<MotivationController> get() {
    return provideMotivationController(module);
  }

  public static StimulusModule_ProvideMotivationControllerFactory create(StimulusModule module) {
    return new StimulusModule_ProvideMotivationControllerFactory(module);
  }

  public static DependencyProvider<MotivationController> provideMotivationController(
      StimulusModule instance) {
    // A null return from the module method throws NullPointerException here rather than letting
    // null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationController());
  }
}
