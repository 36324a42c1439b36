/*
 * Supplies the QuickReplyRouter binding by calling the module's provider method, which takes no
 * arguments. Nothing is cached here; the component wraps this factory in DoubleCheck, so the
 * controller receives one router per component.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyRouter;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di.QuickReplyScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuickReplyModule_ProvideQuickReplyRouterFactory implements Factory<QuickReplyRouter> {
  // This is the module instance used for every router request.
  private final QuickReplyModule module;

  public QuickReplyModule_ProvideQuickReplyRouterFactory(QuickReplyModule module) {
    this.module = module;
  }

  @Override
  public QuickReplyRouter get() {
    // Each call invokes the module method again.
    return provideQuickReplyRouter(module);
  }

  public static QuickReplyModule_ProvideQuickReplyRouterFactory create(QuickReplyModule module) {
    return new QuickReplyModule_ProvideQuickReplyRouterFactory(module);
  }

  public static QuickReplyRouter provideQuickReplyRouter(QuickReplyModule instance) {
    // A null router from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideQuickReplyRouter());
  }
}
