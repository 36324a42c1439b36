/*
 * Dagger factory for the application's main-thread CoroutineScope taken from LockModule. get()
 * forwards to the module and checks the result for null.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.MainScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockModule_ProvideAppMainScopeFactory implements Factory<CoroutineScope> {
  private final LockModule module;

  public LockModule_ProvideAppMainScopeFactory(LockModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideAppMainScope(module);
  }

  public static LockModule_ProvideAppMainScopeFactory create(LockModule module) {
    return new LockModule_ProvideAppMainScopeFactory(module);
  }

  public static CoroutineScope provideAppMainScope(LockModule instance) {
    // A null scope from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppMainScope());
  }
}
