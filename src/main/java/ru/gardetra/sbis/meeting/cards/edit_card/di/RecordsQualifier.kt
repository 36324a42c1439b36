package ru.gardetra.sbis.meeting.cards.edit_card.di

import javax.inject.Qualifier

/**
 * Квалификатор для даггера для записей
 */
@Qualifier
internal annotation class RecordsQualifier
