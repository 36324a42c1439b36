package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Both fields are stored as received. Nothing here keeps allInOne consistent with parents.
 */
@ExcludeFromCoverageGenerated
@Parcelize
data class DepartmentBreadcrumbs(
    // Полный набор всех предыдущих отделов. Включая в себя и текущий
    val allInOne: String,
    // Список отделов. Последний - нужный
    val parents: List<String>
) : Parcelable
