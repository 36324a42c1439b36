/*
 * Supplies the ResourceProvider for the vacation card, the same type the repository factory in
 * this package takes as its last argument. get() forwards to the static helper, so both entry
 * points share the same null check on the module's result.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final VacationCardModule module;

  public VacationCardModule_ProvideResourceProviderFactory(VacationCardModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module);
  }

  public static VacationCardModule_ProvideResourceProviderFactory create(
      VacationCardModule module) {
    return new VacationCardModule_ProvideResourceProviderFactory(module);
  }

  public static ResourceProvider provideResourceProvider(VacationCardModule instance) {
    // Throws a NullPointerException when the module returns null, so every consumer of this
    // binding can rely on getting a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider());
  }
}
