/*
 * Supplies the PassageDataExternalSourceUi from PassageDIModule, reading the config from
 * configProvider on each get and keeping no state between calls. The static dataExternalSourceUi
 * performs the same module call for callers that already have a config.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal;
import ru.gardetra.sbis.edo_decl.passage.data.external_source.PassageDataExternalSourceUi;

/**
 * The module may return null, so the result is not checked.
 */
@ScopeMetadata("ru.gardetra.sbis.edo.passage.di.PassageDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageDIModule_DataExternalSourceUiFactory implements Factory<PassageDataExternalSourceUi> {
  private final PassageDIModule module;

  private final Provider<PassageConfigInternal> configProvider;

  public PassageDIModule_DataExternalSourceUiFactory(PassageDIModule module,
      Provider<PassageConfigInternal> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public PassageDataExternalSourceUi get() {
    // Unlike the other PassageDIModule factories here, the value goes out without a null check, so
    // a null reaches the injection site.
    return dataExternalSourceUi(module, configProvider.get());
  }

  public static PassageDIModule_DataExternalSourceUiFactory create(PassageDIModule module,
      Provider<PassageConfigInternal> configProvider) {
    // Equivalent to the constructor; the module and provider are stored without checks.
    return new PassageDIModule_DataExternalSourceUiFactory(module, configProvider);
  }

  public static PassageDataExternalSourceUi dataExternalSourceUi(PassageDIModule instance, PassageConfigInternal config) {
    return instance.dataExternalSourceUi(config);
  }
}
