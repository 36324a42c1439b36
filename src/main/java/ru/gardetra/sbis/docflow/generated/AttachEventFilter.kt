package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр для получения событий из вкладки "Обмен с контрагентом" в карточке документа.
 */
@Keep
data class AttachEventFilter(
        /**
         * Идентификаторы событий
         */
        var ids: ArrayList<Long> = arrayListOf(),
        /**
         * UUID событий
         */
        var uuids: ArrayList<UUID> = arrayListOf(),
        /**
         * UUID связанных событий
         */
        var eventUuids: ArrayList<UUID> = arrayListOf(),
        /**
         * Внешние идентификаторы событий
         */
        var extIds: ArrayList<String> = arrayListOf(),
        /**
         * Id прикрепленных файлов
         */
        var attachLocalIds: ArrayList<Long> = arrayListOf(),
        /**
         * Настройки навигации
         */
        var nav: Navigation = Navigation()
)
