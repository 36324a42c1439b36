/*
 * Supplies AdditionalDaysRouterImpl instances, which need no dependencies. Every get() call builds
 * a new router, while create() always returns the one shared factory held by InstanceHolder.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalDaysRouterImpl_Factory implements Factory<AdditionalDaysRouterImpl> {
  @Override
  public AdditionalDaysRouterImpl get() {
    return newInstance();
  }

  public static AdditionalDaysRouterImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AdditionalDaysRouterImpl newInstance() {
    return new AdditionalDaysRouterImpl();
  }

  /**
   * Holds the single factory. The JVM initializes INSTANCE the first time getInstance is reached,
   * so no locking is needed.
   */
  public static final class InstanceHolder {
    private static final AdditionalDaysRouterImpl_Factory INSTANCE = new AdditionalDaysRouterImpl_Factory();

    private InstanceHolder() {
    }

    public static AdditionalDaysRouterImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
