package ru.gardetra.sbis.design.reactions.authors.host.di

import javax.inject.Scope

/**
 * Scope компонента экрана авторов реакций.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ReactionAuthorsScope
