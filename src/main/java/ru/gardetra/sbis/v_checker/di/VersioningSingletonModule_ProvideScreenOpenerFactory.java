/*
 * Dagger factory that yields the screen opener built by
 * VersioningSingletonModule.provideScreenOpener. Both get and the static provideScreenOpener run
 * the same path, and create only wraps the module instance it is given.
 */
package ru.gardetra.sbis.v_checker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.v_checker.ui.VersionScreensOpenerImpl;

/**
 * get calls the module on every invocation, and nothing in this class caches the result despite
 * the PerApp scope metadata.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class VersioningSingletonModule_ProvideScreenOpenerFactory implements Factory<VersionScreensOpenerImpl> {
  private final VersioningSingletonModule module;

  public VersioningSingletonModule_ProvideScreenOpenerFactory(VersioningSingletonModule module) {
    this.module = module;
  }

  @Override
  public VersionScreensOpenerImpl get() {
    return provideScreenOpener(module);
  }

  public static VersioningSingletonModule_ProvideScreenOpenerFactory create(
      VersioningSingletonModule module) {
    return new VersioningSingletonModule_ProvideScreenOpenerFactory(module);
  }

  public static VersionScreensOpenerImpl provideScreenOpener(VersioningSingletonModule module) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null from here.
    return Preconditions.checkNotNullFromProvides(module.provideScreenOpener());
  }
}
