/*
 * Supplies a RecipientSelectionProvider, built by
 * DocumentFragmentModule.providerRecipientSelectionProvider from the DocumentDependency alone. A
 * null result is rejected with NullPointerException.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.document.impl.DocumentDependency;

/**
 * Фабрика {@link RecipientSelectionProvider} из {@link DocumentFragmentModule}.
 */
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentFragmentModule_ProviderRecipientSelectionProviderFactory implements Factory<RecipientSelectionProvider> {
  private final DocumentFragmentModule module;

  /**
   * Resolved on every get(), never at construction time.
   */
  private final Provider<DocumentDependency> dependencyProvider;

  public DocumentFragmentModule_ProviderRecipientSelectionProviderFactory(
      DocumentFragmentModule module, Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RecipientSelectionProvider get() {
    return providerRecipientSelectionProvider(module, dependencyProvider.get());
  }

  /**
   * Only stores the module and the provider. No dependency is requested until get() is called.
   */
  public static DocumentFragmentModule_ProviderRecipientSelectionProviderFactory create(
      DocumentFragmentModule module, Provider<DocumentDependency> dependencyProvider) {
    return new DocumentFragmentModule_ProviderRecipientSelectionProviderFactory(module, dependencyProvider);
  }

  /**
   * Static form of get() for callers that already hold the dependency. It applies the same
   * non-null check.
   */
  public static RecipientSelectionProvider providerRecipientSelectionProvider(
      DocumentFragmentModule module, DocumentDependency dependency) {
    return Preconditions.checkNotNullFromProvides(module.providerRecipientSelectionProvider(dependency));
  }
}
