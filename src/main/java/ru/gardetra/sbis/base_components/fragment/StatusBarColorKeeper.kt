package ru.gardetra.sbis.base_components.fragment

/**
 * Фрагмент, задающий режим статус-бара, пока он показан.
 */
interface StatusBarColorKeeper {

    /** Нужен ли светлый статус-бар (тёмные значки). */
    fun isStatusBarLightMode(): Boolean
}
