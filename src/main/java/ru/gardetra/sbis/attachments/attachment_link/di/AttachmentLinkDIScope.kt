package ru.gardetra.sbis.attachments.attachment_link.di

import javax.inject.Scope

/**
 * Скоуп модуля [AttachmentLinkDIModule].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentLinkDIScope
