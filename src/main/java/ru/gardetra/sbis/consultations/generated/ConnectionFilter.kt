package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * All fields default to empty lists or null. data class copy() is shallow, so a copy shares these
 * ArrayList instances with the original.
 */
@Keep
public data class ConnectionFilter(
        /**
         * Фильтр по идентификаторам каналов
         */
        var channelIds: ArrayList<UUID> = ArrayList<UUID>(),

        var disabledIds: ArrayList<UUID> = ArrayList<UUID>(),

        /**
         * Фильтр по идентификаторам открытых диалогов
         */
        var dialogIds: ArrayList<UUID> = ArrayList<UUID>(),

        /**
         * Режим отображения для клиента
         */
        var clientVisibility: Boolean? = null,

        /**
         * Режим отображения в списке коннектов для оператора
         */
        var operatorVisibility: Boolean? = null,

        /**
         * Строка для фильтрации операторов по параметрам
         */
        var searchStr: String? = null
) {

}
