package ru.gardetra.sbis.knowledge.baselist.carousel.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
[KnowledgeBaseCarouselComponent] определен как зависящий от [KnowledgeSingletonComponent]. Скоуп компонента.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KnowledgeBaseCarouselScope
