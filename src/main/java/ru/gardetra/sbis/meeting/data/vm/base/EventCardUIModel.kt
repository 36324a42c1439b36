package ru.gardetra.sbis.meeting.data.vm.base

/**
 * Базовая модель представления карточки события.
 */
abstract class EventCardUIModel
