/*
 * Builds the comment-options dependency graph: a builder takes a themed context and a transfer
 * model, and build creates a component whose providers turn them into a mapper and a presenter.
 * The mapper is made from the themed context, and the presenter from the transfer model plus that
 * mapper. Both are cached per component, so one component hands out a single presenter however
 * often it is asked.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsModel;
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentContract;
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommentOptionsComponent {
  private DaggerCommentOptionsComponent() {
  }

  // Each call returns a fresh builder, and both setters must be called on it before build.
  public static CommentOptionsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CommentOptionsComponent.Builder {
    private Builder() {
    }

    @Override
    public CommentOptionsComponent build() {
      // Dagger's builder check throws IllegalStateException when either instance was never set, so
      // a forgotten setter call fails here rather than later inside a factory.
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(commentOptionsTransferModel, CommentOptionsTransferModel.class);
      // A new module object is made on every build, so separate components share no module state.
      return new CommentOptionsComponentImpl(new CommentOptionsModule(), themeContext, commentOptionsTransferModel);
    }

    private SbisThemedContext themeContext;

    private CommentOptionsTransferModel commentOptionsTransferModel;

    @Override
    public Builder themeContext(SbisThemedContext themeContext) {
      // Null is rejected at once with a NullPointerException, so build can only find these fields
      // null when the setter was never called.
      this.themeContext = Preconditions.checkNotNull(themeContext);
      return this;
    }

    @Override
    public Builder commentOptionsTransferModel(
        CommentOptionsTransferModel commentOptionsTransferModel) {
      this.commentOptionsTransferModel = Preconditions.checkNotNull(commentOptionsTransferModel);
      return this;
    }
  }

  public static final class CommentOptionsComponentImpl implements CommentOptionsComponent {
    private final CommentOptionsComponentImpl commentOptionsComponentImpl = this;

    private Provider<SbisThemedContext> themeContextProvider;

    private Provider<CommentOptionsTransferModel> commentOptionsTransferModelProvider;

    private Provider<Function<CommentOptionsTransferModel, CommentOptionsModel>> provideOptionsMapperProvider;

    private Provider<CommentOptionsContentContract.Presenter> providePresenterProvider;

    private CommentOptionsComponentImpl(CommentOptionsModule commentOptionsModuleParam,
        SbisThemedContext themeContextParam,
        CommentOptionsTransferModel commentOptionsTransferModelParam) {
      initialize(commentOptionsModuleParam, themeContextParam, commentOptionsTransferModelParam);
    }

    private void initialize(final CommentOptionsModule commentOptionsModuleParam,
        final SbisThemedContext themeContextParam,
        final CommentOptionsTransferModel commentOptionsTransferModelParam) {
      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      this.commentOptionsTransferModelProvider = InstanceFactory.create(commentOptionsTransferModelParam);
      // DoubleCheck memoizes the factory, so the module's mapper method runs at most once per
      // component; this line must come before the presenter provider, which reads this field.
      this.provideOptionsMapperProvider = DoubleCheck.provider(CommentOptionsModule_ProvideOptionsMapperFactory.create(commentOptionsModuleParam, themeContextProvider));
      this.providePresenterProvider = DoubleCheck.provider(CommentOptionsModule_ProvidePresenterFactory.create(commentOptionsModuleParam, commentOptionsTransferModelProvider, provideOptionsMapperProvider));
    }

    @Override
    public CommentOptionsContentContract.Presenter getPresenter() {
      // Repeat calls return the same presenter, built on the first call together with the mapper
      // it needs.
      return providePresenterProvider.get();
    }
  }
}
