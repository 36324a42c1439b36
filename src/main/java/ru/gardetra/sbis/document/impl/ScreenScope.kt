package ru.gardetra.sbis.document.impl

import javax.inject.Scope

/**
 * Скоуп зависимостей отдельного экрана модуля.
 */
@Scope
internal annotation class ScreenScope
