/*
 * Fills the two injectable fields of an AllUsersFragment: the assisted factory that builds its
 * controller and a FeatureProvider of GeneralAuthUiConfig. injectMembers resolves both providers
 * and assigns them through the static inject methods. Those methods write the fields directly, so
 * the fields cannot be private. The fragment has to be injected before either field is read.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersAssistedFactory;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllUsersFragment_MembersInjector implements MembersInjector<AllUsersFragment> {
  private final Provider<AllUsersAssistedFactory> controllerFactoryProvider;

  private final Provider<FeatureProvider<GeneralAuthUiConfig>> uiConfigProvider;

  public AllUsersFragment_MembersInjector(
      Provider<AllUsersAssistedFactory> controllerFactoryProvider,
      Provider<FeatureProvider<GeneralAuthUiConfig>> uiConfigProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.uiConfigProvider = uiConfigProvider;
  }

  public static MembersInjector<AllUsersFragment> create(
      Provider<AllUsersAssistedFactory> controllerFactoryProvider,
      Provider<FeatureProvider<GeneralAuthUiConfig>> uiConfigProvider) {
    return new AllUsersFragment_MembersInjector(controllerFactoryProvider, uiConfigProvider);
  }

  @Override
  public void injectMembers(AllUsersFragment instance) {
    // The controller factory is assigned before the UI config, and each provider is called once
    // per injectMembers call.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectUiConfig(instance, uiConfigProvider.get());
  }

  // The annotation names the target field, and this static method lets a caller set that field
  // without going through a provider.
  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersFragment.controllerFactory")
  public static void injectControllerFactory(AllUsersFragment instance,
      AllUsersAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  // This stores the FeatureProvider wrapper itself rather than a resolved GeneralAuthUiConfig
  // value.
  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersFragment.uiConfig")
  public static void injectUiConfig(AllUsersFragment instance,
      FeatureProvider<GeneralAuthUiConfig> uiConfig) {
    instance.uiConfig = uiConfig;
  }
}
