/*
 * Supplies a PendingScrollConfiguration built by CommentListModule.provideScrollConfiguration from
 * the themed context. get() reads the context from its Provider and then delegates to the static
 * helper, which checks the module result for null. The scope metadata names CommentListScope, but
 * this class itself calls the module on every get().
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.PendingScrollConfiguration;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideScrollConfigurationFactory implements Factory<PendingScrollConfiguration> {
  private final CommentListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public CommentListModule_ProvideScrollConfigurationFactory(CommentListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingScrollConfiguration get() {
    return provideScrollConfiguration(module, contextProvider.get());
  }

  public static CommentListModule_ProvideScrollConfigurationFactory create(CommentListModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new CommentListModule_ProvideScrollConfigurationFactory(module, contextProvider);
  }

  public static PendingScrollConfiguration provideScrollConfiguration(CommentListModule instance, SbisThemedContext context) {
    // Throws NullPointerException when the module returns null, instead of letting the list run
    // without a scroll configuration.
    return Preconditions.checkNotNullFromProvides(instance.provideScrollConfiguration(context));
  }
}
