/*
 * Builds a ConversationThemesInteractor from a theming repository, a ThemeController wrapper and a
 * theming model mapper by forwarding them to ConversationSettingsModule. The providers are stored
 * at construction and are only called inside get(), once each, in the order the module method
 * takes them. The static provide method lets code that already has the three values call the
 * module without any Provider. The module's result is checked for null before it is returned. The
 * binding is marked as belonging to ConversationSettingsScope.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di;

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
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationThemesInteractor;

@ScopeMetadata("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di.ConversationSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSettingsModule_ProvideConversationThemesInteractor$themes_registry_releaseFactory implements Factory<ConversationThemesInteractor> {
  private final ConversationSettingsModule module;

  /**
   * Same value type as the one produced by the ConversationThemingRepository factory in this
   * package.
   */
  private final Provider<ConversationThemingRepository> conversationThemingRepositoryProvider;

  /**
   * Yields a DependencyProvider wrapper around ThemeController, not the controller itself.
   */
  private final Provider<DependencyProvider<ThemeController>> themeControllerProvider;

  /**
   * The ConversationThemingRepository factory takes a provider of this same type, so both objects
   * may be built from a mapper of the same type.
   */
  private final Provider<ConversationThemingModelMapper> themingModelMapperProvider;

  public ConversationSettingsModule_ProvideConversationThemesInteractor$themes_registry_releaseFactory(
      ConversationSettingsModule module,
      Provider<ConversationThemingRepository> conversationThemingRepositoryProvider,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<ConversationThemingModelMapper> themingModelMapperProvider) {
    this.module = module;
    this.conversationThemingRepositoryProvider = conversationThemingRepositoryProvider;
    this.themeControllerProvider = themeControllerProvider;
    this.themingModelMapperProvider = themingModelMapperProvider;
  }

  @Override
  public ConversationThemesInteractor get() {
    // Resolves repository, controller wrapper and mapper in that order on every call, then builds
    // a new interactor from them through the module.
    return provideConversationThemesInteractor$themes_registry_release(module, conversationThemingRepositoryProvider.get(), themeControllerProvider.get(), themingModelMapperProvider.get());
  }

  /**
   * Static entry point that forwards its four arguments to the constructor without reading them.
   */
  public static ConversationSettingsModule_ProvideConversationThemesInteractor$themes_registry_releaseFactory create(
      ConversationSettingsModule module,
      Provider<ConversationThemingRepository> conversationThemingRepositoryProvider,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<ConversationThemingModelMapper> themingModelMapperProvider) {
    return new ConversationSettingsModule_ProvideConversationThemesInteractor$themes_registry_releaseFactory(module, conversationThemingRepositoryProvider, themeControllerProvider, themingModelMapperProvider);
  }

  public static ConversationThemesInteractor provideConversationThemesInteractor$themes_registry_release(
      ConversationSettingsModule instance,
      ConversationThemingRepository conversationThemingRepository,
      DependencyProvider<ThemeController> themeController,
      ConversationThemingModelMapper themingModelMapper) {
    // A null from the module causes checkNotNullFromProvides to throw; otherwise the interactor is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationThemesInteractor$themes_registry_release(conversationThemingRepository, themeController, themingModelMapper));
  }
}
