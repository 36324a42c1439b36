/*
 * Supplies the KpiDetailsMapper by combining a ValuesFormatter with the KPI indicator header row
 * model in the module's provideMapper. get() resolves the formatter first and then the header
 * item, and it builds no mapper of its own. The header item parameter carries no qualifier here,
 * unlike the Named binding of the header item factory.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.mappers.KpiDetailsMapper;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.cells.KpiIndicatorHeaderItemVM;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
public final class KpiDetailsModule_ProvideMapperFactory implements Factory<KpiDetailsMapper> {
  private final KpiDetailsModule module;

  /**
   * Formatter that the mapper receives for turning values into display text.
   */
  private final Provider<ValuesFormatter> valuesFormatterProvider;

  /**
   * Provider of the header row model; resolving it may trigger the construction of that row model.
   */
  private final Provider<KpiIndicatorHeaderItemVM> headerItemVMProvider;

  public KpiDetailsModule_ProvideMapperFactory(KpiDetailsModule module,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<KpiIndicatorHeaderItemVM> headerItemVMProvider) {
    this.module = module;
    this.valuesFormatterProvider = valuesFormatterProvider;
    this.headerItemVMProvider = headerItemVMProvider;
  }

  @Override
  public KpiDetailsMapper get() {
    // The formatter is resolved before the header item; if the header item provider throws, the
    // module is never called.
    return provideMapper(module, valuesFormatterProvider.get(), headerItemVMProvider.get());
  }

  public static KpiDetailsModule_ProvideMapperFactory create(KpiDetailsModule module,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<KpiIndicatorHeaderItemVM> headerItemVMProvider) {
    return new KpiDetailsModule_ProvideMapperFactory(module, valuesFormatterProvider, headerItemVMProvider);
  }

  public static KpiDetailsMapper provideMapper(KpiDetailsModule module,
      ValuesFormatter valuesFormatter, KpiIndicatorHeaderItemVM headerItemVM) {
    // Null from provideMapper is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMapper(valuesFormatter, headerItemVM));
  }
}
