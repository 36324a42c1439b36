/*
 * Assembles the object graph for one forum comment list screen and hands out its presenter. A
 * caller gets a Factory from factory(), passes the shared ForumSingletonComponent plus the
 * screen's own values to create(), and receives a component whose getPresenter() builds the
 * presenter the first time it is called. Each screen-scoped object is wrapped in DoubleCheck, so
 * one component holds at most one subscriber, subscription manager, controller, mapper, interactor
 * and presenter. Services and strings come from the singleton component, and the UUIDs,
 * permission, access level and share content come from the create() arguments.
 */
package ru.gardetra.sbis.forum.comment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.forum.comment.data.ForumCommentInteractor;
import ru.gardetra.sbis.forum.comment.data.ForumCommentVMMapper;
import ru.gardetra.sbis.forum.comment.ui.ForumCommentListContract;
import ru.gardetra.sbis.forum.di.ForumSingletonComponent;
import ru.gardetra.sbis.forums.generated.ForumsController;
import ru.gardetra.sbis.forums.generated.ForumsService;
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel;
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent;

@DaggerGenerated
public final class DaggerForumCommentListComponent {
    private DaggerForumCommentListComponent() {
    }

    /**
     * Returns a new, stateless Factory on every call; state lives only in the components it
     * creates, so two create() calls give two independent graphs with separate presenters.
     */
    public static ForumCommentListComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements ForumCommentListComponent.Factory {
        private Factory() {
        }

        @Override
        public ForumCommentListComponent create(ForumSingletonComponent forumSingletonComponent,
                SbisThemedContext sbisThemedContext, UUID uuid, UUID uuid2, ForumCommentPermission commentPermission,
                ForumCommentAccessLevel commentAccessLevel, UUID replyMessageUuid,
                CommentListShareContent commentListShareContent) {
            // Only these five arguments must be non-null, and a null among them fails here with a
            // NullPointerException. The first UUID, replyMessageUuid and commentListShareContent
            // may be null, because initialize wraps them with createNullable.
            Preconditions.checkNotNull(forumSingletonComponent);
            Preconditions.checkNotNull(sbisThemedContext);
            Preconditions.checkNotNull(uuid2);
            Preconditions.checkNotNull(commentPermission);
            Preconditions.checkNotNull(commentAccessLevel);
            // A fresh ForumCommentListModule is made for each component, so nothing the module
            // keeps is shared between screens.
            return new ForumCommentListComponentImpl(new ForumCommentListModule(), forumSingletonComponent, sbisThemedContext, uuid, uuid2, commentPermission, commentAccessLevel, replyMessageUuid, commentListShareContent);
        }
    }

    /**
     * Holds one provider per binding. They are all assigned once in initialize and read only
     * through getPresenter().
     */
    private static final class ForumCommentListComponentImpl implements ForumCommentListComponent {
        private final ForumCommentListComponentImpl forumCommentListComponentImpl = this;

        private Provider<SbisThemedContext> themedContextProvider;

        private Provider<DependencyProvider<ForumsService>> getForumServiceProvider;

        private Provider<ForumCommentVMMapper> provideMapperProvider;

        private Provider<DependencyProvider<ForumsController>> provideControllerProvider;

        private Provider<ForumCommentInteractor> provideInteractorProvider;

        private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

        private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

        private Provider<StringProvider> getStringProvider;

        /**
         * Fed from the first UUID argument of create(), which may be null, so this provider can
         * return null.
         */
        private Provider<UUID> articleFileUuidProvider;

        /**
         * Fed from the second UUID argument, which create() requires to be non-null.
         */
        private Provider<UUID> themeUuidProvider;

        private Provider<ForumCommentPermission> commentPermissionProvider;

        private Provider<ForumCommentAccessLevel> commentAccessLevelProvider;

        private Provider<UUID> replyMessageUuidProvider;

        private Provider<CommentListShareContent> shareContentProvider;

        private Provider<ForumCommentListContract.Presenter> providePresenterProvider;

