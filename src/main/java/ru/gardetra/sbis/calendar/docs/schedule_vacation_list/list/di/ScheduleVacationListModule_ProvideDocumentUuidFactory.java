/*
 * Supplies the document UUID for the schedule and vacation list by handing the screen's Bundle to
 * the module's provideDocumentUuid. get and the static helper follow the same path, and the result
 * is checked for null.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
public final class ScheduleVacationListModule_ProvideDocumentUuidFactory implements Factory<UUID> {
  private final ScheduleVacationListModule module;

  private final Provider<Bundle> argsProvider;

  public ScheduleVacationListModule_ProvideDocumentUuidFactory(ScheduleVacationListModule module,
      Provider<Bundle> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public UUID get() {
    // Reads the Bundle on each call, so the UUID follows whatever Bundle the graph provides at
    // that time.
    return provideDocumentUuid(module, argsProvider.get());
  }

  public static ScheduleVacationListModule_ProvideDocumentUuidFactory create(
      ScheduleVacationListModule module, Provider<Bundle> argsProvider) {
    return new ScheduleVacationListModule_ProvideDocumentUuidFactory(module, argsProvider);
  }

  public static UUID provideDocumentUuid(ScheduleVacationListModule instance, Bundle args) {
    // Throws a NullPointerException when the module returns null, so injection stops here if no
    // UUID is produced.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentUuid(args));
  }
}
