/*
 * Dagger factory for OvertimeAnalytics objects. create returns one shared factory, built lazily
 * when InstanceHolder is first loaded, while get and newInstance construct a fresh
 * OvertimeAnalytics on every call with no caching.
 */
package ru.gardetra.sbis.calendar.create_overtime.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OvertimeAnalytics_Factory implements Factory<OvertimeAnalytics> {
  @Override
  public OvertimeAnalytics get() {
    return newInstance();
  }

  public static OvertimeAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OvertimeAnalytics newInstance() {
    return new OvertimeAnalytics();
  }

  public static final class InstanceHolder {
    private static final OvertimeAnalytics_Factory INSTANCE = new OvertimeAnalytics_Factory();

    private InstanceHolder() {}
  }
}
