/*
 * Fills two fields of a MainLockFragment whose constructor this code does not call:
 * controllerFactory, a MainLockAssistedFactory, and uiConfig, a FeatureProvider of
 * GeneralAuthUiConfig. injectMembers reads one value from each provider and assigns it through the
 * static helpers. Those helpers also let other code set a single field directly. The fragment must
 * be injected before it reads either field.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockAssistedFactory;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;

@DaggerGenerated
@QualifierMetadata
public final class MainLockFragment_MembersInjector implements MembersInjector<MainLockFragment> {
  private final Provider<MainLockAssistedFactory> controllerFactoryProvider;

  private final Provider<FeatureProvider<GeneralAuthUiConfig>> uiConfigProvider;

  public MainLockFragment_MembersInjector(
      Provider<MainLockAssistedFactory> controllerFactoryProvider,
      Provider<FeatureProvider<GeneralAuthUiConfig>> uiConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.uiConfigProvider = uiConfigProvider;
  }

  public static MembersInjector<MainLockFragment> create(
      Provider<MainLockAssistedFactory> controllerFactoryProvider,
      Provider<FeatureProvider<GeneralAuthUiConfig>> uiConfigProvider) {
    return new MainLockFragment_MembersInjector(controllerFactoryProvider, uiConfigProvider);
  }

  @Override
  public void injectMembers(MainLockFragment instance) {
    // The controller factory is set first, then the UI config. Each provider is read only at this
    // point, not when the injector is created.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectUiConfig(instance, uiConfigProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment.controllerFactory")
  public static void injectControllerFactory(MainLockFragment instance,
      MainLockAssistedFactory controllerFactory) {
    // A direct field write, so MainLockFragment.controllerFactory must be visible from this
    // package. The annotation above names that exact field.
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment.uiConfig")
  public static void injectUiConfig(MainLockFragment instance,
      FeatureProvider<GeneralAuthUiConfig> uiConfig) {
    // Like the controller factory, this field is assigned directly and must not be private.
    instance.uiConfig = uiConfig;
  }
}
