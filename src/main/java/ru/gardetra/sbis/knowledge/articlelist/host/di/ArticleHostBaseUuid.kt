package ru.gardetra.sbis.knowledge.articlelist.host.di

import javax.inject.Qualifier

/**
 * Qualifier для UUID текущей базы знаний, к которой принадлежит выбранная статья
 *
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ArticleHostBaseUuid
