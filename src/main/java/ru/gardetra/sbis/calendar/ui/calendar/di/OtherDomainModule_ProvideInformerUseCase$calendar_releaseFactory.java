/*
 * Supplies an InformerUseCase that OtherDomainModule builds from an InformerControllerCrud. The
 * crud arrives through a provider whose type matches the output of the informer crud factory, and
 * it is resolved on each get() before the module method runs.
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
public final class OtherDomainModule_ProvideInformerUseCase$calendar_releaseFactory implements Factory<InformerUseCase> {
  private final OtherDomainModule module;

  // It is not called in the constructor, so building the factory never triggers crud creation.
  private final Provider<InformerControllerCrud> crudProvider;

  public OtherDomainModule_ProvideInformerUseCase$calendar_releaseFactory(OtherDomainModule module,
      Provider<InformerControllerCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public InformerUseCase get() {
    // The crud is resolved first, so if that throws, the module method is never called.
    return provideInformerUseCase$calendar_release(module, crudProvider.get());
  }

  public static OtherDomainModule_ProvideInformerUseCase$calendar_releaseFactory create(
      OtherDomainModule module, Provider<InformerControllerCrud> crudProvider) {
    return new OtherDomainModule_ProvideInformerUseCase$calendar_releaseFactory(module, crudProvider);
  }

  public static InformerUseCase provideInformerUseCase$calendar_release(OtherDomainModule instance,
      InformerControllerCrud crud) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInformerUseCase$calendar_release(crud));
  }
}
