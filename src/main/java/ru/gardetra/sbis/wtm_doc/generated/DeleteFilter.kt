package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Фильтр при удалении.
 *
 * @property workId                 ИД сотрудника. Обязательное поле.
 * @property docId                  ИД документа.
 * @property personUuid             Uuid работы.
 * @property chainId                chainId.
 * @property date                   Дата.
 * @property skipCheckRules         Пропустить проверку на правила. Используется, когда решили не учитывать маршрут,
 *                                  а удалить во всех выбранный ячейках
 */
@Parcelize
@Keep
data class DeleteFilter(
    var workId: Long,
    var docId: Long? = null,
    var personUuid: UUID? = null,
    var chainId: Long? = null,
    var date: Date = Date(),
    var skipCheckRules: Boolean = false
) : Parcelable
