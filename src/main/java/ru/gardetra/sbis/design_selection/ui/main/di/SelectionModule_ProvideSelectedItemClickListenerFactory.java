/*
 * Supplies the SelectedItemClickListener for SelectionItem from
 * SelectionModule.provideSelectedItemClickListener. That method takes no arguments, so the factory
 * holds only the module, and get() just forwards to the static method.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.listener.SelectedItemClickListener;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class SelectionModule_ProvideSelectedItemClickListenerFactory implements Factory<SelectedItemClickListener<SelectionItem>> {
  /**
   * This is the factory's only state: the module instance whose method builds every listener.
   */
  private final SelectionModule module;

  public SelectionModule_ProvideSelectedItemClickListenerFactory(SelectionModule module) {
    this.module = module;
  }

  @Override
  public SelectedItemClickListener<SelectionItem> get() {
    // Nothing is cached here, so each call asks the module for a listener again.
    return provideSelectedItemClickListener(module);
  }

  public static SelectionModule_ProvideSelectedItemClickListenerFactory create(
      SelectionModule module) {
    return new SelectionModule_ProvideSelectedItemClickListenerFactory(module);
  }

  public static SelectedItemClickListener<SelectionItem> provideSelectedItemClickListener(
      SelectionModule instance) {
    // A null listener from the module fails with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedItemClickListener());
  }
}
