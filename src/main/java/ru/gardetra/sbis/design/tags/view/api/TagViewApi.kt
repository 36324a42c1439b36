package ru.gardetra.sbis.design.tags.view.api

import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagSize

/**
 * Интерфейс управления вью тэга
 */
interface TagViewApi {

    /**
     * Макимальная ширина вью
     */
    var maxWidth: Int?

    /**
     * Размер тэга
     */
    var size: TagSize

    /**
     * колбек на удаления тэга
     */
    var tagRemoveCallback: TagRemoveCallback?

    /**
     * Данные тэга для отображения
     */
    var data: TagData?
}
