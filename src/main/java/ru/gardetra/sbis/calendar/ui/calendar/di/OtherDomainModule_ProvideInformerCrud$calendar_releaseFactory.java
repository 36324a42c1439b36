/*
 * Supplies an InformerControllerCrud from OtherDomainModule with no inputs, failing with
 * NullPointerException if the module returns null. The static provide method lets callers get an
 * instance from a module without building this factory.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.informer_controller.InformerControllerCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherDomainModule_ProvideInformerCrud$calendar_releaseFactory implements Factory<InformerControllerCrud> {
  // This is the sole state, and the same module object serves every get() call.
  private final OtherDomainModule module;

  public OtherDomainModule_ProvideInformerCrud$calendar_releaseFactory(OtherDomainModule module) {
    this.module = module;
  }

  @Override
  public InformerControllerCrud get() {
    // Each call goes to the module again, and nothing is remembered here.
    return provideInformerCrud$calendar_release(module);
  }

  public static OtherDomainModule_ProvideInformerCrud$calendar_releaseFactory create(
      OtherDomainModule module) {
    return new OtherDomainModule_ProvideInformerCrud$calendar_releaseFactory(module);
  }

  public static InformerControllerCrud provideInformerCrud$calendar_release(
      OtherDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInformerCrud$calendar_release());
  }
}
