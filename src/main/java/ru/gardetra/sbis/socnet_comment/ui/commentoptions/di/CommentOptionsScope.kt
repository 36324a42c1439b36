package ru.gardetra.sbis.socnet_comment.ui.commentoptions.di

import javax.inject.Scope

/**
 * Область жизни компонента окна опций комментария.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CommentOptionsScope
