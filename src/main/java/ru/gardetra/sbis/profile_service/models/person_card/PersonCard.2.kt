package ru.gardetra.sbis.profile_service.models.person_card

/** Пустая строка. */
private val EMPTY = ""
