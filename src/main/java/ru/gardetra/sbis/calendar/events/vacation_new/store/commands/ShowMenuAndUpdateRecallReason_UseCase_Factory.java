/*
 * Supplies ShowMenuAndUpdateRecallReason.UseCase objects that take no constructor arguments.
 * create() gives out the single factory object held by InstanceHolder, and each get() call
 * produces a fresh use case through newInstance() instead of reusing an earlier one.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class ShowMenuAndUpdateRecallReason_UseCase_Factory implements Factory<ShowMenuAndUpdateRecallReason.UseCase> {
  @Override
  public ShowMenuAndUpdateRecallReason.UseCase get() {
    return newInstance();
  }

  public static ShowMenuAndUpdateRecallReason_UseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ShowMenuAndUpdateRecallReason.UseCase newInstance() {
    return new ShowMenuAndUpdateRecallReason.UseCase();
  }

  public static final class InstanceHolder {
    /**
     * This single factory is built once, during initialization of the holder class, which first
     * happens when create() calls getInstance().
     */
    private static final ShowMenuAndUpdateRecallReason_UseCase_Factory INSTANCE = new ShowMenuAndUpdateRecallReason_UseCase_Factory();

    private InstanceHolder() {}

    public static ShowMenuAndUpdateRecallReason_UseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
