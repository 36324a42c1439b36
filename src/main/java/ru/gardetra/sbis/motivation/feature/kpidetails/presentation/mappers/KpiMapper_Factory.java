/*
 * Supplies KpiMapper objects, which take no dependencies. create() always returns one shared
 * factory, while every get() builds a new mapper.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.presentation.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KpiMapper_Factory implements Factory<KpiMapper> {
  @Override
  public KpiMapper get() {
    return newInstance();
  }

  public static KpiMapper_Factory create() {
    // The same factory object is returned on each call because the factory has no state that could
    // differ between callers.
    return InstanceHolder.INSTANCE;
  }

  public static KpiMapper newInstance() {
    return new KpiMapper();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final KpiMapper_Factory INSTANCE = new KpiMapper_Factory();

    private InstanceHolder() {
    }
  }
}
