/*
 * Supplies the OvertimeRouter from OvertimeModule with no graph inputs. DaggerOvertimeComponent
 * caches it per component and passes it to the controller factory.
 */
package ru.gardetra.sbis.calendar.create_overtime.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeRouter;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.create_overtime.di.OvertimeScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OvertimeModule_ProvideRouterFactory implements Factory<OvertimeRouter> {
  private final OvertimeModule module;

  public OvertimeModule_ProvideRouterFactory(OvertimeModule module) {
    this.module = module;
  }

  @Override
  public OvertimeRouter get() {
    // Calls the module on every get. The single instance per component comes only from the
    // DoubleCheck wrapper.
    return provideRouter(module);
  }

  public static OvertimeModule_ProvideRouterFactory create(OvertimeModule module) {
    return new OvertimeModule_ProvideRouterFactory(module);
  }

  // A null router from the module fails here with NullPointerException instead of inside the
  // controller.
  public static OvertimeRouter provideRouter(OvertimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
