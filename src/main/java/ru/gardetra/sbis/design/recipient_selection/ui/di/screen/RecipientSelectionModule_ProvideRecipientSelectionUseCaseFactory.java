/*
 * Dagger factory that turns the screen's RecipientSelectionConfig into a RecipientSelectionUseCase
 * by calling RecipientSelectionModule.provideRecipientSelectionUseCase. Each get reads the config
 * provider once and goes through the static provide method, which throws if the module returns
 * null. This factory caches nothing itself.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase;

@ScopeMetadata("ru.gardetra.sbis.design.recipient_selection.ui.di.screen.RecipientSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionModule_ProvideRecipientSelectionUseCaseFactory implements Factory<RecipientSelectionUseCase> {
  private final RecipientSelectionModule module;

  private final Provider<RecipientSelectionConfig> configProvider;

  public RecipientSelectionModule_ProvideRecipientSelectionUseCaseFactory(RecipientSelectionModule module,
      Provider<RecipientSelectionConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public RecipientSelectionUseCase get() {
    // The config is fetched on every call rather than at construction. This lets the component
    // decide whether the same config instance is reused.
    return provideRecipientSelectionUseCase(module, configProvider.get());
  }

  public static RecipientSelectionModule_ProvideRecipientSelectionUseCaseFactory create(RecipientSelectionModule module,
      Provider<RecipientSelectionConfig> configProvider) {
    return new RecipientSelectionModule_ProvideRecipientSelectionUseCaseFactory(module, configProvider);
  }

  public static RecipientSelectionUseCase provideRecipientSelectionUseCase(RecipientSelectionModule instance,
      RecipientSelectionConfig config) {
    // If the module returns a null use case, the call fails here with a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionUseCase(config));
  }
}
