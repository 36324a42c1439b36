package ru.gardetra.sbis.auth_request_code.host

import androidx.fragment.app.Fragment

/**
 * Возвращает родительский фрагмент либо родительский фрагмент родительского фрагмента,
 * приведенный к интерфейсу [T], либо null если тип не совпадает.
 */
internal inline fun <reified T> Fragment.findParentAs(): T? =
    parentFragment as? T ?: parentFragment?.parentFragment as? T
