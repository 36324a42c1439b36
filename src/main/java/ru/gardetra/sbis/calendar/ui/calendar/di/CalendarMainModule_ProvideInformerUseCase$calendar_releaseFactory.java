/*
 * Builds an InformerUseCase by first pulling an InformerControllerCrud from its provider and then
 * passing it to the module's provide method. The crud dependency is resolved on each get(), not
 * when the factory is created. So the provider needs to be usable by the first get(), not at
 * construction.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.data_loading.InformerUseCase;
import ru.gardetra.sbis.crud.informer_controller.InformerControllerCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMainModule_ProvideInformerUseCase$calendar_releaseFactory implements Factory<InformerUseCase> {
  private final CalendarMainModule module;

  private final Provider<InformerControllerCrud> crudProvider;

  public CalendarMainModule_ProvideInformerUseCase$calendar_releaseFactory(CalendarMainModule module,
      Provider<InformerControllerCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public InformerUseCase get() {
    // Each call asks crudProvider for an instance. Whether that instance is shared or fresh
    // depends on the provider, not on this factory.
    return provideInformerUseCase$calendar_release(module, crudProvider.get());
  }

  public static CalendarMainModule_ProvideInformerUseCase$calendar_releaseFactory create(
      CalendarMainModule module, Provider<InformerControllerCrud> crudProvider) {
    return new CalendarMainModule_ProvideInformerUseCase$calendar_releaseFactory(module, crudProvider);
  }

  public static InformerUseCase provideInformerUseCase$calendar_release(CalendarMainModule instance,
      InformerControllerCrud crud) {
    // A null result from the module throws an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInformerUseCase$calendar_release(crud));
  }
}
