package ru.gardetra.sbis.certificate_nfc_access.di

import javax.inject.Scope

/**
 * Область жизни зависимостей DI-компонента nfc-носителя.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NfcMediaDiScope
