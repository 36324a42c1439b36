/*
 * Creates the ConversationThemingRepository by calling ConversationModule's
 * provideConversationThemingRepository$communicator_sbis_conversation_release with a
 * DependencyProvider of ThemeController and a ConversationThemingModelMapper. get() resolves both
 * from the providers given to the constructor or to create. It routes them through the static
 * method of the same name, which performs the module call and the null check. The suffixed method
 * name is used exactly as it stands on the module, so a rename there must be matched here.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideConversationThemingRepository$communicator_sbis_conversation_releaseFactory implements Factory<ConversationThemingRepository> {
  private final ConversationModule module;

  private final Provider<DependencyProvider<ThemeController>> themeControllerProvider;

  private final Provider<ConversationThemingModelMapper> themingModelMapperProvider;

  public ConversationModule_ProvideConversationThemingRepository$communicator_sbis_conversation_releaseFactory(
      ConversationModule module,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<ConversationThemingModelMapper> themingModelMapperProvider) {
    this.module = module;
    this.themeControllerProvider = themeControllerProvider;
    this.themingModelMapperProvider = themingModelMapperProvider;
  }

  @Override
  public ConversationThemingRepository get() {
    // The theme controller provider is read before the mapper provider. Both are read on every
    // call, since the factory holds no result.
    return provideConversationThemingRepository$communicator_sbis_conversation_release(module, themeControllerProvider.get(), themingModelMapperProvider.get());
  }

  public static ConversationModule_ProvideConversationThemingRepository$communicator_sbis_conversation_releaseFactory create(
      ConversationModule module,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<ConversationThemingModelMapper> themingModelMapperProvider) {
    return new ConversationModule_ProvideConversationThemingRepository$communicator_sbis_conversation_releaseFactory(module, themeControllerProvider, themingModelMapperProvider);
  }

  public static ConversationThemingRepository provideConversationThemingRepository$communicator_sbis_conversation_release(
      ConversationModule instance, DependencyProvider<ThemeController> themeController,
      ConversationThemingModelMapper themingModelMapper) {
    // Throws NullPointerException if the module returns null, so callers of get() always receive a
    // non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationThemingRepository$communicator_sbis_conversation_release(themeController, themingModelMapper));
  }
}
