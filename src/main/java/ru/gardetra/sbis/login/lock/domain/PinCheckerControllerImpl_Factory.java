/*
 * Builds PinCheckerControllerImpl from a DependencyProvider of AuthService, two PublishSubjects
 * used as the unblock and create-PIN signals, and LockStorage. get reads all four providers on
 * each call and passes the values to newInstance, so each call yields a new controller. The
 * Boolean subject is the SignalToUnblock binding from LockModule_ProvideSignalToUnblockFactory.
 * The UUID subject is the unqualified binding from LockModule_ProvideSignalToCreatePinFactory.
 */
package ru.gardetra.sbis.login.lock.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.lock.data.LockStorage;

/**
 * No scope is recorded, so the factory never reuses a controller. The single qualifier entry
 * applies to the Boolean subject.
 */
@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.SignalToUnblock")
@DaggerGenerated
public final class PinCheckerControllerImpl_Factory implements Factory<PinCheckerControllerImpl> {
  /**
   * Yields the DependencyProvider wrapper rather than a resolved AuthService, and the controller
   * receives that wrapper.
   */
  private final Provider<DependencyProvider<AuthService>> serviceProvider;

  private final Provider<PublishSubject<Boolean>> signalToUnblockProvider;

  private final Provider<PublishSubject<UUID>> signalToCreatePinProvider;

  private final Provider<LockStorage> storageProvider;

  public PinCheckerControllerImpl_Factory(
      Provider<DependencyProvider<AuthService>> serviceProvider,
      Provider<PublishSubject<Boolean>> signalToUnblockProvider,
      Provider<PublishSubject<UUID>> signalToCreatePinProvider,
      Provider<LockStorage> storageProvider) {
    this.serviceProvider = serviceProvider;
    this.signalToUnblockProvider = signalToUnblockProvider;
    this.signalToCreatePinProvider = signalToCreatePinProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public PinCheckerControllerImpl get() {
    // Arguments are resolved in constructor order, one provider call each per get.
    return newInstance(serviceProvider.get(), signalToUnblockProvider.get(), signalToCreatePinProvider.get(), storageProvider.get());
  }

  public static PinCheckerControllerImpl_Factory create(
      Provider<DependencyProvider<AuthService>> serviceProvider,
      Provider<PublishSubject<Boolean>> signalToUnblockProvider,
      Provider<PublishSubject<UUID>> signalToCreatePinProvider,
      Provider<LockStorage> storageProvider) {
    return new PinCheckerControllerImpl_Factory(serviceProvider, signalToUnblockProvider, signalToCreatePinProvider, storageProvider);
  }

  /**
   * Arguments go straight to the PinCheckerControllerImpl constructor without null checks, which
   * suits callers that already hold the four values.
   */
  public static PinCheckerControllerImpl newInstance(
      DependencyProvider<AuthService> service, PublishSubject<Boolean> signalToUnblock,
      PublishSubject<UUID> signalToCreatePin, LockStorage storage) {
    return new PinCheckerControllerImpl(service, signalToUnblock, signalToCreatePin, storage);
  }
}
