package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import android.content.Context

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.DocumentMenuItem
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.MyDocumentsDetailMenuAdapter

/**
 * Интерфейс определяет порядок построения контекстного меню.
 * Определяет функциональность контроллера сущности "Контекстное меню".
 * Отвечает за заполнение и содержание контекстного меню, а также видимость самого контекстного меню.
 */
interface ContextMenuController {

    /**
     * LiveData, хранящая состояние, видимо ли контекстное меню.
     */
    val isContextMenuVisible: LiveData<Boolean>

    /**
     * Метод, позволяющий менять видимость контекстного меню.
     */
    fun changeContextMenuVisibility(visible: Boolean)

    /**
     * Список пунктов контекстного меню.
     */
    val menuItems: List<DocumentMenuItem>

    /**
     * Функция, создающая обработчик нажатий на пункты меню по контексту и всплывающему меню.
     */
    val menuBuilder: (Context, DefaultPopupMenu) -> MyDocumentsDetailMenuAdapter.OnItemClickListener

    /**
     * Конфигуратор контекстного меню, позволяющий задавать свой контекст и устанавливать поведение, только описывая его.
     */
    interface Configurator {

        /**
         * Функция, позволяющая задать поведение при нажатии на редактировать.
         */
        fun setEdit(action: () -> Unit)

        /**
         * Функция, позволяющая задать поведение при нажатии на прикрепить.
         */
        fun setAttach(action: () -> Unit)

        /**
         * Функция, позволяющая задать поведение при нажатии на "Открыть в браузере".
         */
        fun setOpenInBrowser(action: () -> Unit)

        /**
         * Функция, позволяющая задать поведение при нажатии на скопировать ссылку.
         */
        fun setGetLink(action: () -> Unit)

        /**
         * Функция, позволяющая задать поведение при нажатии на удалить.
         */
        fun setDelete(action: () -> Unit)

        /**
         * Функция, позволяющая задать правило отображения на экране пункта меню "Прикрепить".
         */
        fun setAttachVisibility(action: () -> Boolean)

        /**
         * Функция, позволяющая задать правило отображения на экране пункта меню "Редактировать".
         */
        fun setEditVisibility(action: () -> Boolean)

        /**
         * Функция, позволяющая задать правило отображения на экране пункта меню "Открыть в браузере".
         */
        fun setOpenInBrowserVisibility(action: () -> Boolean)

        /**
         * Функция, позволяющая задать правило отображения на экране пункта меню "Скопировать ссылку".
         */
        fun setGetLinkVisibility(action: () -> Boolean)

        /**
         * Функция, позволяющая задать правило отображения на экране пункта меню "Удалить".
         */
        fun setDeleteVisibility(action: () -> Boolean)

        /**
         * Функция, которая фиксирует все настройки и действия.
         * А также запускает построение всего пользовательского поведения, определенного через Configurator.
         */
        fun applyContextMenu()

    }

}
