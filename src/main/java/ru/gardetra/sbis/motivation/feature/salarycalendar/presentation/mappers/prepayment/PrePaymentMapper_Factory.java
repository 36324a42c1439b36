/*
 * Builds PrePaymentMapper objects from five providers: Android Resources, the three command
 * objects for the cancel, get and info prepayment dialogs, and a PrePaymentStateMapper. Each get()
 * resolves all five providers once and calls the mapper's constructor, keeping nothing between
 * calls, so every call returns a new mapper. The state mapper it consumes is the type
 * PrePaymentStateMapper_Factory builds, and the mapper it produces is what
 * SalaryCalendarMapper_Factory receives through its PrePaymentMapper provider.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.prepayment;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.CancelPrePaymentDialogOpenCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.GetPrePaymentDialogOpenCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.InfoPrePaymentDialogOpenCommand;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrePaymentMapper_Factory implements Factory<PrePaymentMapper> {
  // Unlike SalaryCalendarMapper_Factory, which takes a ResourceProvider, this mapper receives the
  // platform Resources object directly.
  private final Provider<Resources> resourcesProvider;

  private final Provider<CancelPrePaymentDialogOpenCommand> cancelPrePaymentDialogOpenCommandProvider;

  private final Provider<GetPrePaymentDialogOpenCommand> getPrePaymentDialogOpenCommandProvider;

  private final Provider<InfoPrePaymentDialogOpenCommand> infoPrePaymentDialogOpenCommandProvider;

  private final Provider<PrePaymentStateMapper> prePaymentStateMapperProvider;

  public PrePaymentMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<CancelPrePaymentDialogOpenCommand> cancelPrePaymentDialogOpenCommandProvider,
      Provider<GetPrePaymentDialogOpenCommand> getPrePaymentDialogOpenCommandProvider,
      Provider<InfoPrePaymentDialogOpenCommand> infoPrePaymentDialogOpenCommandProvider,
      Provider<PrePaymentStateMapper> prePaymentStateMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.cancelPrePaymentDialogOpenCommandProvider = cancelPrePaymentDialogOpenCommandProvider;
    this.getPrePaymentDialogOpenCommandProvider = getPrePaymentDialogOpenCommandProvider;
    this.infoPrePaymentDialogOpenCommandProvider = infoPrePaymentDialogOpenCommandProvider;
    this.prePaymentStateMapperProvider = prePaymentStateMapperProvider;
  }

  @Override
  public PrePaymentMapper get() {
    // Arguments are fetched left to right, Resources first and the state mapper last, and each
    // provider is asked again on every call, so nothing fetched here is shared between two mappers
    // unless the provider itself returns a shared object.
    return newInstance(resourcesProvider.get(), cancelPrePaymentDialogOpenCommandProvider.get(), getPrePaymentDialogOpenCommandProvider.get(), infoPrePaymentDialogOpenCommandProvider.get(), prePaymentStateMapperProvider.get());
  }

  public static PrePaymentMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<CancelPrePaymentDialogOpenCommand> cancelPrePaymentDialogOpenCommandProvider,
      Provider<GetPrePaymentDialogOpenCommand> getPrePaymentDialogOpenCommandProvider,
      Provider<InfoPrePaymentDialogOpenCommand> infoPrePaymentDialogOpenCommandProvider,
      Provider<PrePaymentStateMapper> prePaymentStateMapperProvider) {
    return new PrePaymentMapper_Factory(resourcesProvider, cancelPrePaymentDialogOpenCommandProvider, getPrePaymentDialogOpenCommandProvider, infoPrePaymentDialogOpenCommandProvider, prePaymentStateMapperProvider);
  }

  // Static entry used by get() and by callers that already hold resolved values; it passes its
  // five arguments straight to the constructor without checks, so a null argument reaches the
  // mapper unchanged.
  public static PrePaymentMapper newInstance(Resources resources,
      CancelPrePaymentDialogOpenCommand cancelPrePaymentDialogOpenCommand,
      GetPrePaymentDialogOpenCommand getPrePaymentDialogOpenCommand,
      InfoPrePaymentDialogOpenCommand infoPrePaymentDialogOpenCommand,
      PrePaymentStateMapper prePaymentStateMapper) {
    return new PrePaymentMapper(resources, cancelPrePaymentDialogOpenCommand, getPrePaymentDialogOpenCommand, infoPrePaymentDialogOpenCommand, prePaymentStateMapper);
  }
}
