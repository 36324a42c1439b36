/*
 * Supplies the CustomStatusController by calling the module's provideCustomStatusController on
 * every get(). The binding carries PerFeatureScope metadata, so whether one controller is shared
 * depends on how the component wraps this factory, not on this class.
 */
package ru.gardetra.sbis.status.domain.assembly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.custom_status.generated.CustomStatusController;

@ScopeMetadata("ru.gardetra.sbis.status.domain.assembly.PerFeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class DependencyModule_ProvideCustomStatusControllerFactory implements Factory<CustomStatusController> {
  private final DependencyModule module;

  public DependencyModule_ProvideCustomStatusControllerFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public CustomStatusController get() {
    return provideCustomStatusController(module);
  }

  public static DependencyModule_ProvideCustomStatusControllerFactory create(
      DependencyModule module) {
    return new DependencyModule_ProvideCustomStatusControllerFactory(module);
  }

  /**
   * Throws a NullPointerException when the module returns null instead of passing null on.
   */
  public static CustomStatusController provideCustomStatusController(DependencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomStatusController());
  }
}
