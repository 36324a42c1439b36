/*
 * Dagger factory that constructs a new RecipientSelectionResultManagerImpl on every get through
 * the module's no-argument provide method. It has no providers to query. The single shared
 * instance used by the manager and delegate bindings exists only because the component applies the
 * singleton scope recorded in ScopeMetadata around this factory.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class RecipientSelectionSingletonModule_ProvideRecipientSelectionResultManagerImplFactory implements Factory<RecipientSelectionResultManagerImpl> {
  private final RecipientSelectionSingletonModule module;

  public RecipientSelectionSingletonModule_ProvideRecipientSelectionResultManagerImplFactory(RecipientSelectionSingletonModule module) {
    this.module = module;
  }

  @Override
  public RecipientSelectionResultManagerImpl get() {
    return provideRecipientSelectionResultManagerImpl(module);
  }

  public static RecipientSelectionSingletonModule_ProvideRecipientSelectionResultManagerImplFactory create(RecipientSelectionSingletonModule module) {
    return new RecipientSelectionSingletonModule_ProvideRecipientSelectionResultManagerImplFactory(module);
  }

  public static RecipientSelectionResultManagerImpl provideRecipientSelectionResultManagerImpl(RecipientSelectionSingletonModule instance) {
    // A Kotlin constructor call cannot yield null, so this null check always passes.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionResultManagerImpl());
  }
}
