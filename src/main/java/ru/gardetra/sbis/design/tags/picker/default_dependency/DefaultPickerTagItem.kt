package ru.gardetra.sbis.design.tags.picker.default_dependency

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.tags.picker.contract.ComparableTagPickerItem
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Дефолтный вариант модельного представления тега в списке пикера
 *
 * @param tagData данные тега
 */
@Parcelize
data class DefaultPickerTagItem(
    override val tagData: TagData
) : ComparableTagPickerItem {
    /**
     * name and uuid are read from tagData on every access, so they always match it and are not
     * parcelled separately.
     */
    override val name: String
        get() = tagData.name
    override val uuid: UUID
        get() = tagData.uuid
}
