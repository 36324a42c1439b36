package ru.gardetra.sbis.forum.comment.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/** Scope на уровне экрана комментариев.
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForumCommentListScope
