package ru.gardetra.sbis.share_menu.di

import javax.inject.Scope

/**
 * Область видимости DI-компонента [ShareMenuActivityComponent] активити меню "поделиться".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ShareMenuActivityScope
