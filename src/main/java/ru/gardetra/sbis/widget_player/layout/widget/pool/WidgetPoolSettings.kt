package ru.gardetra.sbis.widget_player.layout.widget.pool

/**
 * Настройки пула повторно используемых [Widget](-ов).
 *
 * @property capacity количество элементов в пуле.
 * @property lifecycle [WidgetPoolLifecycle], в пределах которого будет существовать пул.
 * @property preloadPolicy [WidgetPreloadPolicy], в рамках которой будет осуществляться дополнительное создание виджетов
 * при размере пула ниже установленного значения [capacity].
 */
data class WidgetPoolSettings(
    val capacity: Int = DEFAULT_CAPACITY,
    val lifecycle: WidgetPoolLifecycle = WidgetPoolLifecycle.APPLICATION,
    val preloadPolicy: WidgetPreloadPolicy = WidgetPreloadPolicy.MULTI_THREAD,
) {

    /**
     * DEFAULT_APP equals WidgetPoolSettings(), and DEFAULT_VM differs only in lifecycle. NO_POOL
     * has capacity 0, so WidgetPoolProvider returns no pool for it whatever the lifecycle.
     */
    companion object {

        /** Capacity по умолчанию. */
        const val DEFAULT_CAPACITY = 10

        /**
         * Настройки пула по умолчанию для переиспользуемых виджетов, процесс жизни которых привязан к приложению.
         */
        val DEFAULT_APP = WidgetPoolSettings(DEFAULT_CAPACITY, WidgetPoolLifecycle.APPLICATION)

        /**
         * Настройки пула по умолчанию для переиспользуемых виджетов, процесс жизни которых привязан к [ViewModel]
         * хоста виджета.
         */
        val DEFAULT_VM = WidgetPoolSettings(DEFAULT_CAPACITY, WidgetPoolLifecycle.HOST_VIEWMODEL)

        /**
         * Настройки пула, запрещающие хранение в пуле переиспользуемых виджетов.
         */
        val NO_POOL = WidgetPoolSettings(capacity = 0)
    }
}
