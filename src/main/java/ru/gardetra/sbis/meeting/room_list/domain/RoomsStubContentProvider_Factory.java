/*
 * Builds RoomsStubContentProvider objects for Dagger by taking a NetworkUtils from the supplied
 * provider on each get call and passing it to the constructor. The ScopeMetadata names
 * RoomSelectionScope as the binding's scope. get itself does no caching and creates a new provider
 * object every time.
 */
package ru.gardetra.sbis.meeting.room_list.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata("ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomsStubContentProvider_Factory implements Factory<RoomsStubContentProvider> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public RoomsStubContentProvider_Factory(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public RoomsStubContentProvider get() {
    // NetworkUtils is resolved at this call, not when the factory is constructed, so the factory
    // can exist before that dependency is available.
    return newInstance(networkUtilsProvider.get());
  }

  public static RoomsStubContentProvider_Factory create(
      Provider<NetworkUtils> networkUtilsProvider) {
    return new RoomsStubContentProvider_Factory(networkUtilsProvider);
  }

  public static RoomsStubContentProvider newInstance(NetworkUtils networkUtils) {
    return new RoomsStubContentProvider(networkUtils);
  }
}
