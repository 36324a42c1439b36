package ru.gardetra.sbis.my_vacations.rules.store

/** Наименование стора, используемое при создании и логгировании. */
internal const val STORE_NAME = "VacationRulesStore"
