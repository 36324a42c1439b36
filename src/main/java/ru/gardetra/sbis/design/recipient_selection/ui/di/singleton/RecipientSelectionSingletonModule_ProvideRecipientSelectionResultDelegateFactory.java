/*
 * Dagger factory for the RecipientSelectionResultDelegate binding. get pulls the impl from
 * implProvider and passes it to
 * RecipientSelectionSingletonModule.provideRecipientSelectionResultDelegate, which returns the
 * same object under the delegate interface. Because the manager factory receives the impl the same
 * way, both bindings resolve to whatever that one provider yields.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate;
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
public final class RecipientSelectionSingletonModule_ProvideRecipientSelectionResultDelegateFactory implements Factory<RecipientSelectionResultDelegate> {
  private final RecipientSelectionSingletonModule module;

  private final Provider<RecipientSelectionResultManagerImpl> implProvider;

  public RecipientSelectionSingletonModule_ProvideRecipientSelectionResultDelegateFactory(RecipientSelectionSingletonModule module,
      Provider<RecipientSelectionResultManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RecipientSelectionResultDelegate get() {
    // The provider is read on every call rather than in the constructor. The component therefore
    // decides when the impl is first created.
    return provideRecipientSelectionResultDelegate(module, implProvider.get());
  }

  public static RecipientSelectionSingletonModule_ProvideRecipientSelectionResultDelegateFactory create(RecipientSelectionSingletonModule module,
      Provider<RecipientSelectionResultManagerImpl> implProvider) {
    return new RecipientSelectionSingletonModule_ProvideRecipientSelectionResultDelegateFactory(module, implProvider);
  }

  public static RecipientSelectionResultDelegate provideRecipientSelectionResultDelegate(RecipientSelectionSingletonModule instance,
      RecipientSelectionResultManagerImpl impl) {
    // The module method returns its argument unchanged, so a failure here can only come from a
    // null impl.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionResultDelegate(impl));
  }
}
