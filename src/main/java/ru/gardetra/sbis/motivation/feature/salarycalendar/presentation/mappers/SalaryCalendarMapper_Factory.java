/*
 * Builds SalaryCalendarMapper objects for Dagger by pulling one value from each of eight injected
 * providers and passing them to the mapper's constructor. The class holds only providers and keeps
 * no built mapper, so each get() call yields a new mapper; the fragment scope named in the
 * annotation is not enforced inside this class. The PrePaymentMapper provider links this factory
 * to PrePaymentMapper_Factory, which in turn consumes what PrePaymentStateMapper_Factory builds.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.domain.NavigateToPayoutsCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.MonthDetailsOpenCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.prepayment.PrePaymentMapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgesViewPool;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryCalendarMapper_Factory implements Factory<SalaryCalendarMapper> {
  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<ValuesFormatter> valuesFormatterProvider;

  private final Provider<BadgesViewPool> badgesViewPoolProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<NavigateToPayoutsCommand> navigateToPayoutsCommandProvider;

  private final Provider<MonthDetailsOpenCommand> monthDetailsOpenCommandProvider;

  private final Provider<PrePaymentMapper> prePaymentMapperProvider;

  // Supplies a boxed Boolean that newInstance takes as the primitive needShowPrePaymentBanner
  // flag, so a null from this provider throws NullPointerException at the unboxing step inside
  // get().
  private final Provider<Boolean> needShowPrePaymentBannerProvider;

  public SalaryCalendarMapper_Factory(Provider<ResourceProvider> resourcesProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<BadgesViewPool> badgesViewPoolProvider, Provider<Storage> storageProvider,
      Provider<NavigateToPayoutsCommand> navigateToPayoutsCommandProvider,
      Provider<MonthDetailsOpenCommand> monthDetailsOpenCommandProvider,
      Provider<PrePaymentMapper> prePaymentMapperProvider,
      Provider<Boolean> needShowPrePaymentBannerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.valuesFormatterProvider = valuesFormatterProvider;
    this.badgesViewPoolProvider = badgesViewPoolProvider;
    this.storageProvider = storageProvider;
    this.navigateToPayoutsCommandProvider = navigateToPayoutsCommandProvider;
    this.monthDetailsOpenCommandProvider = monthDetailsOpenCommandProvider;
    this.prePaymentMapperProvider = prePaymentMapperProvider;
    this.needShowPrePaymentBannerProvider = needShowPrePaymentBannerProvider;
  }

  @Override
  public SalaryCalendarMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // resources first and the banner flag last, once per call; a provider that builds its value on
    // demand builds it again on the next get() unless it caches.
    return newInstance(resourcesProvider.get(), valuesFormatterProvider.get(), badgesViewPoolProvider.get(), storageProvider.get(), navigateToPayoutsCommandProvider.get(), monthDetailsOpenCommandProvider.get(), prePaymentMapperProvider.get(), needShowPrePaymentBannerProvider.get());
  }

  // Static counterpart of the constructor, taking the same eight providers in the same order and
  // checking none of them, so a null provider only fails later when get() calls it.
  public static SalaryCalendarMapper_Factory create(Provider<ResourceProvider> resourcesProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<BadgesViewPool> badgesViewPoolProvider, Provider<Storage> storageProvider,
      Provider<NavigateToPayoutsCommand> navigateToPayoutsCommandProvider,
      Provider<MonthDetailsOpenCommand> monthDetailsOpenCommandProvider,
      Provider<PrePaymentMapper> prePaymentMapperProvider,
      Provider<Boolean> needShowPrePaymentBannerProvider) {
    return new SalaryCalendarMapper_Factory(resourcesProvider, valuesFormatterProvider, badgesViewPoolProvider, storageProvider, navigateToPayoutsCommandProvider, monthDetailsOpenCommandProvider, prePaymentMapperProvider, needShowPrePaymentBannerProvider);
  }

  // Lets callers that already hold resolved values build the mapper without providers; get()
  // routes through here so construction happens in one place.
  public static SalaryCalendarMapper newInstance(ResourceProvider resourcesProvider,
      ValuesFormatter valuesFormatter, BadgesViewPool badgesViewPool, Storage storage,
      NavigateToPayoutsCommand navigateToPayoutsCommand,
      MonthDetailsOpenCommand monthDetailsOpenCommand, PrePaymentMapper prePaymentMapper,
      boolean needShowPrePaymentBanner) {
    return new SalaryCalendarMapper(resourcesProvider, valuesFormatter, badgesViewPool, storage, navigateToPayoutsCommand, monthDetailsOpenCommand, prePaymentMapper, needShowPrePaymentBanner);
  }
}
