/*
 * Provides the Function that maps a CommentOptionsTransferModel to a CommentOptionsModel for the
 * comment options sheet. CommentOptionsModule.provideOptionsMapper builds a CommentOptionsMapper
 * with the themed context. get() resolves that context from its Provider and calls the module
 * through the static helper, which turns a null return into a NullPointerException.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsModel;
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentoptions.di.CommentOptionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentOptionsModule_ProvideOptionsMapperFactory implements Factory<Function<CommentOptionsTransferModel, CommentOptionsModel>> {
  private final CommentOptionsModule module;

  // The themed context, which CommentOptionsComponent binds through its builder's themeContext
  // call.
  private final Provider<SbisThemedContext> contextProvider;

  public CommentOptionsModule_ProvideOptionsMapperFactory(CommentOptionsModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function<CommentOptionsTransferModel, CommentOptionsModel> get() {
    return provideOptionsMapper(module, contextProvider.get());
  }

  public static CommentOptionsModule_ProvideOptionsMapperFactory create(
      CommentOptionsModule module, Provider<SbisThemedContext> contextProvider) {
    return new CommentOptionsModule_ProvideOptionsMapperFactory(module, contextProvider);
  }

  // Static entry point that matches the module method's parameters; the result is typed as the
  // Function interface, so callers never depend on CommentOptionsMapper directly.
  public static Function<CommentOptionsTransferModel, CommentOptionsModel> provideOptionsMapper(
      CommentOptionsModule instance, SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptionsMapper(context));
  }
}
