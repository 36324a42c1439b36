package ru.gardetra.sbis.design.reactions.authors.content.di

import javax.inject.Scope

/**
 * Scope компонента списка авторов реакций.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ReactionAuthorsContentScope
