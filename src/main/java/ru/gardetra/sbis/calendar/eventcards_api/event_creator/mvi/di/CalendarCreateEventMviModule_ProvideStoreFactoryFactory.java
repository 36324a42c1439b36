/*
 * Supplies the MVIKotlin StoreFactory that CalendarCreateEventMviModule.provideStoreFactory
 * returns. It calls the module on each get and rejects null. Reuse across a
 * CalendarCreateEventMviScope depends on the component, not on this class.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di.CalendarCreateEventMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarCreateEventMviModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CalendarCreateEventMviModule module;

  public CalendarCreateEventMviModule_ProvideStoreFactoryFactory(
      CalendarCreateEventMviModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Calls the module method anew each time, so this class shares nothing between calls.
    return provideStoreFactory(module);
  }

  public static CalendarCreateEventMviModule_ProvideStoreFactoryFactory create(
      CalendarCreateEventMviModule module) {
    // The module method takes no arguments, so the module is the only thing stored.
    return new CalendarCreateEventMviModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(CalendarCreateEventMviModule module) {
    // A null StoreFactory from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory());
  }
}
