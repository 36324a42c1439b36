/*
 * Supplies RecipientSelectionResultManager by calling recipientSelectionResultManager() on the
 * held AttachmentsDIModule with a RecipientSelectionProvider. That provider is resolved lazily, on
 * each get(). Unlike the other module factories in this package, this one has no null check on the
 * result. Whatever the module returns, including null, is passed on as is. The AttachmentsDIScope
 * recorded here lets the component keep one value per component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_RecipientSelectionResultManagerFactory implements Factory<RecipientSelectionResultManager> {
  private final AttachmentsDIModule module;

  private final Provider<RecipientSelectionProvider> recipientSelectionProviderProvider;

  public AttachmentsDIModule_RecipientSelectionResultManagerFactory(AttachmentsDIModule module, Provider<RecipientSelectionProvider> recipientSelectionProviderProvider) {
    this.module = module;
    this.recipientSelectionProviderProvider = recipientSelectionProviderProvider;
  }

  @Override
  public RecipientSelectionResultManager get() {
    // recipientSelectionProviderProvider.get() is called here on each request, so a new or shared
    // RecipientSelectionProvider arrives according to how that provider is bound.
    return recipientSelectionResultManager(module, recipientSelectionProviderProvider.get());
  }

  public static AttachmentsDIModule_RecipientSelectionResultManagerFactory create(AttachmentsDIModule module, Provider<RecipientSelectionProvider> recipientSelectionProviderProvider) {
    return new AttachmentsDIModule_RecipientSelectionResultManagerFactory(module, recipientSelectionProviderProvider);
  }

  public static RecipientSelectionResultManager recipientSelectionResultManager(AttachmentsDIModule instance, RecipientSelectionProvider recipientSelectionProvider) {
    // Returns the module's result unchecked; consumers must be prepared for whatever the module
    // method can return.
    return instance.recipientSelectionResultManager(recipientSelectionProvider);
  }
}
