package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные о сотрудниках документа
 *
 * @param anchor - информация о документе (id и тип)
 * @param haveMore - еще есть данные или нет
 * @param employees - информация о назначенных сотрудниках
 * @param totalCount - общее количество сотрудников
 */

@Parcelize
data class PivEmployeeListData(
    val anchor: PivDocumentEmployeeAnchor,
    val haveMore: Boolean,
    val employees: List<Employee>,
    val totalCount: Long
) : Parcelable
