/*
 * Supplies the ProblemEmployeeRouter by calling the module's provideRouter, which takes no inputs,
 * and rejects a null result.
 */
package ru.gardetra.sbis.notification.ui.problememployee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.notification.ui.problememployee.ui.ProblemEmployeeRouter;

@ScopeMetadata("ru.gardetra.sbis.notification.ui.problememployee.di.ProblemEmployeeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemEmployeeModule_ProvideRouterFactory implements Factory<ProblemEmployeeRouter> {
  private final ProblemEmployeeModule module;

  public ProblemEmployeeModule_ProvideRouterFactory(ProblemEmployeeModule module) {
    this.module = module;
  }

  @Override
  public ProblemEmployeeRouter get() {
    // Nothing to resolve, so get simply calls the static helper with the stored module.
    return provideRouter(module);
  }

  public static ProblemEmployeeModule_ProvideRouterFactory create(ProblemEmployeeModule module) {
    return new ProblemEmployeeModule_ProvideRouterFactory(module);
  }

  public static ProblemEmployeeRouter provideRouter(ProblemEmployeeModule instance) {
    // A null router from the module throws NullPointerException here; the component memoizes the
    // first non-null result.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
