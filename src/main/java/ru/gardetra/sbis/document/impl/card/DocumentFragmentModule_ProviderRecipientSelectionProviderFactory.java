/*
 * Obtains the RecipientSelectionProvider for the document screen from the DocumentDependency
 * through DocumentFragmentModule.providerRecipientSelectionProvider. get() asks the dependency
 * provider on every call and hands the value to the static helper, which direct callers can also
 * use with a module and dependency in hand.
 */
package ru.gardetra.sbis.document.impl.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.document.impl.DocumentDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProviderRecipientSelectionProviderFactory implements Factory<RecipientSelectionProvider> {
  private final DocumentFragmentModule module;

  private final Provider<DocumentDependency> dependencyProvider;

  public DocumentFragmentModule_ProviderRecipientSelectionProviderFactory(
      DocumentFragmentModule module, Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RecipientSelectionProvider get() {
    // The dependency is resolved per call, so this factory holds no RecipientSelectionProvider
    // between calls.
    return providerRecipientSelectionProvider(module, dependencyProvider.get());
  }

  public static DocumentFragmentModule_ProviderRecipientSelectionProviderFactory create(
      DocumentFragmentModule module, Provider<DocumentDependency> dependencyProvider) {
    return new DocumentFragmentModule_ProviderRecipientSelectionProviderFactory(module, dependencyProvider);
  }

  public static RecipientSelectionProvider providerRecipientSelectionProvider(
      DocumentFragmentModule module, DocumentDependency dependency) {
    // A null result from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providerRecipientSelectionProvider(dependency));
  }
}
