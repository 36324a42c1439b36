/*
 * Builds the PivFundsListMapper for the selector by collecting eight dependencies from separate
 * providers and passing them, in a fixed order, to PivAndFundsCommonModule.provideMapper. Four of
 * them are selection commands: fund, piv, piv folder and fund folder. The filter setting and
 * receiver id are passed through unchanged. The static create method wires the providers once,
 * get() resolves them on every call, and the static provideMapper lets code that already holds the
 * values skip the providers.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectFundCommand;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectFundFolderCommand;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectPivCommand;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectPivFolderCommand;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FundsFilterSetting;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.mapper.PivFundsListMapper;
import ru.gardetra.sbis.achievements_impl.utils.ValuesFormatter;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivAndFundsCommonModule_ProvideMapperFactory implements Factory<PivFundsListMapper> {
  // Shared module instance; provideMapper is invoked on it once for each mapper built.
  private final PivAndFundsCommonModule module;

  private final Provider<ValuesFormatter> valuesFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SelectFundCommand> selectFundCommandProvider;

  private final Provider<SelectPivCommand> selectPivCommandProvider;

  private final Provider<SelectPivFolderCommand> selectPivFolderCommandProvider;

  private final Provider<SelectFundFolderCommand> selectFundFolderCommandProvider;

  // Supplies the FundsFilterSetting handed to the mapper; this factory only forwards it and never
  // inspects it.
  private final Provider<FundsFilterSetting> filterSettingProvider;

  // The receiver id here is a String. That makes it a different binding key from the Long receiver
  // id used by the filter factory, so the two providers are not interchangeable.
  private final Provider<String> receiverIdProvider;

  public PivAndFundsCommonModule_ProvideMapperFactory(PivAndFundsCommonModule module,
      Provider<ValuesFormatter> valuesFormatterProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SelectFundCommand> selectFundCommandProvider,
      Provider<SelectPivCommand> selectPivCommandProvider,
      Provider<SelectPivFolderCommand> selectPivFolderCommandProvider,
      Provider<SelectFundFolderCommand> selectFundFolderCommandProvider,
      Provider<FundsFilterSetting> filterSettingProvider, Provider<String> receiverIdProvider) {
    this.module = module;
    this.valuesFormatterProvider = valuesFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.selectFundCommandProvider = selectFundCommandProvider;
    this.selectPivCommandProvider = selectPivCommandProvider;
    this.selectPivFolderCommandProvider = selectPivFolderCommandProvider;
    this.selectFundFolderCommandProvider = selectFundFolderCommandProvider;
    this.filterSettingProvider = filterSettingProvider;
    this.receiverIdProvider = receiverIdProvider;
  }

  @Override
  public PivFundsListMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from valuesFormatterProvider through receiverIdProvider. If any get() throws, the later
    // providers are not queried and the module is never called.
    return provideMapper(module, valuesFormatterProvider.get(), resourceProvider.get(), selectFundCommandProvider.get(), selectPivCommandProvider.get(), selectPivFolderCommandProvider.get(), selectFundFolderCommandProvider.get(), filterSettingProvider.get(), receiverIdProvider.get());
  }

  public static PivAndFundsCommonModule_ProvideMapperFactory create(PivAndFundsCommonModule module,
      Provider<ValuesFormatter> valuesFormatterProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SelectFundCommand> selectFundCommandProvider,
      Provider<SelectPivCommand> selectPivCommandProvider,
      Provider<SelectPivFolderCommand> selectPivFolderCommandProvider,
      Provider<SelectFundFolderCommand> selectFundFolderCommandProvider,
      Provider<FundsFilterSetting> filterSettingProvider, Provider<String> receiverIdProvider) {
    // Takes providers rather than instances, so no dependency is resolved until get() is called.
    return new PivAndFundsCommonModule_ProvideMapperFactory(module, valuesFormatterProvider, resourceProvider, selectFundCommandProvider, selectPivCommandProvider, selectPivFolderCommandProvider, selectFundFolderCommandProvider, filterSettingProvider, receiverIdProvider);
  }

  public static PivFundsListMapper provideMapper(PivAndFundsCommonModule module,
      ValuesFormatter valuesFormatter, ResourceProvider resourceProvider,
      SelectFundCommand selectFundCommand, SelectPivCommand selectPivCommand,
      SelectPivFolderCommand selectPivFolderCommand,
      SelectFundFolderCommand selectFundFolderCommand, FundsFilterSetting filterSetting,
      String receiverId) {
    // Only a null mapper returned by the module is rejected, with a NullPointerException. A null
    // receiverId or any other null argument is not checked here and reaches the module as given.
    return Preconditions.checkNotNullFromProvides(module.provideMapper(valuesFormatter, resourceProvider, selectFundCommand, selectPivCommand, selectPivFolderCommand, selectFundFolderCommand, filterSetting, receiverId));
  }
}
