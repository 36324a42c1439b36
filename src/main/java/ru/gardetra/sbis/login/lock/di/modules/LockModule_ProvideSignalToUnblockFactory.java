/*
 * Provides a PublishSubject of Boolean, the unblock signal, by calling
 * LockModule.provideSignalToUnblock and rejecting a null result. get forwards to the static
 * provideSignalToUnblock, which also works without a factory.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

/**
 * The SignalToUnblock qualifier keeps this Boolean subject apart from any other
 * PublishSubject<Boolean>; PinCheckerControllerImpl_Factory lists the same qualifier for its
 * input.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.SignalToUnblock")
@DaggerGenerated
public final class LockModule_ProvideSignalToUnblockFactory implements Factory<PublishSubject<Boolean>> {
  private final LockModule module;

  public LockModule_ProvideSignalToUnblockFactory(LockModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Boolean> get() {
    return provideSignalToUnblock(module);
  }

  public static LockModule_ProvideSignalToUnblockFactory create(LockModule module) {
    return new LockModule_ProvideSignalToUnblockFactory(module);
  }

  public static PublishSubject<Boolean> provideSignalToUnblock(LockModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignalToUnblock());
  }
}
