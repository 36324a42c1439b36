/*
 * Supplies a ControllerFactory<IPassage> for the vacation card scope by calling
 * VacationCardModule.provideIPassageControllerFactory. The class keeps only the module reference,
 * so each get() obtains its result through the module. Whether the same factory is reused is
 * decided by the module method or by the component that owns this factory.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ProvideIPassageControllerFactoryFactory implements Factory<ControllerFactory<IPassage>> {
  private final VacationCardModule module;

  public VacationCardModule_ProvideIPassageControllerFactoryFactory(VacationCardModule module) {
    this.module = module;
  }

  @Override
  public ControllerFactory<IPassage> get() {
    return provideIPassageControllerFactory(module);
  }

  public static VacationCardModule_ProvideIPassageControllerFactoryFactory create(
      VacationCardModule module) {
    return new VacationCardModule_ProvideIPassageControllerFactoryFactory(module);
  }

  public static ControllerFactory<IPassage> provideIPassageControllerFactory(
      VacationCardModule instance) {
    // A null from the module ends in a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideIPassageControllerFactory());
  }
}
