package ru.gardetra.sbis.socnet_comment.ui.commentlist.di

import javax.inject.Scope

/**
 * Объекты с этой областью живут столько же, сколько один CommentListComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CommentListScope
