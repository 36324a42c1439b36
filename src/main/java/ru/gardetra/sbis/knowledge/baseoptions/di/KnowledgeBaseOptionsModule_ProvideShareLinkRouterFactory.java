/*
 * Dagger factory that builds the share-link router by resolving the clipboard manager and passing
 * it to the module's provideShareLinkRouter. This class caches nothing. In the options component
 * it is wrapped in DoubleCheck, so there one router is built per component and shared with the
 * presenter.
 */
package ru.gardetra.sbis.knowledge.baseoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouter;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baseoptions.di.KnowledgeBaseOptionsScope")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeBaseOptionsModule_ProvideShareLinkRouterFactory implements Factory<ShareLinkRouter> {
  private final KnowledgeBaseOptionsModule module;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public KnowledgeBaseOptionsModule_ProvideShareLinkRouterFactory(
      KnowledgeBaseOptionsModule module, Provider<ClipboardManager> clipboardManagerProvider) {
    this.module = module;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public ShareLinkRouter get() {
    // The clipboard manager is resolved on every get, immediately before the module call.
    return provideShareLinkRouter(module, clipboardManagerProvider.get());
  }

  public static KnowledgeBaseOptionsModule_ProvideShareLinkRouterFactory create(
      KnowledgeBaseOptionsModule module, Provider<ClipboardManager> clipboardManagerProvider) {
    // Only stores its arguments; nothing is resolved until get is called.
    return new KnowledgeBaseOptionsModule_ProvideShareLinkRouterFactory(module, clipboardManagerProvider);
  }

  public static ShareLinkRouter provideShareLinkRouter(KnowledgeBaseOptionsModule instance,
      ClipboardManager clipboardManager) {
    // A null router from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideShareLinkRouter(clipboardManager));
  }
}
