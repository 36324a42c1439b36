package ru.gardetra.sbis.knowledge.articlelist.carousel.di

import javax.inject.Qualifier

/**
 * Аннотация аргумента размера карусели.
 * */
@Qualifier
annotation class ArticleCarouselSize
