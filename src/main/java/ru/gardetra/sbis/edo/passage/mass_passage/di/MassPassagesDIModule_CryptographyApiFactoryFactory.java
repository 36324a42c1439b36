/*
 * Supplies the ControllerFactory<CryptographyApi> for the mass-passages component straight from
 * MassPassagesDIModule, whose method takes no arguments. get calls the module on every request and
 * stores nothing but the module itself.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import ru.gardetra.sbis.cryptography.generated.CryptographyApi;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;

/**
 * Provides the cryptography controller factory.
 */
@ScopeMetadata("ru.gardetra.sbis.edo.passage.mass_passage.di.MassPassagesDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MassPassagesDIModule_CryptographyApiFactoryFactory implements Factory<ControllerFactory<CryptographyApi>> {
  private final MassPassagesDIModule module;

  public MassPassagesDIModule_CryptographyApiFactoryFactory(MassPassagesDIModule module) {
    this.module = module;
  }

  @Override
  public ControllerFactory<CryptographyApi> get() {
    // No dependencies are fetched, so the result depends only on the module instance passed at
    // creation.
    return cryptographyApiFactory(module);
  }

  public static MassPassagesDIModule_CryptographyApiFactoryFactory create(MassPassagesDIModule module) {
    return new MassPassagesDIModule_CryptographyApiFactoryFactory(module);
  }

  public static ControllerFactory<CryptographyApi> cryptographyApiFactory(MassPassagesDIModule instance) {
    // A null from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.cryptographyApiFactory());
  }
}
