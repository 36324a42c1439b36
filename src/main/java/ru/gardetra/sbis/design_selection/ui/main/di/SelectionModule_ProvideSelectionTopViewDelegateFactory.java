/*
 * Supplies the SelectionTopDelegateImpl for the selection screen by forwarding to
 * SelectionModule.provideSelectionTopViewDelegate, which takes no arguments. The factory holds
 * only the module passed to create or the constructor, and get hands it to the static provider
 * method, which null-checks the result. No instance is kept, so each get call returns whatever the
 * module builds at that moment.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design_selection.ui.content.top_view.SelectionTopDelegateImpl;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionModule_ProvideSelectionTopViewDelegateFactory implements Factory<SelectionTopDelegateImpl> {
  private final SelectionModule module;

  public SelectionModule_ProvideSelectionTopViewDelegateFactory(SelectionModule module) {
    this.module = module;
  }

  @Override
  public SelectionTopDelegateImpl get() {
    return provideSelectionTopViewDelegate(module);
  }

  public static SelectionModule_ProvideSelectionTopViewDelegateFactory create(
      SelectionModule module) {
    return new SelectionModule_ProvideSelectionTopViewDelegateFactory(module);
  }

  // Fails with NullPointerException when the module method yields null instead of passing null on
  // to the caller.
  public static SelectionTopDelegateImpl provideSelectionTopViewDelegate(SelectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionTopViewDelegate());
  }
}
