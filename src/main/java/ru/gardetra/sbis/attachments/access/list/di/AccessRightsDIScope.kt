package ru.gardetra.sbis.attachments.access.list.di

import javax.inject.Scope

/** Область жизни зависимостей экрана прав доступа вложения. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AccessRightsDIScope
