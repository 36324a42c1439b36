package ru.gardetra.sbis.attachments.loading.di

import javax.inject.Scope

/**
 * Скоуп компонента [AttachmentsLoadingDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentsLoadingDIScope
