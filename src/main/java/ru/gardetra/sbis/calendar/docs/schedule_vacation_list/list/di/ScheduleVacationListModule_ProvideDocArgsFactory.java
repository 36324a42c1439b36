/*
 * Gets a Parcelable document argument from the screen's Bundle by passing the Bundle to the
 * module. The binding is nullable and has no not-null check, so whatever the module returns,
 * including null, reaches the consumer.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import android.os.Bundle;
import android.os.Parcelable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
public final class ScheduleVacationListModule_ProvideDocArgsFactory implements Factory<Parcelable> {
  private final ScheduleVacationListModule module;

  /**
   * The Bundle is also the input of the doc-type and document UUID factories.
   */
  private final Provider<Bundle> argsProvider;

  public ScheduleVacationListModule_ProvideDocArgsFactory(ScheduleVacationListModule module,
      Provider<Bundle> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  @Nullable
  public Parcelable get() {
    // Reads the Bundle once per call and forwards it.
    return provideDocArgs(module, argsProvider.get());
  }

  public static ScheduleVacationListModule_ProvideDocArgsFactory create(
      ScheduleVacationListModule module, Provider<Bundle> argsProvider) {
    return new ScheduleVacationListModule_ProvideDocArgsFactory(module, argsProvider);
  }

  /**
   * Returns the module's value unchanged.
   */
  @Nullable
  public static Parcelable provideDocArgs(ScheduleVacationListModule instance, Bundle args) {
    return instance.provideDocArgs(args);
  }
}
