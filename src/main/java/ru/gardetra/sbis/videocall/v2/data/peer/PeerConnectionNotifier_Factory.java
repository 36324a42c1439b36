/*
 * Builds PeerConnectionNotifier objects for Dagger, wiring a ControllerEventSender together with a
 * VideocallStatisticFactory. Both are held as providers and resolved only when get runs, and each
 * get makes a new notifier. The statistic factory passed in comes from
 * VideocallStatisticFactory_Factory when the graph wires them together.
 */
package ru.gardetra.sbis.videocall.v2.data.peer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PeerConnectionNotifier_Factory implements Factory<PeerConnectionNotifier> {
  private final Provider<ControllerEventSender> senderProvider;

  private final Provider<VideocallStatisticFactory> statisticFactoryProvider;

  public PeerConnectionNotifier_Factory(Provider<ControllerEventSender> senderProvider,
      Provider<VideocallStatisticFactory> statisticFactoryProvider) {
    this.senderProvider = senderProvider;
    this.statisticFactoryProvider = statisticFactoryProvider;
  }

  @Override
  public PeerConnectionNotifier get() {
    // Each get asks both providers again, so repeated calls can pass different sender or statistic
    // factory instances unless their bindings reuse one.
    return newInstance(senderProvider.get(), statisticFactoryProvider.get());
  }

  public static PeerConnectionNotifier_Factory create(
      Provider<ControllerEventSender> senderProvider,
      Provider<VideocallStatisticFactory> statisticFactoryProvider) {
    return new PeerConnectionNotifier_Factory(senderProvider, statisticFactoryProvider);
  }

  /**
   * Direct constructor route for callers that already hold both dependencies; get also ends up
   * here.
   */
  public static PeerConnectionNotifier newInstance(ControllerEventSender sender,
      VideocallStatisticFactory statisticFactory) {
    return new PeerConnectionNotifier(sender, statisticFactory);
  }
}
