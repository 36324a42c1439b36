/*
 * Exposes CompensationModule.provideRouter as a Factory<CompensationRouter>. get() forwards to the
 * static provideRouter using the module held since construction. The router is made anew on each
 * get() unless the caller caches it, as the component does with DoubleCheck.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationRouter;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.di.CompensationScope")
@QualifierMetadata
@DaggerGenerated
public final class CompensationModule_ProvideRouterFactory implements Factory<CompensationRouter> {
  private final CompensationModule module;

  public CompensationModule_ProvideRouterFactory(CompensationModule module) {
    this.module = module;
  }

  @Override
  public CompensationRouter get() {
    return provideRouter(module);
  }

  public static CompensationModule_ProvideRouterFactory create(CompensationModule module) {
    return new CompensationModule_ProvideRouterFactory(module);
  }

  /**
   * A null from the module method is turned into a NullPointerException here rather than being
   * returned.
   */
  public static CompensationRouter provideRouter(CompensationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
