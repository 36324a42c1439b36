/*
 * Assembles the SalaryCalendarMapper for FragmentScope from eight inputs and
 * SalaryCalendarModule.provideMapper. The inputs are the resource provider, value formatter,
 * storage, badges view pool, two navigation commands, a prepayment mapper and a flag for showing
 * the prepayment banner. The qualifier metadata records that at least one of these inputs is bound
 * with @Named. The mapper produced here feeds the paging entity factory, so building a paging
 * entity triggers this whole chain.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.domain.NavigateToPayoutsCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.MonthDetailsOpenCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.SalaryCalendarMapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.prepayment.PrePaymentMapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgesViewPool;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SalaryCalendarModule_ProvideMapperFactory implements Factory<SalaryCalendarMapper> {
  private final SalaryCalendarModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ValuesFormatter> valuesFormatterProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<BadgesViewPool> badgesViewPoolProvider;

  private final Provider<NavigateToPayoutsCommand> navigateToPayoutsCommandProvider;

  private final Provider<MonthDetailsOpenCommand> monthDetailsOpenCommandProvider;

  private final Provider<PrePaymentMapper> prePaymentMapperProvider;

  // Held as a boxed Boolean but unboxed when passed to provideMapper, whose parameter is a
  // primitive boolean.
  private final Provider<Boolean> needShowPrePaymentBannerProvider;

  public SalaryCalendarModule_ProvideMapperFactory(SalaryCalendarModule module,
      Provider<ResourceProvider> resourceProvider, Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<Storage> storageProvider, Provider<BadgesViewPool> badgesViewPoolProvider,
      Provider<NavigateToPayoutsCommand> navigateToPayoutsCommandProvider,
      Provider<MonthDetailsOpenCommand> monthDetailsOpenCommandProvider,
      Provider<PrePaymentMapper> prePaymentMapperProvider,
      Provider<Boolean> needShowPrePaymentBannerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.valuesFormatterProvider = valuesFormatterProvider;
    this.storageProvider = storageProvider;
    this.badgesViewPoolProvider = badgesViewPoolProvider;
    this.navigateToPayoutsCommandProvider = navigateToPayoutsCommandProvider;
    this.monthDetailsOpenCommandProvider = monthDetailsOpenCommandProvider;
    this.prePaymentMapperProvider = prePaymentMapperProvider;
    this.needShowPrePaymentBannerProvider = needShowPrePaymentBannerProvider;
  }

  @Override
  public SalaryCalendarMapper get() {
    // Resolves all eight providers from left to right, once per get. A null from
    // needShowPrePaymentBannerProvider would throw a NullPointerException during unboxing before
    // the module is called.
    return provideMapper(module, resourceProvider.get(), valuesFormatterProvider.get(), storageProvider.get(), badgesViewPoolProvider.get(), navigateToPayoutsCommandProvider.get(), monthDetailsOpenCommandProvider.get(), prePaymentMapperProvider.get(), needShowPrePaymentBannerProvider.get());
  }

  // Keeps only the providers and does no resolving, so creating this factory is cheap and does not
  // touch any dependency until get is called.
  public static SalaryCalendarModule_ProvideMapperFactory create(SalaryCalendarModule module,
      Provider<ResourceProvider> resourceProvider, Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<Storage> storageProvider, Provider<BadgesViewPool> badgesViewPoolProvider,
      Provider<NavigateToPayoutsCommand> navigateToPayoutsCommandProvider,
      Provider<MonthDetailsOpenCommand> monthDetailsOpenCommandProvider,
      Provider<PrePaymentMapper> prePaymentMapperProvider,
      Provider<Boolean> needShowPrePaymentBannerProvider) {
    return new SalaryCalendarModule_ProvideMapperFactory(module, resourceProvider, valuesFormatterProvider, storageProvider, badgesViewPoolProvider, navigateToPayoutsCommandProvider, monthDetailsOpenCommandProvider, prePaymentMapperProvider, needShowPrePaymentBannerProvider);
  }

  // Can be called directly with ready-made values. Because the banner flag is a primitive boolean
  // here, a caller cannot pass null for it.
  public static SalaryCalendarMapper provideMapper(SalaryCalendarModule instance,
      ResourceProvider resourceProvider, ValuesFormatter valuesFormatter, Storage storage,
      BadgesViewPool badgesViewPool, NavigateToPayoutsCommand navigateToPayoutsCommand,
      MonthDetailsOpenCommand monthDetailsOpenCommand, PrePaymentMapper prePaymentMapper,
      boolean needShowPrePaymentBanner) {
    // The module's result must be non-null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(resourceProvider, valuesFormatter, storage, badgesViewPool, navigateToPayoutsCommand, monthDetailsOpenCommand, prePaymentMapper, needShowPrePaymentBanner));
  }
}
