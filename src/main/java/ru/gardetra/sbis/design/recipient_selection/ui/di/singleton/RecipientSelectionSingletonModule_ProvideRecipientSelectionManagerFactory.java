/*
 * Dagger factory for the RecipientSelectionResultManager binding. get takes the impl from
 * implProvider and hands it to RecipientSelectionSingletonModule.provideRecipientSelectionManager,
 * which returns that same object typed as the interface. This factory constructs nothing and only
 * changes the static type.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.design.recipient_selection.domain.result_manager.RecipientSelectionResultManagerImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory implements Factory<RecipientSelectionResultManager> {
  private final RecipientSelectionSingletonModule module;

  private final Provider<RecipientSelectionResultManagerImpl> implProvider;

  public RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory(RecipientSelectionSingletonModule module,
      Provider<RecipientSelectionResultManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RecipientSelectionResultManager get() {
    // implProvider is asked again on each call, and no result is stored here. Whether a single
    // manager exists therefore depends on that provider.
    return provideRecipientSelectionManager(module, implProvider.get());
  }

  public static RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory create(RecipientSelectionSingletonModule module,
      Provider<RecipientSelectionResultManagerImpl> implProvider) {
    return new RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory(module, implProvider);
  }

  public static RecipientSelectionResultManager provideRecipientSelectionManager(RecipientSelectionSingletonModule instance,
      RecipientSelectionResultManagerImpl impl) {
    // The module returns its argument, so this check fails only if implProvider produced null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionManager(impl));
  }
}
