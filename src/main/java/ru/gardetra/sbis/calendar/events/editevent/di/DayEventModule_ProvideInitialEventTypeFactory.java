/*
 * Supplies the initial EventType for the DayEventScope graph, taken from the arguments Bundle.
 * get() resolves argumentsProvider on every call and hands the Bundle to the static
 * provideInitialEventType, which delegates to DayEventModule. The result is @Nullable and is not
 * null-checked, so a missing event type reaches the injection site as null.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.generated.EventType;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.editevent.di.DayEventScope")
public final class DayEventModule_ProvideInitialEventTypeFactory implements Factory<EventType> {
  private final DayEventModule module;

  private final Provider<Bundle> argumentsProvider;

  public DayEventModule_ProvideInitialEventTypeFactory(DayEventModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  @Nullable
  public EventType get() {
    // The Bundle is read when get() runs, not when the factory is built, so it reflects what the
    // provider returns at that moment.
    return provideInitialEventType(module, argumentsProvider.get());
  }

  public static DayEventModule_ProvideInitialEventTypeFactory create(DayEventModule module,
      Provider<Bundle> argumentsProvider) {
    return new DayEventModule_ProvideInitialEventTypeFactory(module, argumentsProvider);
  }

  /**
   * Static form that accepts a resolved Bundle; it calls the module directly and adds nothing to
   * its result.
   */
  @Nullable
  public static EventType provideInitialEventType(DayEventModule instance, Bundle arguments) {
    return instance.provideInitialEventType(arguments);
  }
}
