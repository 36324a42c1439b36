/*
 * Supplies the MessageSettingsRouter by calling the module's no-argument
 * provideMessageSettingsRouter. Its only dependency is the module passed to the constructor or to
 * create. It keeps no cache, so each get call asks the module again.
 */
package ru.gardetra.sbis.communicator.message_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsRouter;

@ScopeMetadata("ru.gardetra.sbis.communicator.message_settings.di.MessageSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class MessageSettingsModule_ProvideMessageSettingsRouterFactory implements Factory<MessageSettingsRouter> {
  private final MessageSettingsModule module;

  public MessageSettingsModule_ProvideMessageSettingsRouterFactory(MessageSettingsModule module) {
    this.module = module;
  }

  @Override
  public MessageSettingsRouter get() {
    return provideMessageSettingsRouter(module);
  }

  public static MessageSettingsModule_ProvideMessageSettingsRouterFactory create(
      MessageSettingsModule module) {
    return new MessageSettingsModule_ProvideMessageSettingsRouterFactory(module);
  }

  public static MessageSettingsRouter provideMessageSettingsRouter(MessageSettingsModule instance) {
    // A null from the module becomes a NullPointerException here instead of a null router being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageSettingsRouter());
  }
}
