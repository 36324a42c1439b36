/*
 * Supplies the ConversationThemingRepository for the message section. get() resolves a
 * DependencyProvider of ThemeController and a ConversationThemingModelMapper, then the static
 * provide method passes them to MessageSectionModule and rejects a null result. Nothing is cached
 * here, so each get() calls the module anew.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper;
import ru.gardetra.sbis.communicator.generated.ThemeController;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemingRepository;

/**
 * Bound to MessageSectionScope. The empty QualifierMetadata below records that no qualifier is
 * involved, unlike the other message section bindings, which name javax.inject.Named.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class MessageSectionModule_ProvideConversationThemingRepository$communicator_sbis_conversation_releaseFactory implements Factory<ConversationThemingRepository> {
  private final MessageSectionModule module;

  /**
   * Yields a DependencyProvider wrapping ThemeController, not a ThemeController itself, and the
   * module receives that wrapper as it is.
   */
  private final Provider<DependencyProvider<ThemeController>> themeControllerProvider;

  private final Provider<ConversationThemingModelMapper> themingModelMapperProvider;

  public MessageSectionModule_ProvideConversationThemingRepository$communicator_sbis_conversation_releaseFactory(
      MessageSectionModule module,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<ConversationThemingModelMapper> themingModelMapperProvider) {
    this.module = module;
    this.themeControllerProvider = themeControllerProvider;
    this.themingModelMapperProvider = themingModelMapperProvider;
  }

  @Override
  public ConversationThemingRepository get() {
    // The theme controller wrapper is resolved before the mapper. If that first provider throws,
    // the mapper is never requested.
    return provideConversationThemingRepository$communicator_sbis_conversation_release(module, themeControllerProvider.get(), themingModelMapperProvider.get());
  }

  public static MessageSectionModule_ProvideConversationThemingRepository$communicator_sbis_conversation_releaseFactory create(
      MessageSectionModule module,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<ConversationThemingModelMapper> themingModelMapperProvider) {
    return new MessageSectionModule_ProvideConversationThemingRepository$communicator_sbis_conversation_releaseFactory(module, themeControllerProvider, themingModelMapperProvider);
  }

  public static ConversationThemingRepository provideConversationThemingRepository$communicator_sbis_conversation_release(
      MessageSectionModule instance, DependencyProvider<ThemeController> themeController,
      ConversationThemingModelMapper themingModelMapper) {
    // Returns the module's repository unchanged, or throws a NullPointerException if the module
    // returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationThemingRepository$communicator_sbis_conversation_release(themeController, themingModelMapper));
  }
}
