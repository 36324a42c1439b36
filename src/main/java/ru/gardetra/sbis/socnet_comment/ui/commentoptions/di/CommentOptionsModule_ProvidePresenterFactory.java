/*
 * Creates the comment options presenter from the CommentOptionsTransferModel and the mapper from
 * that model to CommentOptionsModel. get() resolves the transfer model first and the mapper
 * second. It then calls CommentOptionsModule.providePresenter, which builds a
 * CommentOptionsContentPresenter that is exposed only as CommentOptionsContentContract.Presenter.
 * The transfer model is bound through the component builder's commentOptionsTransferModel call, so
 * the component must be built with one before the presenter can be requested.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsModel;
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentContract;
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentoptions.di.CommentOptionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentOptionsModule_ProvidePresenterFactory implements Factory<CommentOptionsContentContract.Presenter> {
  private final CommentOptionsModule module;

  private final Provider<CommentOptionsTransferModel> commentOptionsTransferModelProvider;

  // The mapper is also requested through a Provider, so it is obtained only when get() runs. The
  // module's @JvmSuppressWildcards keeps its Java type as the plain
  // Function<CommentOptionsTransferModel, CommentOptionsModel> used here.
  private final Provider<Function<CommentOptionsTransferModel, CommentOptionsModel>> mapperProvider;

  public CommentOptionsModule_ProvidePresenterFactory(CommentOptionsModule module,
      Provider<CommentOptionsTransferModel> commentOptionsTransferModelProvider,
      Provider<Function<CommentOptionsTransferModel, CommentOptionsModel>> mapperProvider) {
    this.module = module;
    this.commentOptionsTransferModelProvider = commentOptionsTransferModelProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CommentOptionsContentContract.Presenter get() {
    return providePresenter(module, commentOptionsTransferModelProvider.get(), mapperProvider.get());
  }

  public static CommentOptionsModule_ProvidePresenterFactory create(CommentOptionsModule module,
      Provider<CommentOptionsTransferModel> commentOptionsTransferModelProvider,
      Provider<Function<CommentOptionsTransferModel, CommentOptionsModel>> mapperProvider) {
    return new CommentOptionsModule_ProvidePresenterFactory(module, commentOptionsTransferModelProvider, mapperProvider);
  }

  public static CommentOptionsContentContract.Presenter providePresenter(
      CommentOptionsModule instance, CommentOptionsTransferModel commentOptionsTransferModel,
      Function<CommentOptionsTransferModel, CommentOptionsModel> mapper) {
    // A null presenter from the module raises NullPointerException rather than reaching the
    // component's presenter property.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(commentOptionsTransferModel, mapper));
  }
}
