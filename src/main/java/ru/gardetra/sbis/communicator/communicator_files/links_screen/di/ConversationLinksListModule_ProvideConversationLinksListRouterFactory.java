/*
 * Supplies the router with no inputs. get calls the module's no-argument provide method directly
 * and null-checks the result.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListRouter;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.links_screen.di.ConversationLinksListScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationLinksListModule_ProvideConversationLinksListRouterFactory implements Factory<ConversationLinksListRouter> {
  /**
   * The only state. With no other dependency involved, the module alone decides whether routers
   * are shared or built fresh on each call.
   */
  private final ConversationLinksListModule module;

  public ConversationLinksListModule_ProvideConversationLinksListRouterFactory(
      ConversationLinksListModule module) {
    this.module = module;
  }

  @Override
  public ConversationLinksListRouter get() {
    // Every call reaches the module again; this class keeps no router.
    return provideConversationLinksListRouter(module);
  }

  public static ConversationLinksListModule_ProvideConversationLinksListRouterFactory create(
      ConversationLinksListModule module) {
    return new ConversationLinksListModule_ProvideConversationLinksListRouterFactory(module);
  }

  public static ConversationLinksListRouter provideConversationLinksListRouter(
      ConversationLinksListModule instance) {
    // A null router becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationLinksListRouter());
  }
}
