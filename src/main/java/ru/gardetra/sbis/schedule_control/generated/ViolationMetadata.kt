package ru.gardetra.sbis.schedule_control.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Метаданные для постраничной выборки нарушений
 *
 * @param next Токен для получения следующей страницы
 * @param totalCount Общее количество найденных нарушений
 * @param countWithConsequences Количество нарушений с последствиями
 */
@Keep
@Parcelize
data class ViolationMetadata (
    var next: ViolationAnchor? = null,
    var totalCount: Int = 0,
    var countWithConsequences: Int = 0
) : Parcelable
