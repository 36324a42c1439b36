/*
 * Builds the comment list presenter by resolving nine inputs and passing them, with the module, to
 * ForumCommentListModule.providePresenter. Two of the inputs are cached objects (the subscription
 * manager and the interactor), the string provider comes from the singleton component, and the
 * remaining six are plain values the component received in create(). The component wraps this
 * factory in DoubleCheck, so get() runs once per screen and later presenter requests reuse the
 * result.
 */
package ru.gardetra.sbis.forum.comment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.forum.comment.data.ForumCommentInteractor;
import ru.gardetra.sbis.forum.comment.ui.ForumCommentListContract;
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel;
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent;

/**
 * The Named qualifier metadata marks that some bindings feeding this factory are qualified by
 * name. The component supplies its three UUID inputs as separate providers rather than by type
 * alone.
 */
@ScopeMetadata("ru.gardetra.sbis.forum.comment.di.ForumCommentListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumCommentListModule_ProvidePresenterFactory implements Factory<ForumCommentListContract.Presenter> {
    private final ForumCommentListModule module;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    private final Provider<ForumCommentInteractor> interactorProvider;

    private final Provider<StringProvider> stringProvider;

    // May return null, because the component built it with createNullable from the first UUID
    // argument.
    private final Provider<UUID> articleFileUuidProvider;

    // Never null, because the component built it with InstanceFactory.create, which rejects null.
    private final Provider<UUID> themeUuidProvider;

    private final Provider<ForumCommentPermission> commentPermissionProvider;

    private final Provider<ForumCommentAccessLevel> commentAccessLevelProvider;

    // Nullable like the article file UUID: the component allows a missing reply target here.
    private final Provider<UUID> replyMessageUuidProvider;

    // Nullable as well. The presenter may receive no share content at all.
    private final Provider<CommentListShareContent> shareContentProvider;

    public ForumCommentListModule_ProvidePresenterFactory(ForumCommentListModule module,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<ForumCommentInteractor> interactorProvider,
            Provider<StringProvider> stringProvider, Provider<UUID> articleFileUuidProvider,
            Provider<UUID> themeUuidProvider,
            Provider<ForumCommentPermission> commentPermissionProvider,
            Provider<ForumCommentAccessLevel> commentAccessLevelProvider,
            Provider<UUID> replyMessageUuidProvider,
            Provider<CommentListShareContent> shareContentProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.interactorProvider = interactorProvider;
        this.stringProvider = stringProvider;
        this.articleFileUuidProvider = articleFileUuidProvider;
        this.themeUuidProvider = themeUuidProvider;
        this.commentPermissionProvider = commentPermissionProvider;
        this.commentAccessLevelProvider = commentAccessLevelProvider;
        this.replyMessageUuidProvider = replyMessageUuidProvider;
        this.shareContentProvider = shareContentProvider;
    }

    @Override
    public ForumCommentListContract.Presenter get() {
        // Arguments are passed strictly by position, and three of them are UUIDs. Swapping
        // articleFileUuidProvider, themeUuidProvider or replyMessageUuidProvider would still
        // compile but would hand the presenter the wrong identifier, for example the theme UUID in
        // place of the reply target.
        return providePresenter(module, subscriptionManagerProvider.get(), interactorProvider.get(), stringProvider.get(), articleFileUuidProvider.get(), themeUuidProvider.get(), commentPermissionProvider.get(), commentAccessLevelProvider.get(), replyMessageUuidProvider.get(), shareContentProvider.get());
    }

    // Takes the providers in the same order as the constructor and providePresenter. The
    // component's call in initialize must list them in exactly this order.
    public static ForumCommentListModule_ProvidePresenterFactory create(ForumCommentListModule module,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<ForumCommentInteractor> interactorProvider,
            Provider<StringProvider> stringProvider, Provider<UUID> articleFileUuidProvider,
            Provider<UUID> themeUuidProvider,
            Provider<ForumCommentPermission> commentPermissionProvider,
            Provider<ForumCommentAccessLevel> commentAccessLevelProvider,
            Provider<UUID> replyMessageUuidProvider,
            Provider<CommentListShareContent> shareContentProvider) {
        return new ForumCommentListModule_ProvidePresenterFactory(module, subscriptionManagerProvider, interactorProvider, stringProvider, articleFileUuidProvider, themeUuidProvider, commentPermissionProvider, commentAccessLevelProvider, replyMessageUuidProvider, shareContentProvider);
    }

    public static ForumCommentListContract.Presenter providePresenter(ForumCommentListModule instance,
            SubscriptionManager subscriptionManager, ForumCommentInteractor interactor,
            StringProvider stringProvider, UUID articleFileUuid, UUID themeUuid,
            ForumCommentPermission commentPermission, ForumCommentAccessLevel commentAccessLevel,
            UUID replyMessageUuid, CommentListShareContent shareContent) {
        // Only the module's return value is null-checked. The nullable inputs above are forwarded
        // unchanged, so providePresenter must accept null for those three arguments.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(subscriptionManager, interactor, stringProvider, articleFileUuid, themeUuid, commentPermission, commentAccessLevel, replyMessageUuid, shareContent));
    }
}
