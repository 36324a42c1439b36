/*
 * Dagger factory that creates the SelectionSourcesImportHelper for the recipient screen from a
 * RecipientSelectionUseCase and the RecipientSelectionDependency. The component supplies both as
 * providers through create. get reads them in that order and passes them, with the stored module,
 * to the static provideSelectionSourcesImportHelper. That method calls RecipientSelectionModule
 * and refuses a null helper. The factory holds only these three references and never a built
 * helper, so each get produces whatever the module returns for the current provider values.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase;
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionDependency;
import ru.gardetra.sbis.design_selection_common.controller.SelectionSourcesImportHelper;

@ScopeMetadata("ru.gardetra.sbis.design.recipient_selection.ui.di.screen.RecipientSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionModule_ProvideSelectionSourcesImportHelperFactory implements Factory<SelectionSourcesImportHelper> {
  private final RecipientSelectionModule module;

  private final Provider<RecipientSelectionUseCase> useCaseProvider;

  private final Provider<RecipientSelectionDependency> dependencyProvider;

  public RecipientSelectionModule_ProvideSelectionSourcesImportHelperFactory(RecipientSelectionModule module,
      Provider<RecipientSelectionUseCase> useCaseProvider,
      Provider<RecipientSelectionDependency> dependencyProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SelectionSourcesImportHelper get() {
    // The use case is obtained before the dependency, following Java's left-to-right argument
    // evaluation.
    return provideSelectionSourcesImportHelper(module, useCaseProvider.get(), dependencyProvider.get());
  }

  public static RecipientSelectionModule_ProvideSelectionSourcesImportHelperFactory create(RecipientSelectionModule module,
      Provider<RecipientSelectionUseCase> useCaseProvider,
      Provider<RecipientSelectionDependency> dependencyProvider) {
    return new RecipientSelectionModule_ProvideSelectionSourcesImportHelperFactory(module, useCaseProvider, dependencyProvider);
  }

  public static SelectionSourcesImportHelper provideSelectionSourcesImportHelper(RecipientSelectionModule instance,
      RecipientSelectionUseCase useCase,
      RecipientSelectionDependency dependency) {
    // The helper from the module is returned as is. A null triggers a NullPointerException from
    // Dagger's check.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionSourcesImportHelper(useCase, dependency));
  }
}
