/*
 * Builds PeerConnectionAdapter objects for Dagger from a PeerConnectionNotifier and a
 * ServiceErrorNotifier provider. Both dependencies are fetched only inside get, so the notifier
 * and error reporter the adapter receives are whatever their bindings yield at that moment, and
 * each call makes a new adapter.
 */
package ru.gardetra.sbis.videocall.v2.data.peer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.cpp.ServiceErrorNotifier;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PeerConnectionAdapter_Factory implements Factory<PeerConnectionAdapter> {
  private final Provider<PeerConnectionNotifier> notifierProvider;

  private final Provider<ServiceErrorNotifier> serviceErrorsProvider;

  public PeerConnectionAdapter_Factory(Provider<PeerConnectionNotifier> notifierProvider,
      Provider<ServiceErrorNotifier> serviceErrorsProvider) {
    this.notifierProvider = notifierProvider;
    this.serviceErrorsProvider = serviceErrorsProvider;
  }

  @Override
  public PeerConnectionAdapter get() {
    // The notifier provider is asked before the error notifier provider, which matches the
    // constructor's parameter order.
    return newInstance(notifierProvider.get(), serviceErrorsProvider.get());
  }

  public static PeerConnectionAdapter_Factory create(
      Provider<PeerConnectionNotifier> notifierProvider,
      Provider<ServiceErrorNotifier> serviceErrorsProvider) {
    return new PeerConnectionAdapter_Factory(notifierProvider, serviceErrorsProvider);
  }

  /**
   * The static creator lets other code build the adapter directly from ready dependencies without
   * going through providers.
   */
  public static PeerConnectionAdapter newInstance(PeerConnectionNotifier notifier,
      ServiceErrorNotifier serviceErrors) {
    return new PeerConnectionAdapter(notifier, serviceErrors);
  }
}
