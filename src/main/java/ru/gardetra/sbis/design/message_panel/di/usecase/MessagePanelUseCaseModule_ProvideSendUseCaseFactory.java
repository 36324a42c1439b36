/*
 * Dagger factory for the send scenario. Each get fetches the current scenario, the message
 * service, its helper and the view model, then calls MessagePanelUseCaseModule.provideSendUseCase,
 * which casts the service and builds a SendUseCaseImpl. SendUseCase<Object, Object> is the Java
 * view of the module's SendUseCase<Any, Any>. The static provideSendUseCase gives the component a
 * way to call the module without this object.
 */
package ru.gardetra.sbis.design.message_panel.di.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.decl.message.MessageService;
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper;
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase;
import ru.gardetra.sbis.design.message_panel.domain.common.SendUseCase;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;

/**
 * Unscoped, so no instance is kept and each get builds a new send scenario.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePanelUseCaseModule_ProvideSendUseCaseFactory implements Factory<SendUseCase<Object, Object>> {
  private final MessagePanelUseCaseModule module;

  private final Provider<AbstractMessagePanelUseCase> parentUseCaseProvider;

  // Held with wildcards because the module accepts MessageService<*, *>. The narrowing to <Object,
  // Object> happens inside the module, not here.
  private final Provider<MessageService<?, ?>> messageServiceProvider;

  private final Provider<MessageServiceHelper<Object, Object>> messageServiceHelperProvider;

  private final Provider<MessagePanelViewModel> vmProvider;

  public MessagePanelUseCaseModule_ProvideSendUseCaseFactory(MessagePanelUseCaseModule module, Provider<AbstractMessagePanelUseCase> parentUseCaseProvider, Provider<MessageService<?, ?>> messageServiceProvider, Provider<MessageServiceHelper<Object, Object>> messageServiceHelperProvider, Provider<MessagePanelViewModel> vmProvider) {
    this.module = module;
    this.parentUseCaseProvider = parentUseCaseProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.messageServiceHelperProvider = messageServiceHelperProvider;
    this.vmProvider = vmProvider;
  }

  @Override
  public SendUseCase<Object, Object> get() {
    // All four providers are queried on every call, so changing one dependency's scope changes how
    // often it is rebuilt here.
    return provideSendUseCase(module, parentUseCaseProvider.get(), messageServiceProvider.get(), messageServiceHelperProvider.get(), vmProvider.get());
  }

  // Builds the factory without touching the providers; dependencies are resolved only in get.
  public static MessagePanelUseCaseModule_ProvideSendUseCaseFactory create(MessagePanelUseCaseModule module, Provider<AbstractMessagePanelUseCase> parentUseCaseProvider, Provider<MessageService<?, ?>> messageServiceProvider, Provider<MessageServiceHelper<Object, Object>> messageServiceHelperProvider, Provider<MessagePanelViewModel> vmProvider) {
    return new MessagePanelUseCaseModule_ProvideSendUseCaseFactory(module, parentUseCaseProvider, messageServiceProvider, messageServiceHelperProvider, vmProvider);
  }

  public static SendUseCase<Object, Object> provideSendUseCase(MessagePanelUseCaseModule instance, AbstractMessagePanelUseCase parentUseCase, MessageService<?, ?> messageService, MessageServiceHelper<Object, Object> messageServiceHelper, MessagePanelViewModel vm) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSendUseCase(parentUseCase, messageService, messageServiceHelper, vm));
  }
}
