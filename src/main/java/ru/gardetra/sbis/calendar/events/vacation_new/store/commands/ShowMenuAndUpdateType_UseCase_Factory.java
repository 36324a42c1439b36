/*
 * Supplies ShowMenuAndUpdateType.UseCase objects and needs no dependencies to do so. All create()
 * calls return the same holder-kept factory, while get() delegates to newInstance() and so returns
 * a different use case each time.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class ShowMenuAndUpdateType_UseCase_Factory implements Factory<ShowMenuAndUpdateType.UseCase> {
  @Override
  public ShowMenuAndUpdateType.UseCase get() {
    return newInstance();
  }

  public static ShowMenuAndUpdateType_UseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ShowMenuAndUpdateType.UseCase newInstance() {
    return new ShowMenuAndUpdateType.UseCase();
  }

  public static final class InstanceHolder {
    /**
     * This field is initialized lazily, when InstanceHolder is first loaded through getInstance().
     */
    private static final ShowMenuAndUpdateType_UseCase_Factory INSTANCE = new ShowMenuAndUpdateType_UseCase_Factory();

    private InstanceHolder() {}

    public static ShowMenuAndUpdateType_UseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
