package ru.gardetra.sbis.employee.employees_registry.ui

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design_dialogs.fragment.ResultPicker
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeModel
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import java.util.UUID

/**
 * Контракт отображения на экране списка сотрудников.
 */
interface EmployeesContract {

    /**
     * Контракт презентера списка сотрудников.
     */
    interface Presenter : SearchablePresenter<View> {
        /**
         * Обработка события нажатия кнопки фильтра.
         */
        fun onFilterClicked()

        /**
         * Сохранение фильтра поиска.
         */
        fun saveFilter()

        /**
         * Обработчик события видимости представления списка сотрудников.
         */
        fun onViewVisibilityChanged(isVisible: Boolean)

        /**
         * Открыть каталог сотрудников.
         */
        fun openEmployeeFolder(currentItem: EmployeeFolderModel)

        /**
         *  Метод сохранения состояния фильтра поиска сотрудников.
         */
        fun saveSearchFilters(employeeType: EmployeeType, partner: EmployeePartner)

        /**
         * Обработчик события нажатия на сотрудника.
         */
        fun onEmployeeItemClicked(employeeData: EmployeeModel)

        /**
         * Обработчик события нажатия на кнопку отправки сообщения.
         */
        fun onSendMessageClicked(employeeData: EmployeeModel)

        /**
         * Обработчик события нажатия на кнопку исходящего звонка.
         */
        fun onVoiceCallClicked(employeeData: EmployeeModel)

        /**
         * Обработчик события нажатия на кнопку видео-звонка.
         */
        fun onVideoCallClicked(employeeData: EmployeeModel)

        /**
         * Обработчик события нажатия на пункт диалога выбора телефонного номера.
         */
        fun onPhoneNumberSelected(phoneNumber: String)

        /**
         * Обработчик события изменения фильтра работников.
         */
        fun changeEmployeeFilter(
            context: Context,
            itemType: EmployeeType,
            partner: EmployeePartner,
            usePanelAnimation: Boolean,
            withScrollReset: Boolean
        )

        /**
         * Обработчик события нажатия на пункт пути к каталогу.
         */
        fun loadDataForPreviousEmployeeFolder(item: EmployeeFolderModel)
    }

    /**
     * Контракт View списка сотрудников.
     */
    interface View : SearchableView<BaseItem<*>>, ResultPicker.ResultListener {
        /**
         * Отобразить набор фильтров.
         */
        fun showFiltersPanel()

        /**
         * Метод установки параметров выбранного фильтра.
         */
        fun setSelectedFilters(filterTitle: List<String>)

        /**
         * Отобразить диалог вывода списков номеров телефонов.
         */
        fun showDialogWithPhoneNumbers(phoneNumbers: ArrayList<String>)

        /**
         * Отобразить детальную информацию по контакту.
         */
        fun showEmployeeDetailsScreen(uuid: UUID)

        /**
         * Начать создание звонка по номеру телефона.
         */
        fun startPhoneCall(phoneNumber: String)

        /**
         * Отобразить экран для начала разговора.
         */
        fun startConversation(uuid: UUID)

        /**
         * Начать выполнение видеозвонка с контактом.
         */
        fun startVideoCall(uuid: UUID, phoneNumbers: List<String?>?)

        /**
         * Установить текст фильтра поиска сотрудников.
         */
        fun setSearchText(searchText: String?)

        /**
         * Отобразить вью загрузки и скрыть вью с ошибкой.
         */
        fun showProgress()

        /**
         * Подключить объект управления режимом выбора ячеек.
         */
        fun attachSelectionHelper(helper: SelectionHelper<BaseItem<*>>)

        /**
         * Выставить панель фильтров.
         */
        fun changeEmployeeFilter(
            employeeType: EmployeeType,
            partner: EmployeePartner,
            withScrollReset: Boolean
        )

        /**
         * Заполнить панель заголовка текущего каталога.
         */
        fun fillFolderTitlePanel(currentItem: EmployeeFolderModel)

        /**
         * Показать панель заголовков текущего каталога.
         */
        fun showFolderTitlePanel()

        /**
         * Открыть предыдущий каталог иерархии сотрудников.
         */
        fun showPreviousEmployeeFolderFragment(employeeFolderModel: EmployeeFolderModel?)

        /**
         * Отобразить спиннер синхронизации папки сотрудников.
         */
        fun showToolbarFolderSyncProgress(showAnimation: Boolean)

        /**
         * Скрыть панель заголовков текущего каталога.
         */
        fun hideFolderTitlePanel()

        /**
         * Метод установки читающего(партнёры|все) в заголовке.
         */
        fun changeEmployeesPartnerFilter(itemType: EmployeeType, partner: EmployeePartner)

        /**
         * Отобразить ошибку загрузки.
         */
        fun showDefaultLoadingError()

        /**
         * Проверка отображения фрагмента списка сотрудников.
         */
        fun isViewHidden(): Boolean

        /**
         * Cкрыть панель детальной информации по контакту.
         */
        fun hideContactDetails()

        /**
         * Cкрыть свайп-панель у элемента списка.
         */
        fun hideSwipePanel(uuid: UUID)

        /**
         * Скрыть свайп панели.
         */
        fun hideAllSwipedPanels()

        /**
         * Cкрыть свайп-панель при скроле списка.
         */
        fun hideSwipePanelOnScroll()
    }
}
