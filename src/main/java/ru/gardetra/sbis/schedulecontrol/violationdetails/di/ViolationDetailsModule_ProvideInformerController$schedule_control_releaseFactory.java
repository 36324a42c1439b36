/*
 * Supplies the module's DependencyProvider for InformerController, with no inputs, and throws
 * NullPointerException if the module returns null. The component caches the result per component
 * and feeds it only to the informer use-case factory.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.schedule_control.generated.InformerController;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationDetailsModule_ProvideInformerController$schedule_control_releaseFactory implements Factory<DependencyProvider<InformerController>> {
  private final ViolationDetailsModule module;

  public ViolationDetailsModule_ProvideInformerController$schedule_control_releaseFactory(
      ViolationDetailsModule module) {
    this.module = module;
  }

  // Without the component's DoubleCheck wrapper, each call would ask the module again for a new
  // value.
  @Override
  public DependencyProvider<InformerController> get() {
    return provideInformerController$schedule_control_release(module);
  }

  public static ViolationDetailsModule_ProvideInformerController$schedule_control_releaseFactory create(
      ViolationDetailsModule module) {
    return new ViolationDetailsModule_ProvideInformerController$schedule_control_releaseFactory(module);
  }

  public static DependencyProvider<InformerController> provideInformerController$schedule_control_release(
      ViolationDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInformerController$schedule_control_release());
  }
}
