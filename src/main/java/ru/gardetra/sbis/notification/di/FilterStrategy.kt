package ru.gardetra.sbis.notification.di

import java.util.HashSet

import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Описание работы фильтра выбранных типов пуш-нотификаций
 *
 * @param types типы пуш-нотификаций
 */
sealed class FilterStrategy(private vararg val types: NotificationType) {

    /**Получение ключей выбранных типов пуш-нотификаций**/
    val notificationTypes: HashSet<Int> get() = HashSet<Int>(types.size).apply { types.forEach { add(it.value) } }

    /**
     * Стратегия фильтрации по включению, отображать только указанные события
     *
     * @param types типы пуш-нотификаций
     */
    class IncludeFilterStrategy(vararg types: NotificationType): FilterStrategy(*types)

    /**
     * Стратегия фильтрации по исключению, отображать все события, кроме указанных
     *
     * @param types типы пуш-нотификаций
     */
    class ExcludeFilterStrategy(vararg types: NotificationType): FilterStrategy(*types)

    /**
     * Проверка является ли указанное событие фильтруемым
     *
     * @param type фильтруемый тип пуш-нотификаций
     * @return true, если тип пуш-нотификаций соответствует стратегии фильтрации
     */
    fun require(type: NotificationType): Boolean = when(this) {
        is IncludeFilterStrategy -> containsType(type)
        is ExcludeFilterStrategy -> !containsType(type)
    }

    /**
     * Проверка содержит ли стратегия указанный тип пуш-нотификаций
     *
     * @param type фильтруемый тип пуш-нотификаций
     * @return true, если стратегия содержит указанный тип пуш-нотификаций
     */
    private fun containsType(type: NotificationType): Boolean = type in types

    /**
     * The class check makes the strategy kind part of equality, so Include(A) never equals
     * Exclude(A).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterStrategy

        // contentEquals is order-sensitive, so Include(A, B) differs from Include(B, A) although
        // both filter alike. isCustomPushConfiguration relies on this equality.
        if (!types.contentEquals(other.types)) return false

        return true
    }

    override fun hashCode(): Int {
        return types.contentHashCode()
    }
}
