/*
 * Dagger factory for the draft scenario. On each get it pulls the current scenario, the draft
 * service, its helper and the view model from their providers and passes them to
 * MessagePanelUseCaseModule.provideDraftUseCase. DraftUseCase<Object> is how the module's
 * DraftUseCase<Any> appears to Java. The static provideDraftUseCase lets the component call the
 * module without this object.
 */
package ru.gardetra.sbis.design.message_panel.di.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftService;
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftServiceHelper;
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase;
import ru.gardetra.sbis.design.message_panel.domain.common.DraftUseCase;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePanelUseCaseModule_ProvideDraftUseCaseFactory implements Factory<DraftUseCase<Object>> {
  private final MessagePanelUseCaseModule module;

  private final Provider<AbstractMessagePanelUseCase> parentUseCaseProvider;

  // The wildcard matches the module's MessageDraftService<*> parameter, so a service with any type
  // argument fits here without a cast.
  private final Provider<MessageDraftService<?>> draftServiceProvider;

  private final Provider<MessageDraftServiceHelper<Object>> draftServiceHelperProvider;

  private final Provider<MessagePanelViewModel> vmProvider;

  public MessagePanelUseCaseModule_ProvideDraftUseCaseFactory(MessagePanelUseCaseModule module, Provider<AbstractMessagePanelUseCase> parentUseCaseProvider, Provider<MessageDraftService<?>> draftServiceProvider, Provider<MessageDraftServiceHelper<Object>> draftServiceHelperProvider, Provider<MessagePanelViewModel> vmProvider) {
    this.module = module;
    this.parentUseCaseProvider = parentUseCaseProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.draftServiceHelperProvider = draftServiceHelperProvider;
    this.vmProvider = vmProvider;
  }

  @Override
  public DraftUseCase<Object> get() {
    // Providers are read anew on every call, in the order of the module method's parameters. An
    // unscoped dependency is therefore built once per get.
    return provideDraftUseCase(module, parentUseCaseProvider.get(), draftServiceProvider.get(), draftServiceHelperProvider.get(), vmProvider.get());
  }

  // Only wraps the providers; nothing is fetched until get is called.
  public static MessagePanelUseCaseModule_ProvideDraftUseCaseFactory create(MessagePanelUseCaseModule module, Provider<AbstractMessagePanelUseCase> parentUseCaseProvider, Provider<MessageDraftService<?>> draftServiceProvider, Provider<MessageDraftServiceHelper<Object>> draftServiceHelperProvider, Provider<MessagePanelViewModel> vmProvider) {
    return new MessagePanelUseCaseModule_ProvideDraftUseCaseFactory(module, parentUseCaseProvider, draftServiceProvider, draftServiceHelperProvider, vmProvider);
  }

  public static DraftUseCase<Object> provideDraftUseCase(MessagePanelUseCaseModule instance, AbstractMessagePanelUseCase parentUseCase, MessageDraftService<?> draftService, MessageDraftServiceHelper<Object> draftServiceHelper, MessagePanelViewModel vm) {
    // A null result from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDraftUseCase(parentUseCase, draftService, draftServiceHelper, vm));
  }
}
