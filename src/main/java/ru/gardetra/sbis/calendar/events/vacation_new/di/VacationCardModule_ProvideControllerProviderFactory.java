/*
 * Exposes the module's DependencyProvider<VacationController> as a Dagger factory, so other
 * bindings, such as the vacation card repository, can receive it. The wrapper is returned as it
 * is: nothing here takes a VacationController out of it. Each get() asks the module again instead
 * of keeping the first result.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.VacationController;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ProvideControllerProviderFactory implements Factory<DependencyProvider<VacationController>> {
  private final VacationCardModule module;

  public VacationCardModule_ProvideControllerProviderFactory(VacationCardModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<VacationController> get() {
    return provideControllerProvider(module);
  }

  public static VacationCardModule_ProvideControllerProviderFactory create(
      VacationCardModule module) {
    return new VacationCardModule_ProvideControllerProviderFactory(module);
  }

  public static DependencyProvider<VacationController> provideControllerProvider(
      VacationCardModule instance) {
    // If the module returns null, this check throws a NullPointerException instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideControllerProvider());
  }
}
