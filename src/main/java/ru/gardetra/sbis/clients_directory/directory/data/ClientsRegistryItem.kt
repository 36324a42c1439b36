package ru.gardetra.sbis.clients_directory.directory.data

import java.util.UUID

import ru.gardetra.sbis.clients_list_common.registry.data.ClientField
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Модель элемента списка реестра клиентов.
 */
sealed class ClientsRegistryItem {

    /**
     * Модель элемента списка - клиент.
     * @property id идентификатор клиента.
     * @property name название клиента.
     * @property groups наименования групп, к которым привязан клиент.
     * @property inn инн.
     * @property kpp кпп.
     * @property address адрес.
     * @property phoneNumber мобильный телефон.
     * @property phoneValueRanges подставляемые значения. В тексте 'phoneNumber' каждый такой диапазон необходимо сделать жирным
     * @property hasCheckBox true, если элемент имеет чекбокс.
     * @property checkboxValue значение чекбокса.
     * @property swipeMenu набор кнопок подменю.
     */
    data class Client(
        val id: UUID,
        val name: ClientField,
        val groups: List<TagData>,
        val inn: ClientField,
        val kpp: ClientField,
        val address: ClientField,
        val phoneNumber: String,
        val phoneValueRanges: List<IntRange>,
        val hasCheckBox: Boolean,
        val checkboxValue: SbisCheckboxValue,
        private val swipeMenu: List<SwipeMenuItem>
    ) : ClientsRegistryItem(), ComparableItem<Client> {

        // Слушатель клика на элемент
        var clickAction: (() -> Unit)? = null
        /**
         * Listeners live in the class body, so equals, hashCode and copy() ignore them; assign
         * them again on every new instance.
         */
        var clickCheckboxAction: (() -> Unit)? = null
        /**
         * Built once per instance from the id and menu, so every copy() creates a fresh swipe
         * state keyed by the same id string.
         */
        val swipeableVm = SwipeableVm(id.toString(), swipeMenu = swipeMenu)
        val hasGroups get() = groups.isNotEmpty()
        /**
         * An empty phone string means no phone number is shown.
         */
        val needShowPhoneNumber get() = phoneNumber.isNotEmpty()

        /**
         * Обработчик нажатия на элемент.
         */
        fun onClick() {
            // Does nothing until a listener has been assigned.
            clickAction?.invoke()
        }

        /**
         * Обработчик нажатия на чекбокс.
         */
        fun onClickCheckbox() {
            clickCheckboxAction?.invoke()
        }

        /**
         * Items count as the same by id alone; changes in other fields do not make it a different
         * item.
         */
        override fun areTheSame(otherItem: Client): Boolean = id == otherItem.id
    }

    /**
     * Модель элемента списка - папка.
     * @property id идентификатор папки.
     * @property name название папки.
     * @property searchRanges диапазоны совпадений при поиске.
     */
    data class Folder(
        val id: UUID,
        val name: String,
        val searchRanges: List<IntRange>
    ) : ClientsRegistryItem(), ComparableItem<Folder> {

        // Слушатель клика на элемент
        var clickAction: (() -> Unit)? = null

        override fun areTheSame(otherItem: Folder): Boolean = id == otherItem.id
    }
}
