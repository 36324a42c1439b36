/*
 * Builds the Dagger object graph for the comment list screen and hands out its presenter. The
 * Builder collects the screen's runtime inputs: the scroll flag, themed context, emoji feature, an
 * optional target message UUID and the parent singleton component. build() checks the required
 * inputs and creates CommentListComponentImpl. Its initialize wires every provider in dependency
 * order, from comment controller and repository through mappers and interactors to the presenter.
 * Most bindings are cached per component instance, while the dependency object and network
 * utilities are fetched from the parent component on each request.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.comments.generated.CommentMessage;
import ru.gardetra.sbis.comments.generated.CommentsController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentActionInteractor;
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentListInteractor;
import ru.gardetra.sbis.socnet_comment.data.observer.CommentObserver;
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepository;
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentDependency;
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentSingletonComponent;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentEmojiFeature;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListContract;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListUiFilter;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.PendingScrollConfiguration;
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;

/**
 * Only an entry point: the private constructor blocks instances, so callers start from builder().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCommentListComponent {
  private DaggerCommentListComponent() {
  }

  public static CommentListComponent.Builder builder() {
    // Each call returns a new Builder, so separate screens never share collected inputs.
    return new Builder();
  }

  public static final class Builder implements CommentListComponent.Builder {
    /**
     * Boxed so that null can mean "not set yet", which build() checks before creating the
     * component.
     */
    private Boolean scrollToCommentSection;

    private SbisThemedContext themeContext;

    private CommentEmojiFeature emojiFeature;

    /**
     * The only optional input; it stays null unless targetMessageUuid is called with a value.
     */
    private UUID targetMessageUuid;

    private SocnetCommentSingletonComponent socnetCommentSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder scrollToCommentSection(boolean scrollToCommentSection) {
      // The argument is an autoboxed primitive, so this check cannot fail; storing it is what
      // marks the flag as supplied.
      this.scrollToCommentSection = Preconditions.checkNotNull(scrollToCommentSection);
      return this;
    }

    @Override
    public Builder themeContext(SbisThemedContext themeContext) {
      this.themeContext = Preconditions.checkNotNull(themeContext);
      return this;
    }

    @Override
    public Builder emojiFeature(CommentEmojiFeature emojiFeature) {
      this.emojiFeature = Preconditions.checkNotNull(emojiFeature);
      return this;
    }

    @Override
    public Builder targetMessageUuid(UUID targetMessageUuid) {
      // No null check here, because a null UUID is a valid value and build() does not require it.
      this.targetMessageUuid = targetMessageUuid;
      return this;
    }

    @Override
    public Builder singletonComponent(SocnetCommentSingletonComponent singletonComponent) {
      // The parent component later supplies the SocnetCommentDependency and NetworkUtils bindings.
      this.socnetCommentSingletonComponent = Preconditions.checkNotNull(singletonComponent);
      return this;
    }

    @Override
    public CommentListComponent build() {
      // Each required input must have been set, otherwise checkBuilderRequirement throws
      // IllegalStateException naming the missing type. The target UUID is not checked.
      Preconditions.checkBuilderRequirement(emojiFeature, CommentEmojiFeature.class);
      Preconditions.checkBuilderRequirement(scrollToCommentSection, Boolean.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(socnetCommentSingletonComponent, SocnetCommentSingletonComponent.class);
      // A new CommentListModule is created per build, so calling build twice yields two
      // independent graphs with separate cached objects.
      return new CommentListComponentImpl(new CommentListModule(), socnetCommentSingletonComponent, targetMessageUuid, emojiFeature, scrollToCommentSection, themeContext);
    }
  }

  // Holds one provider per binding; the fields are filled once in initialize and read only through
  // getPresenter.
  public static final class CommentListComponentImpl implements CommentListComponent {
    private final CommentListComponentImpl commentListComponentImpl = this;

    private Provider<Boolean> scrollToCommentSectionProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private Provider<CommentEmojiFeature> emojiFeatureProvider;

    private Provider<UUID> targetMessageUuidProvider;

    private Provider<DependencyProvider<CommentsController>> provideCommentControllerProvider;

    private Provider<CommentRepository> provideCommentRepositoryProvider;

    private Provider<RichTextConverter> provideRichTextConverterProvider;

    private Provider<SocnetRatingMapperConfiguration> provideSocnetRatingMapperConfigurationProvider;

    private Provider<RatingDataProvider<CommentMessage>> provideCommentRatingMapperDataProvider;

    private Provider<RatingMapper<CommentMessage>> provideRatingMapperProvider;

    private Provider<SocnetCommentDependency> getDependencyProvider;

    private Provider<SocnetReactionPanelDataProvider<CommentMessage>> provideReactionDataProvider;

    private Provider<SocnetReactionMapper<CommentMessage>> provideReactionMapperProvider;

    private Provider<Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> provideMapperProvider;

    private Provider<CommentListInteractor> provideListInteractorProvider;

    private Provider<CommentActionInteractor> provideActionInteractorProvider;

    private Provider<CommentObserver> provideCommentObserverProvider;

    private Provider<DependencyProvider<RatingController>> provideRatingControllerProvider;

    private Provider<RatingObserver> provideRatingObserverProvider;

    private Provider<PendingScrollConfiguration> provideScrollConfigurationProvider;

    private Provider<CommentListUiFilter> provideFilterProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    /**
     * Root of the graph: resolving it pulls in interactors, observers, the filter, the
     * subscription manager and the parent's bindings.
     */
    private Provider<CommentListContract.Presenter> providePresenterProvider;

    private CommentListComponentImpl(CommentListModule commentListModuleParam,
        SocnetCommentSingletonComponent socnetCommentSingletonComponentParam,
        UUID targetMessageUuidParam, CommentEmojiFeature emojiFeatureParam,
        Boolean scrollToCommentSectionParam, SbisThemedContext themeContextParam) {

      // All wiring happens eagerly here, but no module method runs until a provider's get() is
      // first called.
      initialize(commentListModuleParam, socnetCommentSingletonComponentParam, targetMessageUuidParam, emojiFeatureParam, scrollToCommentSectionParam, themeContextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommentListModule commentListModuleParam,
        final SocnetCommentSingletonComponent socnetCommentSingletonComponentParam,
        final UUID targetMessageUuidParam, final CommentEmojiFeature emojiFeatureParam,
        final Boolean scrollToCommentSectionParam, final SbisThemedContext themeContextParam) {
      // DoubleCheck.provider creates the value lazily on first get() and returns that same
      // instance afterwards, so the controller is shared by the repository and the comment
      // observer.
      this.provideCommentControllerProvider = DoubleCheck.provider(CommentListModule_ProvideCommentControllerFactory.create(commentListModuleParam));
      this.provideCommentRepositoryProvider = DoubleCheck.provider(CommentListModule_ProvideCommentRepositoryFactory.create(commentListModuleParam, provideCommentControllerProvider));
      // InstanceFactory wraps a value the caller already supplied, so no caching wrapper is
      // needed.
      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      this.provideRichTextConverterProvider = DoubleCheck.provider(CommentListModule_ProvideRichTextConverterFactory.create(commentListModuleParam, themeContextProvider));
      this.emojiFeatureProvider = InstanceFactory.create(emojiFeatureParam);
      this.provideSocnetRatingMapperConfigurationProvider = DoubleCheck.provider(CommentListModule_ProvideSocnetRatingMapperConfigurationFactory.create(commentListModuleParam, themeContextProvider, emojiFeatureProvider));
      this.provideCommentRatingMapperDataProvider = DoubleCheck.provider(CommentListModule_ProvideCommentRatingMapperDataProviderFactory.create(commentListModuleParam));
      this.provideRatingMapperProvider = DoubleCheck.provider(CommentListModule_ProvideRatingMapperFactory.create(commentListModuleParam, themeContextProvider, provideSocnetRatingMapperConfigurationProvider, provideCommentRatingMapperDataProvider));
      // Not wrapped in DoubleCheck, so every get() asks the parent component again instead of
      // caching the result here.
      this.getDependencyProvider = new GetDependencyProvider(socnetCommentSingletonComponentParam);
      this.provideReactionDataProvider = DoubleCheck.provider(CommentListModule_ProvideReactionDataProviderFactory.create(commentListModuleParam, getDependencyProvider));
      this.provideReactionMapperProvider = DoubleCheck.provider(CommentListModule_ProvideReactionMapperFactory.create(commentListModuleParam, themeContextProvider, provideReactionDataProvider));
      // createNullable is used because the UUID may be absent; InstanceFactory.create would reject
      // a null value.
      this.targetMessageUuidProvider = InstanceFactory.createNullable(targetMessageUuidParam);
      // The mapper turns a ListResult of CommentMessage with its HashMap of strings into a
      // PagedListResult of UniversalBindingItem. It draws on the rich text converter, rating and
      // reaction mappers, the parent dependency, the emoji feature and the possibly null target
      // UUID, so all of these are assigned above.
      this.provideMapperProvider = DoubleCheck.provider(CommentListModule_ProvideMapperFactory.create(commentListModuleParam, themeContextProvider, provideRichTextConverterProvider, provideRatingMapperProvider, provideReactionMapperProvider, getDependencyProvider, emojiFeatureProvider, targetMessageUuidProvider));
      this.provideListInteractorProvider = DoubleCheck.provider(CommentListModule_ProvideListInteractorFactory.create(commentListModuleParam, provideCommentRepositoryProvider, provideMapperProvider));
      this.scrollToCommentSectionProvider = InstanceFactory.create(scrollToCommentSectionParam);
      this.provideActionInteractorProvider = DoubleCheck.provider(CommentListModule_ProvideActionInteractorFactory.create(commentListModuleParam, provideCommentRepositoryProvider));
      this.provideCommentObserverProvider = DoubleCheck.provider(CommentListModule_ProvideCommentObserverFactory.create(commentListModuleParam, provideCommentControllerProvider));
      // Separate from the comment controller; only the rating observer on the next line consumes
      // it.
      this.provideRatingControllerProvider = DoubleCheck.provider(CommentListModule_ProvideRatingControllerFactory.create(commentListModuleParam));
      this.provideRatingObserverProvider = DoubleCheck.provider(CommentListModule_ProvideRatingObserverFactory.create(commentListModuleParam, provideRatingControllerProvider));
      this.provideScrollConfigurationProvider = DoubleCheck.provider(CommentListModule_ProvideScrollConfigurationFactory.create(commentListModuleParam, themeContextProvider));
      this.provideFilterProvider = DoubleCheck.provider(CommentListModule_ProvideFilterFactory.create(commentListModuleParam));
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(CommentListModule_ProvideEventManagerSubscriberFactory.create(commentListModuleParam));
      // The subscription manager receives the cached event manager subscriber created on the line
      // above.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(CommentListModule_ProvideSubscriptionManagerFactory.create(commentListModuleParam, provideEventManagerSubscriberProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(socnetCommentSingletonComponentParam);
      // Built last because it takes thirteen inputs, which include the list interactor, target
      // UUID, scroll flag, both observers, scroll configuration, filter, subscription manager,
      // network utilities, emoji feature and parent dependency.
      this.providePresenterProvider = DoubleCheck.provider(CommentListModule_ProvidePresenterFactory.create(commentListModuleParam, provideListInteractorProvider, targetMessageUuidProvider, scrollToCommentSectionProvider, provideActionInteractorProvider, provideCommentObserverProvider, provideRatingObserverProvider, provideScrollConfigurationProvider, provideFilterProvider, provideSubscriptionManagerProvider, getNetworkUtilsProvider, emojiFeatureProvider, getDependencyProvider));
    }

    @Override
    public CommentListContract.Presenter getPresenter() {
      // The first call builds the whole chain of cached objects. Later calls on the same component
      // return the same presenter.
      return providePresenterProvider.get();
    }

    /**
     * Adapts a method of the parent component to the Provider interface so module factories can
     * depend on it like any local binding.
     */
    public static final class GetDependencyProvider implements Provider<SocnetCommentDependency> {
      private final SocnetCommentSingletonComponent socnetCommentSingletonComponent;

      public GetDependencyProvider(SocnetCommentSingletonComponent socnetCommentSingletonComponent) {
        this.socnetCommentSingletonComponent = socnetCommentSingletonComponent;
      }

      @Override
      public SocnetCommentDependency get() {
        // checkNotNullFromComponent throws NullPointerException if the parent's getDependency
        // returns null, so consumers never receive null.
        return Preconditions.checkNotNullFromComponent(socnetCommentSingletonComponent.getDependency());
      }
    }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final SocnetCommentSingletonComponent socnetCommentSingletonComponent;

      public GetNetworkUtilsProvider(SocnetCommentSingletonComponent socnetCommentSingletonComponent) {
        this.socnetCommentSingletonComponent = socnetCommentSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        // Same adapter pattern for NetworkUtils. A null from the parent fails here, at request
        // time, not when the component is built.
        return Preconditions.checkNotNullFromComponent(socnetCommentSingletonComponent.getNetworkUtils());
      }
    }
  }
}
