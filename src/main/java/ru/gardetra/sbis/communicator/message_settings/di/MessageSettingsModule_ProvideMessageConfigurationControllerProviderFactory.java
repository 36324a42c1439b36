/*
 * Exposes the module's configuration controller provider binding as a Dagger factory. Its get
 * delegates to the static method, which calls the module and throws NullPointerException if the
 * result is null. The factory does not cache, so each get calls the module again; the component
 * wraps it in DoubleCheck to get one instance per component.
 */
package ru.gardetra.sbis.communicator.message_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.MessageConfigurationController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.message_settings.di.MessageSettingsScope")
public final class MessageSettingsModule_ProvideMessageConfigurationControllerProviderFactory implements Factory<DependencyProvider<MessageConfigurationController>> {
  private final MessageSettingsModule module;

  public MessageSettingsModule_ProvideMessageConfigurationControllerProviderFactory(
      MessageSettingsModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<MessageConfigurationController> get() {
    return provideMessageConfigurationControllerProvider(module);
  }

  public static MessageSettingsModule_ProvideMessageConfigurationControllerProviderFactory create(
      MessageSettingsModule module) {
    return new MessageSettingsModule_ProvideMessageConfigurationControllerProviderFactory(module);
  }

  /**
   * Static so generated code can call the module without creating a factory object.
   */
  public static DependencyProvider<MessageConfigurationController> provideMessageConfigurationControllerProvider(
      MessageSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageConfigurationControllerProvider());
  }
}
