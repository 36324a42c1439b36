package ru.gardetra.sbis.knowledge.articlelist.table.di

import javax.inject.Qualifier

/** Аннотация для переопределенного [ScrollHelper]. */
@Qualifier
annotation class ArticleTableScrollHelper
