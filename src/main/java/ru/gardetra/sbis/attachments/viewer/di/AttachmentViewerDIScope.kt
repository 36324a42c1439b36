package ru.gardetra.sbis.attachments.viewer.di

import javax.inject.Scope

/**
 * Скоуп зависимостей просмотрщика вложений [AttachmentViewerDIModule].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentViewerDIScope
