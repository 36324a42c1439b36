package ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM
import ru.gardetra.sbis.schedulecontrol.violationlist.listener.ViolationListActionListener

/**
 * Контракт экрана "Лента нарушений"
 *
 */
internal interface ViolationListContract {

    /**
     * Вью.
     *
     */
    interface View : BaseTwoWayPaginationView<UniversalBindingItem> {

        /**
         * Открыть карточку нарушения.
         *
         * @param item `ViewModel` элемента списка нарушений
         */
        fun openViolationDetails(item: ViolationListItemVM)

        /**
         * Показать текст ошибки пустого списка
         *
         * @param message текст ошибки
         */
        fun showMessageInEmptyView(message: String?)
    }

    /**
     * Презентер
     *
     */
    interface Presenter : BaseTwoWayPaginationPresenter<View>, ViolationListActionListener

}
