package ru.gardetra.sbis.knowledge.baselist

import android.content.Context
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.knowledge.util.crud3.Crud3PageSize

// Конфигуратор внешнего вида разделов приложения. В частности, это grid/linear для списка статей
internal object KnowledgeBaseLayoutConfig {

    private const val GRID_COLUMN_COUNT = 2
    private const val LINEAR_COLUMN_COUNT = 1

    /** Возвращает предпочтительное количество колонок, в которых будут отображаться элементы списка. */
    fun getLayoutColumnCount(context: Context): Int =
        if (DeviceConfigurationUtils.isTablet(context) || DeviceConfigurationUtils.isLandscape(context)) {
            GRID_COLUMN_COUNT
        } else {
            LINEAR_COLUMN_COUNT
        }

    /**
     * Derived from the column count, so page size always agrees with the layout: 2 columns gives
     * GRID, 1 gives SMALL.
     */
    fun getLayoutPageSize(context: Context): Crud3PageSize = if (getLayoutColumnCount(context) > 1) {
        Crud3PageSize.GRID
    } else {
        Crud3PageSize.SMALL
    }

}
