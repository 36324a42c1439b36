/*
 * Supplies the lazily resolved regulation controller. get delegates to the static helper, which
 * calls the module's provideIRegulation; that builds a fresh kotlin Lazy on every call.
 */
package ru.gardetra.sbis.edo.regulations.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.Lazy;
import ru.gardetra.sbis.regulation.generated.IRegulation;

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
public final class RegulationSelectionDIModule_ProvideIRegulationFactory implements Factory<Lazy<IRegulation>> {
  private final RegulationSelectionDIModule module;

  public RegulationSelectionDIModule_ProvideIRegulationFactory(RegulationSelectionDIModule module) {
    this.module = module;

  }

  @Override
  public Lazy<IRegulation> get() {
    return provideIRegulation(module);
  }

  public static RegulationSelectionDIModule_ProvideIRegulationFactory create(RegulationSelectionDIModule module) {
    return new RegulationSelectionDIModule_ProvideIRegulationFactory(module);
  }

  public static Lazy<IRegulation> provideIRegulation(RegulationSelectionDIModule instance) {
    // A null from the module is turned into an exception here rather than being handed to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideIRegulation());
  }
}
