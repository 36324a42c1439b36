package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionModule_ProvideSelectionRulesHelperFactory implements Factory<SelectionRulesHelper> {
  private final SelectionModule module;

  private final Provider<SelectionConfig> configProvider;

  public SelectionModule_ProvideSelectionRulesHelperFactory(SelectionModule module,
      Provider<SelectionConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public SelectionRulesHelper get() {
    // The config is fetched from its provider on every get(). A new helper is then built from
    // whatever SelectionConfig that provider returns at that moment.
    return provideSelectionRulesHelper(module, configProvider.get());
  }

  public static SelectionModule_ProvideSelectionRulesHelperFactory create(SelectionModule module,
      Provider<SelectionConfig> configProvider) {
    return new SelectionModule_ProvideSelectionRulesHelperFactory(module, configProvider);
  }

  public static SelectionRulesHelper provideSelectionRulesHelper(SelectionModule instance,
      SelectionConfig config) {
    // A null from the module method throws NullPointerException here rather than passing a null
    // helper on.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionRulesHelper(config));
  }
}
