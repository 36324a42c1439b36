/*
 * Binds the message settings interactor. Its get first resolves the configuration controller
 * provider binding and hands it to the module, and the static method throws if the module returns
 * null. This class does no caching; the component wraps both this factory and the controller
 * provider binding in DoubleCheck, so one interactor is built per component.
 */
package ru.gardetra.sbis.communicator.message_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.MessageConfigurationController;
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.message_settings.di.MessageSettingsScope")
public final class MessageSettingsModule_ProvideMessageSettingsInteractorFactory implements Factory<MessageSettingsInteractor> {
  private final MessageSettingsModule module;

  /**
   * Resolved lazily in get, so creating this factory never builds the controller provider binding.
   */
  private final Provider<DependencyProvider<MessageConfigurationController>> messageConfigurationControllerProvider;

  public MessageSettingsModule_ProvideMessageSettingsInteractorFactory(
      MessageSettingsModule module,
      Provider<DependencyProvider<MessageConfigurationController>> messageConfigurationControllerProvider) {
    this.module = module;
    this.messageConfigurationControllerProvider = messageConfigurationControllerProvider;
  }

  @Override
  public MessageSettingsInteractor get() {
    // The dependency is resolved before the module is called, so an exception while resolving it
    // means the module is never called.
    return provideMessageSettingsInteractor(module, messageConfigurationControllerProvider.get());
  }

  public static MessageSettingsModule_ProvideMessageSettingsInteractorFactory create(
      MessageSettingsModule module,
      Provider<DependencyProvider<MessageConfigurationController>> messageConfigurationControllerProvider) {
    return new MessageSettingsModule_ProvideMessageSettingsInteractorFactory(module, messageConfigurationControllerProvider);
  }

  public static MessageSettingsInteractor provideMessageSettingsInteractor(
      MessageSettingsModule instance,
      DependencyProvider<MessageConfigurationController> messageConfigurationControllerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageSettingsInteractor(messageConfigurationControllerProvider));
  }
}
