/*
 * Supplies CompensationRouterImpl, which needs no inputs. The factory therefore holds no state,
 * and create hands out one shared factory instance.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompensationRouterImpl_Factory implements Factory<CompensationRouterImpl> {
  @Override
  public CompensationRouterImpl get() {
    // Each get still makes a new router; only the factory itself is shared.
    return newInstance();
  }

  public static CompensationRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompensationRouterImpl newInstance() {
    return new CompensationRouterImpl();
  }

  /**
   * INSTANCE is created when this holder class is first used, on the first create call. JVM class
   * initialization ensures that happens exactly once.
   */
  public static final class InstanceHolder {
    private static final CompensationRouterImpl_Factory INSTANCE = new CompensationRouterImpl_Factory();

    private InstanceHolder() {}
  }
}
