/*
 * Supplies the lazily resolved phase controller. Each get calls the module's provideIPhase, which
 * builds a new kotlin Lazy, and checkNotNullFromProvides throws if the module returns null.
 * Nothing is cached here, so any sharing of one Lazy must come from outside this class.
 */
package ru.gardetra.sbis.edo.regulations.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.Lazy;
import ru.gardetra.sbis.regulation.generated.IPhase;

@ScopeMetadata("ru.gardetra.sbis.edo.regulations.impl.RegulationsSelectionDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegulationSelectionDIModule_ProvideIPhaseFactory implements Factory<Lazy<IPhase>> {
  private final RegulationSelectionDIModule module;

  public RegulationSelectionDIModule_ProvideIPhaseFactory(RegulationSelectionDIModule module) {
    this.module = module;

  }

  @Override
  public Lazy<IPhase> get() {
    return provideIPhase(module);
  }

  public static RegulationSelectionDIModule_ProvideIPhaseFactory create(RegulationSelectionDIModule module) {
    return new RegulationSelectionDIModule_ProvideIPhaseFactory(module);
  }

  public static Lazy<IPhase> provideIPhase(RegulationSelectionDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIPhase());
  }
}
