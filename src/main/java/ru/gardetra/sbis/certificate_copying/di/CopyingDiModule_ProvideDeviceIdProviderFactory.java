/*
 * Provides a kotlin Lazy of DeviceIdentification from the copying module, with CopyingDiScope
 * recorded as scope metadata for the component that uses this factory.
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification;

@ScopeMetadata("ru.gardetra.sbis.certificate_copying.di.CopyingDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopyingDiModule_ProvideDeviceIdProviderFactory implements Factory<Lazy<DeviceIdentification>> {
  private final CopyingDiModule module;

  public CopyingDiModule_ProvideDeviceIdProviderFactory(CopyingDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<DeviceIdentification> get() {
    return provideDeviceIdProvider(module);
  }

  public static CopyingDiModule_ProvideDeviceIdProviderFactory create(CopyingDiModule module) {
    return new CopyingDiModule_ProvideDeviceIdProviderFactory(module);
  }

  public static Lazy<DeviceIdentification> provideDeviceIdProvider(CopyingDiModule instance) {
    // Every get() asks the module anew; checkNotNullFromProvides rejects a null result with an
    // exception, and the value stays unresolved inside the Lazy.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceIdProvider());
  }
}
