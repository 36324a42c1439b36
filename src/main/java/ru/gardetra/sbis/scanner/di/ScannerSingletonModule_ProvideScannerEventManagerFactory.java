/*
 * Turns the module's no-argument provideScannerEventManager method into a Factory. The factory
 * holds only the module, and each get() calls the module again. Any single-instance guarantee
 * comes from the wrapper that holds this factory.
 */
package ru.gardetra.sbis.scanner.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.scanner.data.ScannerEventManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScannerSingletonModule_ProvideScannerEventManagerFactory implements Factory<ScannerEventManager> {
  private final ScannerSingletonModule module;

  public ScannerSingletonModule_ProvideScannerEventManagerFactory(ScannerSingletonModule module) {
    this.module = module;
  }

  @Override
  public ScannerEventManager get() {
    // There are no dependencies to resolve, so this goes straight to the static helper.
    return provideScannerEventManager(module);
  }

  public static ScannerSingletonModule_ProvideScannerEventManagerFactory create(
      ScannerSingletonModule module) {
    return new ScannerSingletonModule_ProvideScannerEventManagerFactory(module);
  }

  public static ScannerEventManager provideScannerEventManager(ScannerSingletonModule instance) {
    // checkNotNullFromProvides throws if the module returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideScannerEventManager());
  }
}
