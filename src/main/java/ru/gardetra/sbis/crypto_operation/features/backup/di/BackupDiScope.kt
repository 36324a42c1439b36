package ru.gardetra.sbis.crypto_operation.features.backup.di

import javax.inject.Scope

/** Скоуп DI-компонента фичи резервного хранилища. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BackupDiScope
