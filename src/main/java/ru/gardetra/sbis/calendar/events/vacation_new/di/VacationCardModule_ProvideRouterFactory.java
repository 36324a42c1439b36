/*
 * Builds the VacationCardRouter from a PassageComponent by calling
 * VacationCardModule.provideRouter. The component comes from an injected provider, so the router
 * is tied to whatever the passage binding yields. Each get() first resolves the component and only
 * then calls the module, so a failure in the passage binding shows up before any router code runs.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.ui.VacationCardRouter;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ProvideRouterFactory implements Factory<VacationCardRouter> {
  private final VacationCardModule module;

  private final Provider<PassageComponent> passageComponentProvider;

  public VacationCardModule_ProvideRouterFactory(VacationCardModule module,
      Provider<PassageComponent> passageComponentProvider) {
    this.module = module;
    this.passageComponentProvider = passageComponentProvider;
  }

  @Override
  public VacationCardRouter get() {
    // The passage component is fetched on every call, and this class does not remember an earlier
    // one.
    return provideRouter(module, passageComponentProvider.get());
  }

  public static VacationCardModule_ProvideRouterFactory create(VacationCardModule module,
      Provider<PassageComponent> passageComponentProvider) {
    return new VacationCardModule_ProvideRouterFactory(module, passageComponentProvider);
  }

  public static VacationCardRouter provideRouter(VacationCardModule instance,
      PassageComponent passageComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(passageComponent));
  }
}
