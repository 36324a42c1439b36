package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Структура с данными кнопки обработки
 */
@Keep
data class ProcessingButtonInfo(

    /**
     * Заголовок.
     */

    var title: String = "",

    /**
     * Итоговая статистика.
     */

    var statistic: CloudMethodInfo,

    /**
     * Ид-р документов.
     */

    var docIds: CloudMethodInfo,

)
