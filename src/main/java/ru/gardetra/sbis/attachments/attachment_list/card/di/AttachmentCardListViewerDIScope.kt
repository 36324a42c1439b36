package ru.gardetra.sbis.attachments.attachment_list.card.di

import javax.inject.Scope

/**
 * Скоуп компонента [AttachmentCardListViewerDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentCardListViewerDIScope
