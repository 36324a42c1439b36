/*
 * Creates PermissionService instances. get() fetches a Context from the stored provider and
 * forwards it to newInstance, so the work splits into resolving the dependency and calling the
 * constructor.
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
public final class PermissionService_Factory implements Factory<PermissionService> {
  private final Provider<Context> contextProvider;

  public PermissionService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Nothing is cached here, so two calls yield two distinct PermissionService objects, each built
  // from whatever Context the provider returns.
  @Override
  public PermissionService get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionService_Factory create(Provider<Context> contextProvider) {
    return new PermissionService_Factory(contextProvider);
  }

  public static PermissionService newInstance(Context context) {
    return new PermissionService(context);
  }
}
