package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

/**
 * Сведения об использованных маршрутах.
 */
@Keep
data class TlExecutedPassage(
    /**
     * Наименование маршрута.
     */
    var passageName: String = "",
    /**
     * Последняя стрелка.
     */
    var arrow: TlArrowType? = null,
    /**
     * Последнее примечание.
     */
    var textAfterArrow: String? = null,
    /**
     * Комментарий.
     */
    var comment: String? = null,
    /**
     * Время завершения.
     */
    var finished: Date,
    /**
     * Файлы.
     */
    var files: ArrayList<FileInfoViewModel> = arrayListOf(),
    /**
     * Количество файлов.
     */
    var filesCount: Short = 0,
    /**
     * Тип подписи.
     */
    var signType: SignType = SignType.NOT_SIGNED,
    /**
     * Признак переназначения.
     */
    var isReassignment: Boolean = false
)
