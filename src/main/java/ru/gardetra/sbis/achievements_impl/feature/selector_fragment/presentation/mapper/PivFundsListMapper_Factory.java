/*
 * Constructs PivFundsListMapper objects from eight providers: a resource provider, a value
 * formatter, four selection commands, a filter setting and a String receiver id. get() resolves
 * each provider and hands the results to newInstance(), which calls the mapper's constructor.
 * create() wires the providers in, and newInstance() can also be called directly with ready
 * values. The scope annotation names no scope, so each get() yields a new mapper.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectFundCommand;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectFundFolderCommand;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectPivCommand;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectPivFolderCommand;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FundsFilterSetting;
import ru.gardetra.sbis.achievements_impl.utils.ValuesFormatter;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivFundsListMapper_Factory implements Factory<PivFundsListMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ValuesFormatter> valuesFormatterProvider;

  private final Provider<SelectFundCommand> selectFundCommandProvider;

  private final Provider<SelectPivCommand> selectPivCommandProvider;

  // The folder commands come pivot first and fund second, the reverse of the single-item commands
  // above. Every parameter list in this class keeps this same order, and because each slot has its
  // own type, a mismatch is a compile error and not a silent swap.
  private final Provider<SelectPivFolderCommand> selectPivFolderCommandProvider;

  private final Provider<SelectFundFolderCommand> selectFundFolderCommandProvider;

  private final Provider<FundsFilterSetting> filterSettingProvider;

  // The receiver id is bound as a plain String with no qualifier recorded, so the mapper gets
  // whatever String this provider returns.
  private final Provider<String> resultReceiverIdProvider;

  public PivFundsListMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<SelectFundCommand> selectFundCommandProvider,
      Provider<SelectPivCommand> selectPivCommandProvider,
      Provider<SelectPivFolderCommand> selectPivFolderCommandProvider,
      Provider<SelectFundFolderCommand> selectFundFolderCommandProvider,
      Provider<FundsFilterSetting> filterSettingProvider,
      Provider<String> resultReceiverIdProvider) {
    this.resourceProvider = resourceProvider;
    this.valuesFormatterProvider = valuesFormatterProvider;
    this.selectFundCommandProvider = selectFundCommandProvider;
    this.selectPivCommandProvider = selectPivCommandProvider;
    this.selectPivFolderCommandProvider = selectPivFolderCommandProvider;
    this.selectFundFolderCommandProvider = selectFundFolderCommandProvider;
    this.filterSettingProvider = filterSettingProvider;
    this.resultReceiverIdProvider = resultReceiverIdProvider;
  }

  @Override
  public PivFundsListMapper get() {
    // Providers are queried left to right in constructor order, each exactly once per mapper. A
    // provider that throws aborts the whole construction and no mapper is returned. Whether the
    // commands are fresh or shared depends on their own bindings, not on this factory.
    return newInstance(resourceProvider.get(), valuesFormatterProvider.get(), selectFundCommandProvider.get(), selectPivCommandProvider.get(), selectPivFolderCommandProvider.get(), selectFundFolderCommandProvider.get(), filterSettingProvider.get(), resultReceiverIdProvider.get());
  }

  public static PivFundsListMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<SelectFundCommand> selectFundCommandProvider,
      Provider<SelectPivCommand> selectPivCommandProvider,
      Provider<SelectPivFolderCommand> selectPivFolderCommandProvider,
      Provider<SelectFundFolderCommand> selectFundFolderCommandProvider,
      Provider<FundsFilterSetting> filterSettingProvider,
      Provider<String> resultReceiverIdProvider) {
    return new PivFundsListMapper_Factory(resourceProvider, valuesFormatterProvider, selectFundCommandProvider, selectPivCommandProvider, selectPivFolderCommandProvider, selectFundFolderCommandProvider, filterSettingProvider, resultReceiverIdProvider);
  }

  public static PivFundsListMapper newInstance(ResourceProvider resourceProvider,
      ValuesFormatter valuesFormatter, SelectFundCommand selectFundCommand,
      SelectPivCommand selectPivCommand, SelectPivFolderCommand selectPivFolderCommand,
      SelectFundFolderCommand selectFundFolderCommand, FundsFilterSetting filterSetting,
      String resultReceiverId) {
    // The argument order must match PivFundsListMapper's constructor, which is the same order as
    // the fields and the create() parameters.
    return new PivFundsListMapper(resourceProvider, valuesFormatter, selectFundCommand, selectPivCommand, selectPivFolderCommand, selectFundFolderCommand, filterSetting, resultReceiverId);
  }
}
