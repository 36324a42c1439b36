package ru.gardetra.sbis.attachments.loading.content.di

import javax.inject.Scope

/**
 * Скоуп зависимостей экрана загрузок [DownloadFragmentDIModule].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DownloadFragmentDIScope
