/*
 * Provides a PublishSubject of UUID, the signal to create a PIN, by calling
 * LockModule.provideSignalToCreatePin and rejecting a null result. get forwards to the static
 * provideSignalToCreatePin, which can also be called without a factory.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import java.util.UUID;

/**
 * No qualifier is listed, so this is the unqualified PublishSubject<UUID> binding, matching the
 * signalToCreatePin input of PinCheckerControllerImpl_Factory.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LockModule_ProvideSignalToCreatePinFactory implements Factory<PublishSubject<UUID>> {
  private final LockModule module;

  public LockModule_ProvideSignalToCreatePinFactory(LockModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<UUID> get() {
    return provideSignalToCreatePin(module);
  }

  public static LockModule_ProvideSignalToCreatePinFactory create(LockModule module) {
    return new LockModule_ProvideSignalToCreatePinFactory(module);
  }

  public static PublishSubject<UUID> provideSignalToCreatePin(LockModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignalToCreatePin());
  }
}
