package ru.gardetra.sbis.document.impl

import javax.inject.Scope

/**
 * Скоуп зависимостей, существующих в пределах хост-фрагмента модуля.
 */
@Scope
internal annotation class HostScope
