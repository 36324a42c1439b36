/*
 * Dagger factory that gets a MessagePanelUseCaseBuilder from its provider and passes it to
 * MessagePanelUseCaseDelegateModule.providesUseCaseDelegate to obtain the view model's
 * UseCaseDelegate. Like the builder binding, it is marked with MessagePanelViewModelScope, so
 * caching to one delegate per scope happens in the component that uses this factory.
 */
package ru.gardetra.sbis.design.message_panel.di.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder;
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate;

@ScopeMetadata("ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePanelUseCaseDelegateModule_ProvidesUseCaseDelegateFactory implements Factory<UseCaseDelegate> {
  private final MessagePanelUseCaseDelegateModule module;

  private final Provider<MessagePanelUseCaseBuilder> builderProvider;

  public MessagePanelUseCaseDelegateModule_ProvidesUseCaseDelegateFactory(MessagePanelUseCaseDelegateModule module, Provider<MessagePanelUseCaseBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public UseCaseDelegate get() {
    // The builder is requested each time; its own scope decides whether the same builder comes
    // back.
    return providesUseCaseDelegate(module, builderProvider.get());
  }

  public static MessagePanelUseCaseDelegateModule_ProvidesUseCaseDelegateFactory create(MessagePanelUseCaseDelegateModule module, Provider<MessagePanelUseCaseBuilder> builderProvider) {
    return new MessagePanelUseCaseDelegateModule_ProvidesUseCaseDelegateFactory(module, builderProvider);
  }

  public static UseCaseDelegate providesUseCaseDelegate(MessagePanelUseCaseDelegateModule instance, MessagePanelUseCaseBuilder builder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUseCaseDelegate(builder));
  }
}
