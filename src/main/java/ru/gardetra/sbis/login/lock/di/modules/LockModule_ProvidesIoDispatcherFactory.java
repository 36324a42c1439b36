/*
 * Provides the CoroutineDispatcher qualified as IoDispatcher by calling
 * LockModule.providesIoDispatcher and rejecting a null result. LockInteractor_Factory lists the
 * same qualifier and takes this dispatcher as its first input.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so each get asks the module for a dispatcher again.
 */
@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.IoDispatcher")
@DaggerGenerated
public final class LockModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final LockModule module;

  public LockModule_ProvidesIoDispatcherFactory(LockModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static LockModule_ProvidesIoDispatcherFactory create(LockModule module) {
    return new LockModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(LockModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
