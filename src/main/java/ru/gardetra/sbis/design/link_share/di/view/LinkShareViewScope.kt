package ru.gardetra.sbis.design.link_share.di.view

import javax.inject.Scope

/**
 * Область жизни экрана "Поделиться ссылкой".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LinkShareViewScope
