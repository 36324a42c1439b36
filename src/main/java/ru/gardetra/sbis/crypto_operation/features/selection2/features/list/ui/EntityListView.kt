package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.mvi.EntityListModel
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Отображение списка сущностей.
 *
 * @param list - список.
 *
 * @param EVENT тип событий
 */
internal abstract class EntityListView<MODEL : EntityListModel, EVENT : Event> (
    private val list: SbisList,
) : BaseMviView<MODEL, EVENT>() {

    init {
        configurePadding(list)
    }

    private fun configurePadding(view: SbisList) {
        // Clears only a non-zero top padding and keeps start, end and bottom; a zero top padding
        // skips the call.
        if (view.paddingTop != 0) {
            view.setPaddingRelative(
                view.paddingStart, 0,
                view.paddingEnd, view.paddingBottom
            )
        }
    }

    /**
     * Отображение в соответствии с моделью.
     */
    override fun render(model: MODEL) {
        // Each render replaces all list data and keeps the current scroll position.
        list.setListData(Sections(SectionsHolder(model.sections.sections)))
        super.render(model)
    }
}
