/*
 * Builds the event description converter use case from a Context through the module, and rejects a
 * null result. In the component the context given here is the application context, and the
 * component caches the result.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.editevent.domain.EventDescriptionConverterUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.editevent.di.DayEventScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DayEventModule_ProvideEventDescriptionConverterUseCaseFactory implements Factory<EventDescriptionConverterUseCase> {
  private final DayEventModule module;

  private final Provider<Context> contextProvider;

  public DayEventModule_ProvideEventDescriptionConverterUseCaseFactory(DayEventModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDescriptionConverterUseCase get() {
    // The context is fetched again on each call; the module's provide method runs each time get()
    // is called on this factory.
    return provideEventDescriptionConverterUseCase(module, contextProvider.get());
  }

  public static DayEventModule_ProvideEventDescriptionConverterUseCaseFactory create(
      DayEventModule module, Provider<Context> contextProvider) {
    return new DayEventModule_ProvideEventDescriptionConverterUseCaseFactory(module, contextProvider);
  }

  public static EventDescriptionConverterUseCase provideEventDescriptionConverterUseCase(
      DayEventModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws instead of passing null on to
    // the view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDescriptionConverterUseCase(context));
  }
}
