package ru.gardetra.sbis.certificate_backup.di

import javax.inject.Scope

/**
 * Область жизни зависимостей DI-компонента экрана бэкапа сертификатов.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BackupDiScope
