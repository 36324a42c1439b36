/*
 * Produces the KPI indicator header row model by passing the KpiDetailsData header and a KpiMapper
 * to the module's provideKpiHeaderItem. Like the filter, this binding is marked with a
 * javax.inject.Named qualifier. get() resolves both inputs anew on every call and keeps nothing
 * between calls.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.mappers.KpiMapper;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.cells.KpiIndicatorHeaderItemVM;
import ru.gardetra.sbis.person_decl.motivation.ui.KpiDetailsData;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
public final class KpiDetailsModule_ProvideKpiHeaderItemFactory implements Factory<KpiIndicatorHeaderItemVM> {
  private final KpiDetailsModule module;

  /**
   * Header data shared in type with the filter factory; it is resolved once per get().
   */
  private final Provider<KpiDetailsData> headerProvider;

  /**
   * Mapper that the module uses to turn the header data into the row model.
   */
  private final Provider<KpiMapper> kpiMapperProvider;

  public KpiDetailsModule_ProvideKpiHeaderItemFactory(KpiDetailsModule module,
      Provider<KpiDetailsData> headerProvider, Provider<KpiMapper> kpiMapperProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
    this.kpiMapperProvider = kpiMapperProvider;
  }

  @Override
  public KpiIndicatorHeaderItemVM get() {
    // The header is fetched before the mapper, which follows the left-to-right argument order.
    return provideKpiHeaderItem(module, headerProvider.get(), kpiMapperProvider.get());
  }

  public static KpiDetailsModule_ProvideKpiHeaderItemFactory create(KpiDetailsModule module,
      Provider<KpiDetailsData> headerProvider, Provider<KpiMapper> kpiMapperProvider) {
    return new KpiDetailsModule_ProvideKpiHeaderItemFactory(module, headerProvider, kpiMapperProvider);
  }

  public static KpiIndicatorHeaderItemVM provideKpiHeaderItem(KpiDetailsModule module,
      KpiDetailsData header, KpiMapper kpiMapper) {
    // A null row model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideKpiHeaderItem(header, kpiMapper));
  }
}
