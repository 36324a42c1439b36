package ru.gardetra.sbis.contractors_card.host.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп для контейнера навигации карточки.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ContractorCardHostScope
