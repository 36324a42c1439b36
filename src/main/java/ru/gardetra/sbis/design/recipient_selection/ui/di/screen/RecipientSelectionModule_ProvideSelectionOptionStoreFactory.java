/*
 * Gets the SelectionOptionStore from RecipientSelectionModule.provideSelectionOptionStore. The
 * class itself caches nothing and calls the module on every get().
 * DaggerRecipientSelectionComponent wraps it in DoubleCheck, so within one component the module is
 * asked only once and the same store is shared.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore;

@ScopeMetadata("ru.gardetra.sbis.design.recipient_selection.ui.di.screen.RecipientSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionModule_ProvideSelectionOptionStoreFactory implements Factory<SelectionOptionStore> {
  private final RecipientSelectionModule module;

  public RecipientSelectionModule_ProvideSelectionOptionStoreFactory(
      RecipientSelectionModule module) {
    this.module = module;
  }

  @Override
  public SelectionOptionStore get() {
    return provideSelectionOptionStore(module);
  }

  public static RecipientSelectionModule_ProvideSelectionOptionStoreFactory create(
      RecipientSelectionModule module) {
    return new RecipientSelectionModule_ProvideSelectionOptionStoreFactory(module);
  }

  // Throws a NullPointerException if the module returns null, so a cached null can never be handed
  // out.
  public static SelectionOptionStore provideSelectionOptionStore(RecipientSelectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionOptionStore());
  }
}
