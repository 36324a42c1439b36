package ru.gardetra.sbis.attachments.access.control.di

import javax.inject.Scope

/** Область жизни зависимостей экрана изменения настроек доступа. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChangeAccessRightDIScope
