/*
 * Supplies the MVIKotlin StoreFactory from the module's provideStoreFactory, with no dependencies.
 * The component memoizes it with DoubleCheck, so every CalendarEventOpenerStoreFactory built
 * within one component receives the same StoreFactory.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_opener.di.CalendarEventOpenerScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventOpenerModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CalendarEventOpenerModule module;

  public CalendarEventOpenerModule_ProvideStoreFactoryFactory(CalendarEventOpenerModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static CalendarEventOpenerModule_ProvideStoreFactoryFactory create(
      CalendarEventOpenerModule module) {
    return new CalendarEventOpenerModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * A null returned by the module becomes a NullPointerException here, so consumers never receive
   * a null StoreFactory.
   */
  public static StoreFactory provideStoreFactory(CalendarEventOpenerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
