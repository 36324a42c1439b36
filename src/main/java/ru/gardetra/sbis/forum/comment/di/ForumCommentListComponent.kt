/*
 * Declares the Dagger component for one forum comment list screen. Its factory takes the singleton
 * forum component as a dependency and binds the screen arguments as instances. The component then
 * exposes the presenter built by ForumCommentListModule, and its scoped provisions are kept once
 * per component instance.
 */
package ru.gardetra.sbis.forum.comment.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.forum.comment.ui.ForumCommentListContract
import ru.gardetra.sbis.forum.di.ForumSingletonComponent
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent

/**
 * Компонент форума.
 *
 */
@ForumCommentListScope
@Component(modules = [ForumCommentListModule::class], dependencies = [ForumSingletonComponent::class])
interface ForumCommentListComponent {

    val presenter: ForumCommentListContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(
            singletonComponent: ForumSingletonComponent,
            @BindsInstance themedContext: SbisThemedContext,
            @BindsInstance @Named(COMMENT_ARTICLE_FILE_UUID) articleFileUuid: UUID?,
            @BindsInstance @Named(COMMENT_ARTICLE_THEME_UUID) themeUuid: UUID,
            @BindsInstance commentPermission: ForumCommentPermission,
            @BindsInstance commentAccessLevel: ForumCommentAccessLevel,
            @BindsInstance @Named(COMMENT_ARTICLE_REPLY_MESSAGE_UUID) replyMessageUuid: UUID?,
            @BindsInstance shareContent: CommentListShareContent?,
        ): ForumCommentListComponent
    }
}
