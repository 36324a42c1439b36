package ru.gardetra.sbis.knowledge.articlelist.carousel.di

import javax.inject.Qualifier

/**
 * Аннотация аргумента базы знаний.
 * */
@Qualifier
annotation class ArticleCarouselBaseUuid
