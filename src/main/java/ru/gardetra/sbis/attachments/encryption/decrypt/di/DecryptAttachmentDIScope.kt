package ru.gardetra.sbis.attachments.encryption.decrypt.di

import javax.inject.Scope

/**
 * Скоуп компонента расшифровки вложения ([DecryptAttachmentDIModule]).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DecryptAttachmentDIScope
