package ru.gardetra.sbis.attachments.di

import javax.inject.Scope

/**
 * Скоуп компонента [AttachmentsDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentsDIScope
