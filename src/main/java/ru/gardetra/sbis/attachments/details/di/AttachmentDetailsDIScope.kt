package ru.gardetra.sbis.attachments.details.di

import javax.inject.Scope

/**
 * Скоуп модуля [AttachmentDetailsDIModule].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentDetailsDIScope
