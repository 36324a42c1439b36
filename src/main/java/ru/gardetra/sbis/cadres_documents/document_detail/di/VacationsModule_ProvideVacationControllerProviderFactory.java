/*
 * Supplies a DependencyProvider of VacationController to Dagger from
 * VacationsModule.provideVacationControllerProvider. That method takes no arguments, so the
 * factory needs only the module instance. Each get() calls the module method again, so any
 * single-instance behaviour must come from the module or from whatever wraps this factory, not
 * from this class.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.staffdoc.generated.VacationController;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideVacationControllerProviderFactory implements Factory<DependencyProvider<VacationController>> {
  private final VacationsModule module;

  public VacationsModule_ProvideVacationControllerProviderFactory(VacationsModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<VacationController> get() {
    // A null from the module fails here with a NullPointerException instead of reaching the places
    // that inject it.
    return Preconditions.checkNotNullFromProvides(module.provideVacationControllerProvider());
  }

  public static VacationsModule_ProvideVacationControllerProviderFactory create(VacationsModule module) {
    return new VacationsModule_ProvideVacationControllerProviderFactory(module);
  }

  /** Proxies {@link VacationsModule#provideVacationControllerProvider()}. */
  public static DependencyProvider<VacationController> provideVacationControllerProvider(
      VacationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVacationControllerProvider());
  }
}
