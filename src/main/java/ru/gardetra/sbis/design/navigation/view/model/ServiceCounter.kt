package ru.gardetra.sbis.design.navigation.view.model

/**
 * Класс для расчёта сервисного счетчика.
 *
 * @param counterName        название сервисного счетчика.
 * @param useTotalCounterAsSecondary нужно ли использовать общий счетчик параллельных страниц для второстепенного
 * счетчика (в данном случае [counterName]).
 */
class ServiceCounter(counterName: String, useTotalCounterAsSecondary: Boolean = false) :
    NavigationItemCounter(useTotalCounterAsSecondary, counterName)
