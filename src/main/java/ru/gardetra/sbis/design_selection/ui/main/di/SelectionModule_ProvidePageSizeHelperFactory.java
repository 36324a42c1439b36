/*
 * Supplies SelectionPageSizeHelper from SelectionModule.providePageSizeHelper. That method needs
 * no other dependency, so this factory holds only the module. Each get() calls the module method
 * again.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper;

/**
 * Dagger factory of SelectionModule.providePageSizeHelper.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionModule_ProvidePageSizeHelperFactory implements Factory<SelectionPageSizeHelper> {
  private final SelectionModule module;

  public SelectionModule_ProvidePageSizeHelperFactory(SelectionModule module) {
    this.module = module;
  }

  @Override
  public SelectionPageSizeHelper get() {
    return providePageSizeHelper(module);
  }

  public static SelectionModule_ProvidePageSizeHelperFactory create(SelectionModule module) {
    return new SelectionModule_ProvidePageSizeHelperFactory(module);
  }

  public static SelectionPageSizeHelper providePageSizeHelper(SelectionModule instance) {
    // A null return from the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePageSizeHelper());
  }
}
