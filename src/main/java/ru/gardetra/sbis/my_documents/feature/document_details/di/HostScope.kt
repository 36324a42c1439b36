package ru.gardetra.sbis.my_documents.feature.document_details.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Аннотация скоупа для времени жизни хоста деталей документа.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class HostScope
