/*
 * Hands out ShowMenuAndUpdateGround.UseCase objects, and their construction takes no arguments.
 * One factory object is shared through the holder class, while get() builds a separate use case on
 * every call by way of newInstance().
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class ShowMenuAndUpdateGround_UseCase_Factory implements Factory<ShowMenuAndUpdateGround.UseCase> {
  @Override
  public ShowMenuAndUpdateGround.UseCase get() {
    return newInstance();
  }

  public static ShowMenuAndUpdateGround_UseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ShowMenuAndUpdateGround.UseCase newInstance() {
    return new ShowMenuAndUpdateGround.UseCase();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, when getInstance() first touches InstanceHolder, so
     * repeated create() calls return the same factory.
     */
    private static final ShowMenuAndUpdateGround_UseCase_Factory INSTANCE = new ShowMenuAndUpdateGround_UseCase_Factory();

    private InstanceHolder() {}

    public static ShowMenuAndUpdateGround_UseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
