/*
 * Assembles ControllerAdapter instances for Dagger from a ControllerCommandMapperImpl, a
 * CallCppService, a ControllerEventSender and a CallScreenConfigurationFactory. The last three
 * match the types built by CallCppService_Factory, ControllerEventSender_Factory and
 * CallScreenConfigurationFactory_Factory, so within this document the adapter sits at the end of
 * the chain that runs from the service through the sender. The factory keeps only Providers; get
 * resolves them all and hands them to newInstance.
 */
package ru.gardetra.sbis.videocall.v2.data.cpp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.cpp.mappers.ControllerCommandMapperImpl;

/**
 * Unscoped, so every get call creates a separate adapter; whether the injected service is shared
 * depends on how its provider was bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ControllerAdapter_Factory implements Factory<ControllerAdapter> {
  private final Provider<ControllerCommandMapperImpl> commandMapperProvider;

  private final Provider<CallCppService> cppServiceProvider;

  private final Provider<ControllerEventSender> eventSenderProvider;

  private final Provider<CallScreenConfigurationFactory> screenConfigurationFactoryProvider;

  public ControllerAdapter_Factory(Provider<ControllerCommandMapperImpl> commandMapperProvider,
      Provider<CallCppService> cppServiceProvider,
      Provider<ControllerEventSender> eventSenderProvider,
      Provider<CallScreenConfigurationFactory> screenConfigurationFactoryProvider) {
    this.commandMapperProvider = commandMapperProvider;
    this.cppServiceProvider = cppServiceProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.screenConfigurationFactoryProvider = screenConfigurationFactoryProvider;
  }

  @Override
  public ControllerAdapter get() {
    // Arguments are resolved left to right in constructor order: mapper, service, sender, then
    // screen configuration factory.
    return newInstance(commandMapperProvider.get(), cppServiceProvider.get(), eventSenderProvider.get(), screenConfigurationFactoryProvider.get());
  }

  public static ControllerAdapter_Factory create(
      Provider<ControllerCommandMapperImpl> commandMapperProvider,
      Provider<CallCppService> cppServiceProvider,
      Provider<ControllerEventSender> eventSenderProvider,
      Provider<CallScreenConfigurationFactory> screenConfigurationFactoryProvider) {
    return new ControllerAdapter_Factory(commandMapperProvider, cppServiceProvider, eventSenderProvider, screenConfigurationFactoryProvider);
  }

  public static ControllerAdapter newInstance(ControllerCommandMapperImpl commandMapper,
      CallCppService cppService, ControllerEventSender eventSender,
      CallScreenConfigurationFactory screenConfigurationFactory) {
    return new ControllerAdapter(commandMapper, cppService, eventSender, screenConfigurationFactory);
  }
}
