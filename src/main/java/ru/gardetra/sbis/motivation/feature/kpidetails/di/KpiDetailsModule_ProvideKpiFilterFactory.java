/*
 * Builds the KpiEntryFilter for KPI details by resolving the header data, the period and the
 * storage and passing all three to the module's provideKpiFilter. The binding is marked as
 * carrying a javax.inject.Named qualifier, so only injection sites that ask for the matching name
 * receive it. get() resolves every provider on each call and does no caching itself.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.date_picker.Period;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.generated.KpiEntryFilter;
import ru.gardetra.sbis.person_decl.motivation.ui.KpiDetailsData;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
public final class KpiDetailsModule_ProvideKpiFilterFactory implements Factory<KpiEntryFilter> {
  private final KpiDetailsModule module;

  /**
   * Source of the KpiDetailsData header; the same type also feeds the header item factory.
   */
  private final Provider<KpiDetailsData> headerProvider;

  private final Provider<Period> periodProvider;

  private final Provider<Storage> storageProvider;

  public KpiDetailsModule_ProvideKpiFilterFactory(KpiDetailsModule module,
      Provider<KpiDetailsData> headerProvider, Provider<Period> periodProvider,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
    this.periodProvider = periodProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public KpiEntryFilter get() {
    // Java evaluates arguments left to right, so header, period and storage are fetched in that
    // order before the module runs. If one provider throws, the later ones are not asked.
    return provideKpiFilter(module, headerProvider.get(), periodProvider.get(), storageProvider.get());
  }

  public static KpiDetailsModule_ProvideKpiFilterFactory create(KpiDetailsModule module,
      Provider<KpiDetailsData> headerProvider, Provider<Period> periodProvider,
      Provider<Storage> storageProvider) {
    return new KpiDetailsModule_ProvideKpiFilterFactory(module, headerProvider, periodProvider, storageProvider);
  }

  public static KpiEntryFilter provideKpiFilter(KpiDetailsModule module, KpiDetailsData header,
      Period period, Storage storage) {
    // A null filter from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideKpiFilter(header, period, storage));
  }
}
