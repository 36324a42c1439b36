package ru.gardetra.sbis.employee.employee_register.features.content.domain.mappers

import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Path
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.PathModelSearchFields

/**
 * id is null when ident is null. Highlights for TITLE are flattened the same way as for
 * employees and folders.
 */
@ExcludeFromCoverageGenerated
internal fun PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>.toDomainModel(): Path {
    return Path(
        id = this.ident?.field0,
        title = this.title,
        highlightRanges = getHighlightRangesFromPlatformType(this.searchHighlights[PathModelSearchFields.TITLE])
    )
}

/**
 * Разворачивает пары границ подсветки в плоский список; для null возвращает пустой список.
 */
@ExcludeFromCoverageGenerated
internal fun getHighlightRanges(source: ArrayList<ParcelableTuple2<Int, Int>>?): List<Int> {
    // Flattens start/end pairs in order. For example, [(0,3),(7,9)] becomes [0,3,7,9]: each start
    // sits at an even index, with its end right after.
    val result = mutableListOf<Int>()

    source?.forEach {
        result.add(it.field0) // start index
        result.add(it.field1) // end index
    }

    return result
}

/**
 * Gives the same result as getHighlightRanges for the same input.
 */
@ExcludeFromCoverageGenerated
internal fun getHighlightRangesFromPlatformType(source: ArrayList<ParcelableTuple2<Int, Int>>?): List<Int> {
    val result = mutableListOf<Int>()

    source?.forEach {
        result.add(it.field0) // start index
        result.add(it.field1) // end index
    }

    return result
}
