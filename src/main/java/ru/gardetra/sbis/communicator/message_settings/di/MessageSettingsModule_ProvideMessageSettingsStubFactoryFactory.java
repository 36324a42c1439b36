/*
 * Supplies a StubFactory, the type the list view model factory takes from a provider, by calling
 * the module's no-argument provideMessageSettingsStubFactory. Its only dependency is the module,
 * and nothing is cached, so every get call reaches the module anew.
 */
package ru.gardetra.sbis.communicator.message_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud4.view.StubFactory;

@ScopeMetadata("ru.gardetra.sbis.communicator.message_settings.di.MessageSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class MessageSettingsModule_ProvideMessageSettingsStubFactoryFactory implements Factory<StubFactory> {
  private final MessageSettingsModule module;

  public MessageSettingsModule_ProvideMessageSettingsStubFactoryFactory(
      MessageSettingsModule module) {
    this.module = module;
  }

  @Override
  public StubFactory get() {
    return provideMessageSettingsStubFactory(module);
  }

  public static MessageSettingsModule_ProvideMessageSettingsStubFactoryFactory create(
      MessageSettingsModule module) {
    return new MessageSettingsModule_ProvideMessageSettingsStubFactoryFactory(module);
  }

  public static StubFactory provideMessageSettingsStubFactory(MessageSettingsModule instance) {
    // Throws a NullPointerException if the module returns null, so callers of get never see a null
    // StubFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageSettingsStubFactory());
  }
}
