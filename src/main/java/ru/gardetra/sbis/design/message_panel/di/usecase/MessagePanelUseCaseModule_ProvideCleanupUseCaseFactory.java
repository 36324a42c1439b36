/*
 * Dagger factory that gets a view model from its provider and hands it to
 * MessagePanelUseCaseModule.provideCleanupUseCase. The static create and provideCleanupUseCase let
 * the component either keep a factory object or call the module directly.
 */
package ru.gardetra.sbis.design.message_panel.di.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.domain.common.CleanupUseCase;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;

/**
 * Empty scope metadata marks the binding as unscoped, so no instance is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePanelUseCaseModule_ProvideCleanupUseCaseFactory implements Factory<CleanupUseCase> {
  private final MessagePanelUseCaseModule module;

  private final Provider<MessagePanelViewModel> vmProvider;

  public MessagePanelUseCaseModule_ProvideCleanupUseCaseFactory(MessagePanelUseCaseModule module, Provider<MessagePanelViewModel> vmProvider) {
    this.module = module;
    this.vmProvider = vmProvider;
  }

  @Override
  public CleanupUseCase get() {
    return provideCleanupUseCase(module, vmProvider.get());
  }

  public static MessagePanelUseCaseModule_ProvideCleanupUseCaseFactory create(MessagePanelUseCaseModule module, Provider<MessagePanelViewModel> vmProvider) {
    return new MessagePanelUseCaseModule_ProvideCleanupUseCaseFactory(module, vmProvider);
  }

  public static CleanupUseCase provideCleanupUseCase(MessagePanelUseCaseModule instance, MessagePanelViewModel vm) {
    // Throws NullPointerException if the module method returns null, so a broken binding fails at
    // the point of creation.
    return Preconditions.checkNotNullFromProvides(instance.provideCleanupUseCase(vm));
  }
}
