/*
 * Assembles TelecomAdapter from five dependencies: a Context, a NativeCallPlacement,
 * NativeCallSlots, a NativeCallNotifier and a ServiceErrorNotifier. The factory stores one
 * provider per dependency, and get() resolves all five in declaration order; newInstance then
 * passes them to the constructor. The placement, slots and notifier factories in this document are
 * themselves Providers of those types, so their create() results can fill the matching slots here.
 */
package ru.gardetra.sbis.videocall.v2.data.telecom;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.cpp.ServiceErrorNotifier;

/**
 * The PerApp value only annotates the scope. get() itself caches nothing and builds a fresh
 * adapter per call.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TelecomAdapter_Factory implements Factory<TelecomAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<NativeCallPlacement> placementProvider;

  private final Provider<NativeCallSlots> slotsProvider;

  private final Provider<NativeCallNotifier> notifierProvider;

  private final Provider<ServiceErrorNotifier> serviceErrorsProvider;

  public TelecomAdapter_Factory(Provider<Context> contextProvider,
      Provider<NativeCallPlacement> placementProvider, Provider<NativeCallSlots> slotsProvider,
      Provider<NativeCallNotifier> notifierProvider,
      Provider<ServiceErrorNotifier> serviceErrorsProvider) {
    this.contextProvider = contextProvider;
    this.placementProvider = placementProvider;
    this.slotsProvider = slotsProvider;
    this.notifierProvider = notifierProvider;
    this.serviceErrorsProvider = serviceErrorsProvider;
  }

  @Override
  public TelecomAdapter get() {
    // Each provider is called exactly once per get(), left to right. If any of them throws, no
    // adapter is built and the providers after it are not called.
    return newInstance(contextProvider.get(), placementProvider.get(), slotsProvider.get(), notifierProvider.get(), serviceErrorsProvider.get());
  }

  public static TelecomAdapter_Factory create(Provider<Context> contextProvider,
      Provider<NativeCallPlacement> placementProvider, Provider<NativeCallSlots> slotsProvider,
      Provider<NativeCallNotifier> notifierProvider,
      Provider<ServiceErrorNotifier> serviceErrorsProvider) {
    return new TelecomAdapter_Factory(contextProvider, placementProvider, slotsProvider, notifierProvider, serviceErrorsProvider);
  }

  public static TelecomAdapter newInstance(Context context, NativeCallPlacement placement,
      NativeCallSlots slots, NativeCallNotifier notifier,
      ServiceErrorNotifier serviceErrorNotifier) {
    return new TelecomAdapter(context, placement, slots, notifier, serviceErrorNotifier);
  }
}
