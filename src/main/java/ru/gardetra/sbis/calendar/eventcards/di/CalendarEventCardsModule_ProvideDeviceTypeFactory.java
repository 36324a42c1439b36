/*
 * Produces a Device value from an Android Context by calling the module's provideDeviceType. get()
 * resolves the Context provider and passes the Context to the static helper, which calls the
 * module and rejects a null result. Nothing is stored, so each get() calls the module again with
 * the Context current at that moment.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.Device;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideDeviceTypeFactory implements Factory<Device> {
  private final CalendarEventCardsModule module;

  // The Context is obtained lazily on every get(), not captured when the factory is built.
  private final Provider<Context> contextProvider;

  public CalendarEventCardsModule_ProvideDeviceTypeFactory(CalendarEventCardsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Device get() {
    return provideDeviceType(module, contextProvider.get());
  }

  public static CalendarEventCardsModule_ProvideDeviceTypeFactory create(
      CalendarEventCardsModule module, Provider<Context> contextProvider) {
    return new CalendarEventCardsModule_ProvideDeviceTypeFactory(module, contextProvider);
  }

  public static Device provideDeviceType(CalendarEventCardsModule instance, Context context) {
    // checkNotNullFromProvides turns a null Device from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceType(context));
  }
}
