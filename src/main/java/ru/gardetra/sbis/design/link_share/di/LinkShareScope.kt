package ru.gardetra.sbis.design.link_share.di

import javax.inject.Scope

/**
 * Область жизни компонента "Поделиться ссылкой".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LinkShareScope
