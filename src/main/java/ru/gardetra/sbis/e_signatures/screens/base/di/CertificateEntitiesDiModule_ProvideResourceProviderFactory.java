/*
 * Supplies a Lazy<ResourceProvider> for the certificate-entities graph. Each get() calls the
 * static provideResourceProvider, which asks the module for the Lazy and checks it. create() is
 * just the constructor in static form.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.Lazy;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * Adapts the module's provideResourceProvider to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideResourceProviderFactory implements Factory<Lazy<ResourceProvider>> {
  // Kept for the factory's whole life, so each call reaches provideResourceProvider on this same
  // module instance.
  private final CertificateEntitiesDiModule module;

  public CertificateEntitiesDiModule_ProvideResourceProviderFactory(CertificateEntitiesDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<ResourceProvider> get() {
    return provideResourceProvider(module);
  }

  public static CertificateEntitiesDiModule_ProvideResourceProviderFactory create(CertificateEntitiesDiModule module) {
    return new CertificateEntitiesDiModule_ProvideResourceProviderFactory(module);
  }

  public static Lazy<ResourceProvider> provideResourceProvider(CertificateEntitiesDiModule instance) {
    // A null Lazy from the module throws NullPointerException here. The ResourceProvider inside
    // the Lazy is not read by this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider());
  }
}
