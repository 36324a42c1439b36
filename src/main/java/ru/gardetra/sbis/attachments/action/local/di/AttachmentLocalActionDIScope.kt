package ru.gardetra.sbis.attachments.action.local.di

import javax.inject.Scope

/**
 * Скоуп модуля [AttachmentLocalActionDIModule].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentLocalActionDIScope
