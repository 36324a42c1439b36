package ru.gardetra.sbis.design.tags.picker.contract

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Элемент списка в пикере тегов.
 */
interface TagPickerItem : Serializable, Parcelable {
    /**
     * Уникальный идентификатор элемента.
     */
    val uuid: UUID

    /**
     * Отображаемое имя элемента.
     */
    val name: String

    /**
     * Исходные данные тега.
     */
    val tagData: TagData
}
