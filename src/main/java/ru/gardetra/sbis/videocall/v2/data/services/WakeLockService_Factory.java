/*
 * Produces WakeLockService objects for the injection graph by pairing a stored Context provider
 * with a static constructor call. get() resolves the Context, and newInstance builds the service
 * from it.
 */
package ru.gardetra.sbis.videocall.v2.data.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WakeLockService_Factory implements Factory<WakeLockService> {
  private final Provider<Context> contextProvider;

  public WakeLockService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WakeLockService get() {
    return newInstance(contextProvider.get());
  }

  // Returns a new factory on each call. It only wraps the provider and does not call it until
  // get() runs.
  public static WakeLockService_Factory create(Provider<Context> contextProvider) {
    return new WakeLockService_Factory(contextProvider);
  }

  public static WakeLockService newInstance(Context context) {
    return new WakeLockService(context);
  }
}