        private ForumCommentListComponentImpl(ForumCommentListModule forumCommentListModuleParam,
                ForumSingletonComponent forumSingletonComponentParam, SbisThemedContext sbisThemedContextParam,
                UUID uUIDParam, UUID uUIDParam2, ForumCommentPermission forumCommentPermissionParam,
                ForumCommentAccessLevel forumCommentAccessLevelParam, UUID uUIDParam3,
                CommentListShareContent commentListShareContentParam) {
            initialize(forumCommentListModuleParam, forumSingletonComponentParam, sbisThemedContextParam, uUIDParam, uUIDParam2, forumCommentPermissionParam, forumCommentAccessLevelParam, uUIDParam3, commentListShareContentParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ForumCommentListModule forumCommentListModuleParam,
                final ForumSingletonComponent forumSingletonComponentParam, final SbisThemedContext sbisThemedContextParam,
                final UUID uUIDParam, final UUID uUIDParam2, final ForumCommentPermission forumCommentPermissionParam,
                final ForumCommentAccessLevel forumCommentAccessLevelParam, final UUID uUIDParam3,
                final CommentListShareContent commentListShareContentParam) {
            // The order of assignments matters: each factory receives the provider fields it
            // depends on at the moment it is built. Moving a line above the one that assigns its
            // dependency would hand that factory a null provider, and the failure would only show
            // when the presenter is first requested.
            this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(ForumCommentListModule_ProvideEventManagerServiceSubscriberFactory.create(forumCommentListModuleParam));
            this.provideSubscriptionManagerProvider = DoubleCheck.provider(ForumCommentListModule_ProvideSubscriptionManagerFactory.create(forumCommentListModuleParam, provideEventManagerServiceSubscriberProvider));
            // Not cached, so each get() asks the singleton component again. Here it is read only
            // by the cached controller provider, so that happens at most once per component.
            this.getForumServiceProvider = new GetForumServiceProvider(forumSingletonComponentParam);
            this.provideControllerProvider = DoubleCheck.provider(ForumCommentListModule_ProvideControllerFactory.create(forumCommentListModuleParam, getForumServiceProvider));
            // InstanceFactory.create rejects null, whereas createNullable, used below for the
            // optional values, accepts it.
            this.themedContextProvider = InstanceFactory.create(sbisThemedContextParam);
            this.provideMapperProvider = DoubleCheck.provider(ForumCommentListModule_ProvideMapperFactory.create(forumCommentListModuleParam, themedContextProvider));
            this.provideInteractorProvider = DoubleCheck.provider(ForumCommentListModule_ProvideInteractorFactory.create(forumCommentListModuleParam, provideControllerProvider, provideMapperProvider));
            this.getStringProvider = new GetStringProviderProvider(forumSingletonComponentParam);
            this.articleFileUuidProvider = InstanceFactory.createNullable(uUIDParam);
            this.themeUuidProvider = InstanceFactory.create(uUIDParam2);
            this.commentPermissionProvider = InstanceFactory.create(forumCommentPermissionParam);
            this.commentAccessLevelProvider = InstanceFactory.create(forumCommentAccessLevelParam);
            this.replyMessageUuidProvider = InstanceFactory.createNullable(uUIDParam3);
            this.shareContentProvider = InstanceFactory.createNullable(commentListShareContentParam);
            // Nothing is built yet. The first get() on this provider pulls the subscription
            // manager, interactor, string provider and the five plain values, and then keeps the
            // resulting presenter.
            this.providePresenterProvider = DoubleCheck.provider(ForumCommentListModule_ProvidePresenterFactory.create(forumCommentListModuleParam, provideSubscriptionManagerProvider, provideInteractorProvider, getStringProvider, articleFileUuidProvider, themeUuidProvider, commentPermissionProvider, commentAccessLevelProvider, replyMessageUuidProvider, shareContentProvider));
        }

        @Override
        public ForumCommentListContract.Presenter getPresenter() {
            // Every call on the same component returns the same presenter instance; only the first
            // call builds the graph.
            return providePresenterProvider.get();
        }

        /**
         * Adapts the singleton component's forum-service accessor to a Provider, so module
         * factories can depend on it like any other binding.
         */
        private static final class GetForumServiceProvider implements Provider<DependencyProvider<ForumsService>> {
            private final ForumSingletonComponent forumSingletonComponent;

            GetForumServiceProvider(ForumSingletonComponent forumSingletonComponent) {
                this.forumSingletonComponent = forumSingletonComponent;
            }

            @Override
            public DependencyProvider<ForumsService> get() {
                // Throws a NullPointerException if the singleton component returns null, rather
                // than passing null on to the controller.
                return Preconditions.checkNotNullFromComponent(forumSingletonComponent.getForumService());
            }
        }

        private static final class GetStringProviderProvider implements Provider<StringProvider> {
            private final ForumSingletonComponent forumSingletonComponent;

            GetStringProviderProvider(ForumSingletonComponent forumSingletonComponent) {
                this.forumSingletonComponent = forumSingletonComponent;
            }

            @Override
            public StringProvider get() {
                // Same null rule as the service accessor. Because this provider is not wrapped,
                // each presenter build calls getStringProvider() again.
                return Preconditions.checkNotNullFromComponent(forumSingletonComponent.getStringProvider());
            }
        }
    }
}
