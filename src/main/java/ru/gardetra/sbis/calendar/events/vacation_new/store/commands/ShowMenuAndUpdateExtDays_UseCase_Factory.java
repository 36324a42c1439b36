/*
 * Supplies ShowMenuAndUpdateExtDays.UseCase objects without needing any dependencies. create()
 * always returns the one factory object kept in the nested holder, and each get() call goes
 * through newInstance() to build a new use case, so the factory keeps no use-case state of its
 * own.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class ShowMenuAndUpdateExtDays_UseCase_Factory implements Factory<ShowMenuAndUpdateExtDays.UseCase> {
  @Override
  public ShowMenuAndUpdateExtDays.UseCase get() {
    return newInstance();
  }

  public static ShowMenuAndUpdateExtDays_UseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ShowMenuAndUpdateExtDays.UseCase newInstance() {
    return new ShowMenuAndUpdateExtDays.UseCase();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call;
     * from then on every caller shares this one object.
     */
    private static final ShowMenuAndUpdateExtDays_UseCase_Factory INSTANCE = new ShowMenuAndUpdateExtDays_UseCase_Factory();

    private InstanceHolder() {}

    public static ShowMenuAndUpdateExtDays_UseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
