/*
 * Builds a ConversationThemingRepository from a ThemeController wrapper and a
 * ConversationThemingModelMapper by forwarding them to ConversationSettingsModule. The two
 * providers are stored at construction and are called only inside get(), the controller wrapper
 * first and the mapper second. The static provide method then calls the module and turns a null
 * result into an exception. The binding is marked as belonging to ConversationSettingsScope.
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

@ScopeMetadata("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di.ConversationSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSettingsModule_ProvideConversationThemingRepository$themes_registry_releaseFactory implements Factory<ConversationThemingRepository> {
  private final ConversationSettingsModule module;

  /**
   * Yields a DependencyProvider of ThemeController, and the module receives that wrapper as it is.
   */
  private final Provider<DependencyProvider<ThemeController>> themeControllerProvider;

  /**
   * Looked up anew on each get(), like the controller provider.
   */
  private final Provider<ConversationThemingModelMapper> themingModelMapperProvider;

  public ConversationSettingsModule_ProvideConversationThemingRepository$themes_registry_releaseFactory(
      ConversationSettingsModule module,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<ConversationThemingModelMapper> themingModelMapperProvider) {
    this.module = module;
    this.themeControllerProvider = themeControllerProvider;
    this.themingModelMapperProvider = themingModelMapperProvider;
  }

  @Override
  public ConversationThemingRepository get() {
    // Each call performs two provider lookups and one module call. The order matches the module
    // method's parameters: controller wrapper first, then mapper.
    return provideConversationThemingRepository$themes_registry_release(module, themeControllerProvider.get(), themingModelMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static ConversationSettingsModule_ProvideConversationThemingRepository$themes_registry_releaseFactory create(
      ConversationSettingsModule module,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<ConversationThemingModelMapper> themingModelMapperProvider) {
    return new ConversationSettingsModule_ProvideConversationThemingRepository$themes_registry_releaseFactory(module, themeControllerProvider, themingModelMapperProvider);
  }

  public static ConversationThemingRepository provideConversationThemingRepository$themes_registry_release(
      ConversationSettingsModule instance, DependencyProvider<ThemeController> themeController,
      ConversationThemingModelMapper themingModelMapper) {
    // checkNotNullFromProvides passes a non-null repository through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationThemingRepository$themes_registry_release(themeController, themingModelMapper));
  }
}
