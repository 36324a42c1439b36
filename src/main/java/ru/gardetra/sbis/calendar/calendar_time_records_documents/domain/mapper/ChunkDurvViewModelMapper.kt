/*
 * Turns a generated item-with-index wrapper into a pair of its index as an Int and its
 * DurvViewModel, through the injectable MapperInterface.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.mapper

import javax.inject.Inject

import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.ItemWithIndexOfDurvViewModel

class ChunkDurvViewModelMapper @Inject constructor() : MapperInterface<ItemWithIndexOfDurvViewModel, Pair<Int, DurvViewModel>> {

    override fun map(model: ItemWithIndexOfDurvViewModel): Pair<Int, DurvViewModel> {
        // The index becomes the first element and the item the second, so callers read them as
        // first and second.
        return Pair(model.index.toInt(), model.item)
    }
}
