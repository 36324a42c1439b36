/*
 * Dagger factory for CallCppService, which takes no dependencies, so one shared factory object is
 * enough.
 */
package ru.gardetra.sbis.videocall.v2.data.cpp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CallCppService_Factory implements Factory<CallCppService> {
  @Override
  public CallCppService get() {
    return newInstance();
  }

  public static CallCppService_Factory create() {
    // Every call returns the same holder instance, which is created lazily when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static CallCppService newInstance() {
    // Unlike create, this builds a new service on every call, and get relies on it, so the factory
    // itself never reuses services.
    return new CallCppService();
  }

  public static final class InstanceHolder {
    private static final CallCppService_Factory INSTANCE = new CallCppService_Factory();

    private InstanceHolder() {}
  }
}
