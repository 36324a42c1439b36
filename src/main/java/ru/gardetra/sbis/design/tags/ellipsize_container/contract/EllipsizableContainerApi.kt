package ru.gardetra.sbis.design.tags.ellipsize_container.contract

import android.view.View
import ru.gardetra.sbis.design.tags.ellipsize_container.EllipsizableContainerAdapter

/**
 * Апи контейнера, который по необходимости показывает кнопку выпадишки со списком не вместившихся тегов.
 */
interface EllipsizableContainerApi {

    /**
     * Layout settings for the items. Defaults are horizontal, left to right, left alignment.
     */
    var config: EllipsizableContainerConfig

    /**
     * Максимальное число показываемых элементов. Если null -- то не ограничено.
     */
    var maxVisibleItems: Int?

    /**
     * Установить список данных.
     */
    fun setItems(items: List<Any>)

    /** зарегистрировать слушатель клика по общей кнопке. */
    fun setMoreButtonClickListener(listener: View.OnClickListener?)

    /** установить адаптер */
    fun setAdapter(adapter: EllipsizableContainerAdapter)
}
