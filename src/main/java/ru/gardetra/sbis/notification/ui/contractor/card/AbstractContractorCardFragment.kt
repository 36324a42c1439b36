/*
 * Base for contractor card fragments that show a toolbar title and a list driven by a presenter.
 * The presenter updates the view through displayData, clearData and the loading and error
 * callbacks. These write into the toolbar title view and the list adapter, and subclasses supply
 * the adapter through initListAdapter. The title view is found when the toolbar is set up and
 * released in onDestroyView, so every access to it is null-safe. Errors appear as a stub in the
 * list, plus a popup when the list already holds items.
 */
package ru.gardetra.sbis.notification.ui.contractor.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common_views.sbisview.SbisTitleView
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.mvp.presenter.PopupNotification
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardPresenter
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardView
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubUtil
import ru.gardetra.sbis.notification.view.NotificationListView
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider

import unnamed.NotificationComponentHolder

/**
 * Абстрактная фрагмента карточки контрагента.
 */
abstract class AbstractContractorCardFragment<T : Any, VH : RecyclerView.ViewHolder, A : AbstractListAdapter<T, VH>,
        V : BaseContractorCardView<*, *>,
        P : BaseContractorCardPresenter<V>,
        VM : NotificationCardVM<T>>
    : BaseCardFragment<V, P, VM, SimpleInformationView.Content>(), BaseContractorCardView<T, VM> {

    /**
     * Данные для отображения в адаптере списка.
     */
    override fun displayData(vm: VM) {
        // Either view may be absent, so a call made while no view exists does nothing.
        titleView?.setNotificationTitle(vm.toolbarVM.title, vm.toolbarVM.subtitle)
        adapter?.setContent(vm.dataList)
    }

    /**
     * Создаёт адаптер для списка.
     *
     * @return адаптер.
     */
    abstract fun initListAdapter(): A

    /**
     * Ошибка загрузки контента.
     *
     * @param message сообщение с причиной возникновения ошибки.
     */
    override fun showLoadingError(message: String) {
        // The message is not shown. Any load failure displays the generic error stub and, if items
        // are already listed, a popup with that stub's header text.
        showError(false)
    }

    /**
     * Нужно ли блокировать интерфейс и отображать на экране, что идет загрузка.
     *
     * @param loadingState true - отображать процесс загрузки, false - скрывать.
     */
    override fun showLoadingProcess(loadingState: Boolean) {
        // The refresh indicator is reset only when loading ends, so a pull-to-refresh indicator
        // stays until the load finishes.
        listView?.run {
            isInProgress = loadingState
            updateViewState()
            if (!loadingState) {
                isRefreshing = false
            }
        }
    }

    /**
     * Ошибка соединения с интернетом.
     */
    override fun showNoConnectionError() {
        showError(true)
    }

    override val toolbarId: Int
        get() = R.id.notification_toolbar

    override val listViewId: Int
        get() = R.id.notification_list_view

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.notification_fragment_contractor, container, false)
    }

    /**
     * Обработчик нажатия на кнопку «Назад» в тулбаре.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button closes the whole activity rather than just this fragment.
        return if (item.itemId == android.R.id.home) {
            requireActivity().finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun initListView(listView: AbstractListView<out View, SimpleInformationView.Content>) {
        super.initListView(listView)
        listView.run {
            setHasFixedSize(true)
            setOnRefreshListener { presenter.onRefresh() }
            (this as NotificationListView).setConfiguration(NotificationStubUtil.notificationCardStubs(presenter))
            setAdapter(initListAdapter())
        }
    }

    override fun initToolbar(toolbar: Toolbar) {
        super.initToolbar(toolbar)
        titleView = toolbar.findViewById(R.id.notification_title_view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed toolbar view; initToolbar sets
        // it again when the view is recreated.
        titleView = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background, not only on the first
        // display.
        presenter.notificationOpened()
    }

    override fun inject() {}

    override fun updateEmptyView(emptyViewData: SimpleInformationView.Content?) {}

    /**
     * Resets the title and empties the list by passing null to both.
     */
    override fun clearData() {
        titleView?.setNotificationTitle(null, null)
        adapter?.setContent(null)
    }

    override fun readNotification(notificationUuid: NotificationUUID) {
        // Cancels the contractor push notification identified by this UUID; the second parameter
        // is passed as null.
        PushNotificationComponentProvider.get(requireContext()).pushCenter.cancel(
            PushType.CONTRACTOR,
            PushCancelContract.createNotificationParams(
                notificationUuid.stringUuid,
                null
            )
        )
    }

    override fun showInBrowser(url: String) {
        val dependency = NotificationComponentHolder.getComponent().dependency
        // Without a dependency the link cannot be opened, so the message and exception go to
        // safeThrow instead.
        if (dependency == null) {
            val message = "The \"${NotificationDependency::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
        } else {
            dependency.showDocumentLink(requireContext(), null, url)
        }
    }

    private fun showError(isNoConnectionError: Boolean) {
        //Показываем в списке заглушку с описанием ошибки
        val messageCase = if (isNoConnectionError) StubViewCase.NO_CONNECTION else StubViewCase.SBIS_ERROR
        // Only the message resource of the chosen case is used; the other two resource arguments
        // are 0.
        val viewContent = SimpleInformationView.Content(requireContext(), messageCase.messageRes, 0, 0)
        listView?.showInformationViewData(viewContent)

        //Если данные были получены, то показываем всплывающую панель ошибки
        if (adapter.let { it != null && it.itemCount > 0 }) {
            if (isNoConnectionError) {
                PopupNotification.showNetworkError(requireContext())
            } else {
                PopupNotification.showError(requireContext(), viewContent.headerText.toString())
            }
        }
    }

    //Адаптер списка, если он имеет тип [A].
    private val adapter
        get() = listView?.recyclerView?.adapter.let { it as? A }

    /**
     * Title view of toolbar
     */
    private var titleView: SbisTitleView? = null
}
