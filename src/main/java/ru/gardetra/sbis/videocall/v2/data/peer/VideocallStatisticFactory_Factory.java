/*
 * Builds VideocallStatisticFactory objects for Dagger from three service providers covering
 * battery information, network information and permissions. The providers are stored when the
 * factory is made and asked for their values only inside get, which passes them straight to the
 * constructor. Each get call yields a new statistic factory. This class feeds the statistic
 * factory dependency of PeerConnectionNotifier_Factory.
 */
package ru.gardetra.sbis.videocall.v2.data.peer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.services.BatteryInfoService;
import ru.gardetra.sbis.videocall.v2.data.services.NetworkInfoService;
import ru.gardetra.sbis.videocall.v2.data.services.PermissionService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideocallStatisticFactory_Factory implements Factory<VideocallStatisticFactory> {
  /**
   * Each of the three provider fields is set once in the constructor and never reassigned, so one
   * factory keeps the same sources for its whole life.
   */
  private final Provider<BatteryInfoService> batteryInfoServiceProvider;

  private final Provider<NetworkInfoService> networkInfoServiceProvider;

  private final Provider<PermissionService> permissionServiceProvider;

  public VideocallStatisticFactory_Factory(Provider<BatteryInfoService> batteryInfoServiceProvider,
      Provider<NetworkInfoService> networkInfoServiceProvider,
      Provider<PermissionService> permissionServiceProvider) {
    this.batteryInfoServiceProvider = batteryInfoServiceProvider;
    this.networkInfoServiceProvider = networkInfoServiceProvider;
    this.permissionServiceProvider = permissionServiceProvider;
  }

  @Override
  public VideocallStatisticFactory get() {
    // The three services are resolved in the order battery, network, permission. A failure in an
    // earlier provider stops the later ones from being asked.
    return newInstance(batteryInfoServiceProvider.get(), networkInfoServiceProvider.get(), permissionServiceProvider.get());
  }

  public static VideocallStatisticFactory_Factory create(
      Provider<BatteryInfoService> batteryInfoServiceProvider,
      Provider<NetworkInfoService> networkInfoServiceProvider,
      Provider<PermissionService> permissionServiceProvider) {
    return new VideocallStatisticFactory_Factory(batteryInfoServiceProvider, networkInfoServiceProvider, permissionServiceProvider);
  }

  /**
   * The argument order here has to match the VideocallStatisticFactory constructor, since all
   * three services are passed through by position.
   */
  public static VideocallStatisticFactory newInstance(BatteryInfoService batteryInfoService,
      NetworkInfoService networkInfoService, PermissionService permissionService) {
    return new VideocallStatisticFactory(batteryInfoService, networkInfoService, permissionService);
  }
}
