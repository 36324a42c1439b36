package ru.gardetra.sbis.crypto_operation.features.backup.di

import dagger.Module

/**
 * DI-модуль для связи компонента фичи резервного хранилища с родительским компонентом.
 */
@Module(subcomponents = [BackupDiComponent::class])
internal object BackupDiSubcomponentModule
