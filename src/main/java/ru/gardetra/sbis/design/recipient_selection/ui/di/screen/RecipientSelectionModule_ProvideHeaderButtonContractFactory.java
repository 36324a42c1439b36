/*
 * Dagger factory that builds the header button contract for the recipient selection screen by
 * passing the current RecipientSelectionConfig and a RecipientHeaderButtonContractFactory to
 * RecipientSelectionModule.provideHeaderButtonContract. The component calls create once with the
 * module and two providers, and then calls get whenever the contract is needed. get pulls a fresh
 * value from both providers and routes them through the static provideHeaderButtonContract, which
 * the component may also call directly. Unlike the other factories of this module, the result is
 * declared nullable and skips the null check, so a null contract reaches the injection site
 * unchanged.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.Nullable;
import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientHeaderButtonContractFactory;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientItem;
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract;

@ScopeMetadata("ru.gardetra.sbis.design.recipient_selection.ui.di.screen.RecipientSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionModule_ProvideHeaderButtonContractFactory implements Factory<HeaderButtonContract<RecipientItem, ?>> {
  private final RecipientSelectionModule module;

  private final Provider<RecipientSelectionConfig> configProvider;

  private final Provider<RecipientHeaderButtonContractFactory> factoryProvider;

  public RecipientSelectionModule_ProvideHeaderButtonContractFactory(RecipientSelectionModule module,
      Provider<RecipientSelectionConfig> configProvider,
      Provider<RecipientHeaderButtonContractFactory> factoryProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  @Nullable
  public HeaderButtonContract<RecipientItem, ?> get() {
    // Java evaluates arguments left to right, so the config is fetched before the contract
    // factory. This class keeps no built instance, so any reuse within RecipientSelectionScope is
    // left to the component.
    return provideHeaderButtonContract(module, configProvider.get(), factoryProvider.get());
  }

  public static RecipientSelectionModule_ProvideHeaderButtonContractFactory create(RecipientSelectionModule module,
      Provider<RecipientSelectionConfig> configProvider,
      Provider<RecipientHeaderButtonContractFactory> factoryProvider) {
    return new RecipientSelectionModule_ProvideHeaderButtonContractFactory(module, configProvider, factoryProvider);
  }

  @Nullable
  public static HeaderButtonContract<RecipientItem, ?> provideHeaderButtonContract(RecipientSelectionModule instance,
      RecipientSelectionConfig config,
      RecipientHeaderButtonContractFactory factory) {
    return instance.provideHeaderButtonContract(config, factory);
  }
}
