package ru.gardetra.sbis.client_filter.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.crm.generated.ViewDataMode

/**
 * Defaults give no client type, no root folder, no folder kinds, an empty flag set (0L) and
 * ALL_DATA mode; fields stay mutable until passed to ClientFilterController.instance.
 */
@Keep
data class ConfigFilter(
    /** Тип клиента, который выбран в фильтрах. */
    var filterDefaultClientType: Int? = null,

    /** Корневая папка. */
    var rootFolder: String? = null,

    /** Типы папок. */
    var folderKinds: ArrayList<Int> = ArrayList<Int>(),

    /** Восстановить состояние фильтров. */
    var restoreFilterState: Boolean = false,

    /** Варианты реестров. */
    var viewRegistry: EnumFlags<ViewVariantsFlags> = EnumFlags<ViewVariantsFlags>(0L),

    /** Открывать со всеми ответственными. */
    var openWithAllResponsible: Boolean = false,

    /** Режим отображения данных. */
    var viewMode: ViewDataMode = ViewDataMode.ALL_DATA
)
