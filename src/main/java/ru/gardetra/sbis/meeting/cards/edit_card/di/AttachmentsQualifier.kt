package ru.gardetra.sbis.meeting.cards.edit_card.di

import javax.inject.Qualifier

/**
 * Квалификатор для даггера для вложений
 */
@Qualifier
internal annotation class AttachmentsQualifier
