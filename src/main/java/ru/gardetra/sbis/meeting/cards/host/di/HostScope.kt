package ru.gardetra.sbis.meeting.cards.host.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Скоуп единого окна карточки встречи (хост)
 * Внутри хоста животут все кусочки, которые нужны для работы
 * всех окон в параллели с ним
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class HostScope
