/*
 * Adapts the module's provideSelectionCustomization method to Dagger's Factory interface,
 * producing a SelectionCustomization for RecipientItem. get fetches a RecipientSelectionDependency
 * from its provider on each call, then passes it with the stored module to the static helper. That
 * helper calls the module method and rejects a null result. The scope named in the metadata is
 * RecipientSelectionScope; this class itself caches nothing.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionDependency;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientItem;
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization;

@ScopeMetadata("ru.gardetra.sbis.design.recipient_selection.ui.di.screen.RecipientSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientSelectionModule_ProvideSelectionCustomizationFactory implements Factory<SelectionCustomization<RecipientItem>> {
  private final RecipientSelectionModule module;

  private final Provider<RecipientSelectionDependency> dependencyProvider;

  public RecipientSelectionModule_ProvideSelectionCustomizationFactory(RecipientSelectionModule module,
      Provider<RecipientSelectionDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SelectionCustomization<RecipientItem> get() {
    // The dependency is resolved at call time, not at construction, so its provider decides
    // whether the same dependency object is reused.
    return provideSelectionCustomization(module, dependencyProvider.get());
  }

  public static RecipientSelectionModule_ProvideSelectionCustomizationFactory create(
      RecipientSelectionModule module, Provider<RecipientSelectionDependency> dependencyProvider) {
    return new RecipientSelectionModule_ProvideSelectionCustomizationFactory(module, dependencyProvider);
  }

  public static SelectionCustomization<RecipientItem> provideSelectionCustomization(
      RecipientSelectionModule instance, RecipientSelectionDependency dependency) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionCustomization(dependency));
  }
}
