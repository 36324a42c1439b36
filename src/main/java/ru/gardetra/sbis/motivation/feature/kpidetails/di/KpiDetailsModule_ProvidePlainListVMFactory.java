/*
 * Supplies the plain list view model for KPI details entities straight from the module's
 * providePlainListVM, with no other inputs. Each get() asks the module again, and a null result is
 * rejected.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntity;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class KpiDetailsModule_ProvidePlainListVMFactory implements Factory<PlainListVM<KpiDetailsEntity>> {
  /**
   * Sole dependency; what instance comes back is entirely up to the module.
   */
  private final KpiDetailsModule module;

  public KpiDetailsModule_ProvidePlainListVMFactory(KpiDetailsModule module) {
    this.module = module;
  }

  @Override
  public PlainListVM<KpiDetailsEntity> get() {
    // Nothing is resolved first, so the only thing that can fail is the module method itself.
    return providePlainListVM(module);
  }

  public static KpiDetailsModule_ProvidePlainListVMFactory create(KpiDetailsModule module) {
    return new KpiDetailsModule_ProvidePlainListVMFactory(module);
  }

  public static PlainListVM<KpiDetailsEntity> providePlainListVM(KpiDetailsModule module) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePlainListVM());
  }
}
