/*
 * Builds DeviceListController instances from a DeviceListContainer and a function that turns a
 * View into a DeviceListView. The factory holds no state, so one instance can serve every call.
 * get and the static newInstance both end in the same constructor call, and the caller supplies
 * both arguments each time.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceListController_Factory {
  public DeviceListController_Factory() {
  }

  public DeviceListController get(DeviceListContainer fragment,
      Function1<? super View, DeviceListView> viewFactory) {
    return newInstance(fragment, viewFactory);
  }

  public static DeviceListController_Factory create() {
    return new DeviceListController_Factory();
  }

  public static DeviceListController newInstance(DeviceListContainer fragment,
      Function1<? super View, DeviceListView> viewFactory) {
    return new DeviceListController(fragment, viewFactory);
  }
}
