package ru.gardetra.sbis.attachments.signing.di

import javax.inject.Scope

/**
 * Скоуп компонента [AttachmentsSigningDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentsSigningDIScope
