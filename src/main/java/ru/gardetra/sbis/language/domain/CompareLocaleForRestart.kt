package ru.gardetra.sbis.language.domain

/** Нужен ли перезапуск: локаль [newLocale] отличается от прежней [oldLocale]. */
internal fun compareLocaleForRestart(newLocale: String, oldLocale: String): Boolean = newLocale != oldLocale
