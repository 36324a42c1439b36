package ru.gardetra.sbis.attachments.action.di

import javax.inject.Scope

/**
 * Скоуп компонента [AttachmentActionDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentActionDIScope
