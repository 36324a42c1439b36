package ru.gardetra.sbis.client_contact_utils.swipe_menu

import java.util.UUID

import ru.gardetra.sbis.client_contact_utils.R
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Базовый класс для представления меню действий над моделью
 *
 * @param clipboardManager произвести копирование в системный буфер обмена
 * @param swipeMenuListener слушатель клика по элементу меню
 *
 * @see ClipboardManager
 * @see SwipeMenuListener
 * @see SwipeMenuItem
 */
abstract class BaseSwipeMenuProvider<MODEL>(private val clipboardManager: ClipboardManager,
                                            private val swipeMenuListener: SwipeMenuListener<MODEL>) {

    /**
     * Получить идентификатор модели
     *
     * @receiver модель, для которой необходимо отобразить элементы меню
     */
    abstract fun MODEL.getId(): UUID

    /**
     * Получить информацию для копирования в системный буфер обмена
     *
     * @receiver модель, для которой необходимо отобразить элементы меню
     */
    abstract fun MODEL.getInfoForCopy(): String

    /**
     * Получить список отображаемых элементов меню
     *
     * @param model модель, для которой необходимо отобразить элементы меню
     * @param haveAccessToEdit можно ли редактировать модель
     */
    fun getSwipeMenu(model: MODEL, haveAccessToEdit: Boolean): List<SwipeMenuItem> =
        getSwipeMenu(haveAccessToEdit && hasFeatureToEdit(),
                { clipboardManager.copyToClipboard(model.getInfoForCopy(), R.string.client_contact_utils_link_copied) },
                { swipeMenuListener.deleteAction(model) },
                { swipeMenuListener.editAction(model) })

    /**
     * Признак доступности непосредственно самой функциональности редактирования модели
     */
    open fun hasFeatureToEdit(): Boolean = true
}
