package ru.gardetra.sbis.saby_maps.api.model.ui

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState

/**
 * Контейнер элементов интерфейса, показанных поверх карты.
 */
interface UiItemContainer {

    /** Поток действий элементов интерфейса. */
    val actionFlow: Flow<UiItemAction>

    /** Добавить элемент. */
    fun addUiItem(uiItem: UiItem)

    /** Заменить элемент с идентификатором [id] на [newUiItem]. */
    fun updateUiItem(id: String, newUiItem: UiItem)

    /** Удалить элемент по идентификатору. */
    fun removeUiItem(id: String)

    /** Удалить элемент. */
    fun removeUiItem(uiItem: UiItem)

    /** Включить/выключить элемент. */
    fun setUiItemEnabled(id: String, enabled: Boolean)

    /** Показать элемент. */
    fun show(uiItem: UiItem)

    /** Скрыть элемент. */
    fun hide(uiItem: UiItem)

    /** Есть ли в контейнере элемент с идентификатором [id]. */
    fun contains(id: String): Boolean

    /** Удалить все элементы. */
    fun clear()

    /**
     * Установить отступы видимой области.
     * @param uiOnly учитывать отступы только для интерфейса, не для камеры.
     */
    fun updateVisibleInsets(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null,
        uiOnly: Boolean = false
    )

    /** Состояние камеры карты изменилось. По умолчанию ничего не делает. */
    fun onMapStateChanged(mapCameraState: SabyMapCameraState) = Unit
}
