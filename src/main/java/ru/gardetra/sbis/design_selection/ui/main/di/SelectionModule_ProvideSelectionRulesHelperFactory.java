/*
 * Produces a SelectionRulesHelper from the selection config and an auto-hide-keyboard flag by
 * calling the module's provide method. get() pulls both values from their providers on each call
 * and forwards them. The returned helper goes through a non-null check before it is handed back.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper;

/**
 * Dagger factory of SelectionModule.provideSelectionRulesHelper.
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
public final class SelectionModule_ProvideSelectionRulesHelperFactory implements Factory<SelectionRulesHelper> {
  private final SelectionModule module;

  private final Provider<SelectionConfig> configProvider;

  // Supplies a boxed Boolean that get() unboxes into the primitive parameter of
  // provideSelectionRulesHelper, so a null from this provider would fail with a
  // NullPointerException at that unboxing.
  private final Provider<Boolean> autoHideKeyboardProvider;

  public SelectionModule_ProvideSelectionRulesHelperFactory(SelectionModule module, Provider<SelectionConfig> configProvider, Provider<Boolean> autoHideKeyboardProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.autoHideKeyboardProvider = autoHideKeyboardProvider;
  }

  @Override
  public SelectionRulesHelper get() {
    return provideSelectionRulesHelper(module, configProvider.get(), autoHideKeyboardProvider.get());
  }

  public static SelectionModule_ProvideSelectionRulesHelperFactory create(SelectionModule module, Provider<SelectionConfig> configProvider, Provider<Boolean> autoHideKeyboardProvider) {
    return new SelectionModule_ProvideSelectionRulesHelperFactory(module, configProvider, autoHideKeyboardProvider);
  }

  public static SelectionRulesHelper provideSelectionRulesHelper(SelectionModule instance, SelectionConfig config, boolean autoHideKeyboard) {
    // A null from the module raises a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionRulesHelper(config, autoHideKeyboard));
  }
}
