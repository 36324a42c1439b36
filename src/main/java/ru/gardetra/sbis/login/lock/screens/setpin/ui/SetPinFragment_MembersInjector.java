/*
 * Fills the two injectable fields of a set-pin fragment: the assisted controller factory and a
 * feature provider for the general auth UI configuration. injectMembers pulls one value from each
 * provider and assigns it through a static helper that writes the field directly, so those fields
 * must be reachable from this package. This must run before the fragment reads either field,
 * because nothing else here sets them.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinAssistedFactory;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;

@DaggerGenerated
@QualifierMetadata
public final class SetPinFragment_MembersInjector implements MembersInjector<SetPinFragment> {
  private final Provider<SetPinAssistedFactory> controllerFactoryProvider;

  private final Provider<FeatureProvider<GeneralAuthUiConfig>> uiConfigProvider;

  public SetPinFragment_MembersInjector(
      Provider<SetPinAssistedFactory> controllerFactoryProvider,
      Provider<FeatureProvider<GeneralAuthUiConfig>> uiConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.uiConfigProvider = uiConfigProvider;
  }

  public static MembersInjector<SetPinFragment> create(
      Provider<SetPinAssistedFactory> controllerFactoryProvider,
      Provider<FeatureProvider<GeneralAuthUiConfig>> uiConfigProvider) {
    return new SetPinFragment_MembersInjector(controllerFactoryProvider, uiConfigProvider);
  }

  /**
   * The controller factory is assigned before the UI config, and each provider is queried once per
   * injected fragment.
   */
  @Override
  public void injectMembers(SetPinFragment instance) {
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectUiConfig(instance, uiConfigProvider.get());
  }

  /**
   * The annotation records which field this helper writes; a null argument is stored as is.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinFragment.controllerFactory")
  public static void injectControllerFactory(SetPinFragment instance,
      SetPinAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinFragment.uiConfig")
  public static void injectUiConfig(SetPinFragment instance,
      FeatureProvider<GeneralAuthUiConfig> uiConfig) {
    instance.uiConfig = uiConfig;
  }
}
