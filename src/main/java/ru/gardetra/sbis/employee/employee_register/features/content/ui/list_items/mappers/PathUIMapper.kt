/*
 * Builds a breadcrumb PathModel from an ordered list of path segments. The titles and highlight
 * ranges are gathered in the same order and drawn by one BreadCrumbsSpan laid over a single-space
 * string. The last segment is kept as the searched folder.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers

import android.text.Spannable
import android.text.SpannableString
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.text_span.span.BreadCrumbsSpan
import ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Path
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.path.PathModel
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Маппер для преобразования пути к сотруднику в путь хлебными крошками
 */
@ExcludeFromCoverageGenerated
@EmployeesFragmentScope
internal class PathUIMapper @Inject constructor(
    private val context: SbisThemedContext,
) {
    /**
     * fullPath must not be empty, because last() throws NoSuchElementException on an empty list;
     * EmployeesListMapper calls this only when the path is non-empty.
     */
    fun map(fullPath: List<Path>, cellUUID: UUID): PathModel {
        val additionalData = fullPath.map { it.title }
        val rangesData = fullPath.map { it.highlightRanges }
        // The span covers index 0 to 1, the lone space, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        val path = SpannableString(" ").apply {
            setSpan(
                BreadCrumbsSpan(
                    context = context,
                    sections = additionalData,
                    highlights = rangesData
                ),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The raw titles and ranges are stored next to the drawn span, so the model keeps the same
        // data in plain form.
        return PathModel(
            id = cellUUID,
            searchedFolder = fullPath.last(),
            breadCrumbs = path,
            rawFoldersNames = additionalData,
            hightlights = rangesData
        )
    }
}
