package ru.gardetra.sbis.design.navigation.view.model

/**
 * Базовый класс, задающий основные параметры счетчика для элемента навигации.
 *
 * @param useTotalCounterAsSecondary флаг, указывающий использовать ли общий счетчик для параллельных страниц,
 * как второстепенный.
 * @param serviceCounterName название сервисного счетчика.
 * @param navigationCounter экземпляр класса, реализующего интерфейс [NavigationCounter].
 *
 * @see [ServiceCounter]
 */
sealed class NavigationItemCounter(
    internal val useTotalCounterAsSecondary: Boolean,
    internal val serviceCounterName: String? = null,
    internal val navigationCounter: NavigationCounter? = null,
)
