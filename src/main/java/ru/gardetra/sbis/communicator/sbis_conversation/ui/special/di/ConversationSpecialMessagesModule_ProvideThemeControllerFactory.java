/*
 * Supplies a DependencyProvider of ThemeController taken from the module's provideThemeController,
 * with no inputs. get calls the module each time and caches nothing.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.ThemeController;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di.ConversationSpecialMessagesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSpecialMessagesModule_ProvideThemeControllerFactory implements Factory<DependencyProvider<ThemeController>> {
  private final ConversationSpecialMessagesModule module;

  public ConversationSpecialMessagesModule_ProvideThemeControllerFactory(
      ConversationSpecialMessagesModule module) {
    this.module = module;
  }

  /**
   * Hands out the wrapper rather than the ThemeController, leaving resolution of the controller to
   * the code that receives it.
   */
  @Override
  public DependencyProvider<ThemeController> get() {
    return provideThemeController(module);
  }

  public static ConversationSpecialMessagesModule_ProvideThemeControllerFactory create(
      ConversationSpecialMessagesModule module) {
    return new ConversationSpecialMessagesModule_ProvideThemeControllerFactory(module);
  }

  /**
   * Only the wrapper is checked: a null from the module raises NullPointerException, but the
   * ThemeController inside is not inspected.
   */
  public static DependencyProvider<ThemeController> provideThemeController(
      ConversationSpecialMessagesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideThemeController());
  }
}
