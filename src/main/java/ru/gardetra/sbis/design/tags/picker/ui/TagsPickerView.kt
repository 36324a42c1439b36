package ru.gardetra.sbis.design.tags.picker.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter
import ru.gardetra.sbis.design.tags.picker.customization.selected.adapter.TagsPickerSelectedItemsAdapter
import ru.gardetra.sbis.design.tags.picker.customization.selection.adapter.TagsPickerSelectableItemsAdapter
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedData
import ru.gardetra.sbis.design.tags.picker.store.TagsPickerStore.Intent
import ru.gardetra.sbis.design.tags.picker.utils.TagCreationCollectionHelper
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Интерфейс представления для MVI фрагмента выбора меток.
 */
interface TagsPickerView : MviView<TagsPickerView.Model, TagsPickerView.Event> {

    /**
     * Инициализация представления необходимыми параметрами.
     * - [listVM] ViewModel списка.
     * - [selectedItemsAdapter] Адаптер для отображения выбранных меток.
     * - [selectableItemsAdapter] Адаптер с доступными для выбора метками.
     * - [eventsDelegate] Делегат событий.
     */
    fun init(
        listVM: ListComponentViewViewModel<ItemWithSection<ru.gardetra.sbis.list.view.item.Item<out Any, out RecyclerView.ViewHolder>>, TagsPickerCollectionFilter<Any, Any, Any>, IdentifierProtocol<Any>, Any, Any>?,
        selectedItemsAdapter: TagsPickerSelectedItemsAdapter,
        selectableItemsAdapter: TagsPickerSelectableItemsAdapter,
        eventsDelegate: TagsPickerEventsDelegate
    )

    /**
     * Фабрика создания представления
     */
    interface Factory : (@JvmSuppressWildcards View) -> TagsPickerView

    /**
     * Данные для отображения.
     *
     * @property searchText                   Текст поиска.
     * @property isStubVisible                Необходимость отображения заглушки в списке.
     * @property resetButtonVisible           Необходимость отображения кнопки сброса.
     * @property doneButtonVisible            Необходимость отображения кнопки "Готово".
     * @property selectedData                 Данные для отображения выбранных меток.
     * @property availableItems               Список доступных для выбора элементов.
     */
    data class Model(
        val searchText: String,
        val isStubVisible: Boolean,
        val resetButtonVisible: Boolean,
        val doneButtonVisible: Boolean,
        val selectedData: TagsPickerSelectedData<TagPickerItem>,
        val availableItems: List<TagPickerItem>
    )

    /**
     * События которые может сгенерировать представление.
     */
    sealed interface Event {

        /**
         * Перевод события в интент для Store.
         */
        fun toIntent(): Intent

        /**
         * Событие, возникающее при готовности отображения контента.
         */
        data object ShowContent : Event {

            override fun toIntent(): Intent = Intent.ShowContent

            override fun toString(): String = "ShowContent"
        }

        /**
         * Клик на кнопку "Назад".
         */
        data object BackButtonClicked : Event {

            override fun toIntent(): Intent = Intent.OnBackButtonClicked

            override fun toString(): String = "BackButtonClicked"
        }

        /**
         * Клик на кнопку "Ещё".
         */
        data object MoreButtonClicked : Event {

            override fun toIntent(): Intent = Intent.OnMoreButtonClicked

            override fun toString(): String = "MoreButtonClicked"
        }

        /**
         * События действий над элементами.
         */
        sealed interface Item : Event {
            /**
             * Метка.
             */
            val item: TagPickerItem

            /**
             * Клик по метке.
             */
            data class Clicked(override val item: TagPickerItem) : Item {

                /**
                 * The tag-creation row is told apart from real tags only by its uuid. A click on
                 * it becomes a tag-creation request, and every other item becomes an ordinary
                 * click intent.
                 */
                override fun toIntent(): Intent =
                    if (item.uuid != TagCreationCollectionHelper.creationItemUuid)
                        Intent.Item.OnClicked(item)
                    else
                        Intent.TagCreationButtonClicked(item)
            }

            /**
             * Длительное нажатие на метку.
             */
            data class LongClicked(override val item: TagPickerItem, val anchor: View) : Item {

                /**
                 * A long press on the tag-creation row maps to Intent.None, so it does nothing.
                 * Other items pass the pressed view along as the anchor.
                 */
                override fun toIntent(): Intent =
                    if (item.uuid != TagCreationCollectionHelper.creationItemUuid)
                        Intent.Item.OnLongClicked(item, anchor)
                    else
                        Intent.None
            }

            /**
             * Отмена выбора метки.
             */
            data class Unselected(override val item: TagPickerItem) : Item {

                /**
                 * Unselection has no creation-uuid check, so any item, including one with the
                 * creation uuid, is forwarded unchanged.
                 */
                override fun toIntent(): Intent = Intent.Item.OnUnselected(item)
            }
        }

        /**
         * События шапки.
         */
        sealed interface Header : Event {

            /**
             * Введенный текст поиска.
             *
             * @property query Поисковый запрос.
             */
            data class OnSearchChanged(val query: String) : Header {

                /**
                 * The query is passed as typed, whatever its length, empty text included.
                 */
                override fun toIntent(): Intent = Intent.Header.OnSearchChanged(query)
            }

            /**
             * Сброс текста поиска.
             */
            data object ClearSearch : Header {

                /**
                 * Clearing reuses the search-change intent with an empty query, so the Store
                 * treats it the same as erasing the text by hand. There is no separate clear
                 * intent.
                 */
                override fun toIntent(): Intent = Intent.Header.OnSearchChanged("")

                override fun toString(): String = "ClearSearch"
            }

            /**
             * Нажатие кнопки сброса.
             */
            data object ResetButtonClicked : Header {

                override fun toIntent(): Intent = Intent.Header.OnResetButtonClicked

                override fun toString(): String = "ResetButtonClicked"
            }

            /**
             * Нажатие кнопки "Готово".
             */
            data object DoneButtonClicked : Header {

                override fun toIntent(): Intent = Intent.Header.OnDoneButtonClicked

                override fun toString(): String = "DoneButtonClicked"
            }
        }
    }
}
