/*
 * Reads a document-type String from the screen's Bundle through the module, for the schedule and
 * vacation list. Unlike the Parcelable argument factory, this binding is non-null: the static
 * helper checks the module's result.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
public final class ScheduleVacationListModule_ProvideDocTypeStringFactory implements Factory<String> {
  private final ScheduleVacationListModule module;

  private final Provider<Bundle> argsProvider;

  public ScheduleVacationListModule_ProvideDocTypeStringFactory(ScheduleVacationListModule module,
      Provider<Bundle> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public String get() {
    // The Bundle is pulled from its provider on each call, and nothing is cached here.
    return provideDocTypeString(module, argsProvider.get());
  }

  public static ScheduleVacationListModule_ProvideDocTypeStringFactory create(
      ScheduleVacationListModule module, Provider<Bundle> argsProvider) {
    return new ScheduleVacationListModule_ProvideDocTypeStringFactory(module, argsProvider);
  }

  public static String provideDocTypeString(ScheduleVacationListModule instance, Bundle args) {
    // A null type string throws a NullPointerException, so the module must return a value for
    // every Bundle it is given.
    return Preconditions.checkNotNullFromProvides(instance.provideDocTypeString(args));
  }
}
