/*
 * Collects search-hit ranges from controller recordsets into three lists, grouped by where the hit
 * was found: header face, description or reglament name.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import kotlin.ranges.IntRange
import ru.gardetra.sbis.task_common.data.SearchOccurrences
import ru.gardetra.sbis.tasks.generated.SearchLocationType
import ru.gardetra.sbis.tasks.generated.SearchOccurrencesRecordset
import timber.log.Timber

/**
 * см. [SearchOccurrences].
 *
 */
class SearchOccurrencesMapper : Function<ArrayList<SearchOccurrencesRecordset>, SearchOccurrences> {

    override fun apply(searchOccurrencesRecordsets: ArrayList<SearchOccurrencesRecordset>): SearchOccurrences {

        // Empty input leaves all three lists empty. Ranges from several recordsets with the same
        // location are appended in input order.
        val occurrencesInFace: MutableList<IntRange> = mutableListOf()
        val occurrencesInDesc: MutableList<IntRange> = mutableListOf()
        val occurrencesInDocs: MutableList<IntRange> = mutableListOf()

        for (locations in searchOccurrencesRecordsets) {

            val ranges = locations.values.map {
                // Each hit becomes IntRange(pos, pos + len), so pos 3 with len 4 gives 3..7. The
                // end is computed before toInt converts it.
                IntRange(it.pos.toInt(), (it.pos + it.len).toInt())
            }

            when (locations.searchLocation) {
                SearchLocationType.HEADER_FACE -> occurrencesInFace.addAll(ranges)
                SearchLocationType.DESCRIPTION -> occurrencesInDesc.addAll(ranges)
                SearchLocationType.REGL_NAME -> occurrencesInDocs.addAll(ranges)
                // Primary executor hits are dropped silently. An unknown location is logged as an
                // error and its ranges are dropped, and the loop continues with the next
                // recordset.
                SearchLocationType.PRIMARY_EXECUTOR -> { }
                else -> {
                    Timber.e(
                        IllegalStateException(),
                        "Неизвестный тип позиции выделения!"
                    )
                }
            }
        }

        return SearchOccurrences(
            occurrencesInFace,
            occurrencesInDesc,
            occurrencesInDocs
        )
    }

}
