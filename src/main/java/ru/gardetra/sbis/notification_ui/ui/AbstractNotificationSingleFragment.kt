/*
 * Base fragment for a single notification card. It reads the document id, notification UUID and
 * type from the arguments, cancels the matching push notification when the fragment starts, and
 * shows the card's title, subtitle and icon in the top navigation view. onCreate obtains the push
 * center, and onCreateView finds the navigation view, clears its header and wraps the root in a
 * swipe-back layout. After that, displayData fills the header from the toolbar model and clearData
 * empties it again. onStart cancels a push only if fillDataFromArguments has already set the
 * fields.
 */
package ru.gardetra.sbis.notification_ui.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.mvp.presenter.popupErrorDelegate
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationStubUtil
import ru.gardetra.sbis.notification_ui.util.getOpenArgs
import ru.gardetra.sbis.notification_ui.util.setSmallTitleWithIcon
import ru.gardetra.sbis.notification_ui.view.NotificationListView
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Базовый класс фрагмента для представления карточки уведомления
 */
@Suppress("DEPRECATION")
internal abstract class AbstractNotificationSingleFragment<V, P : LoadContentPresenter<V>>
    : BaseCardFragment<V, P, NotificationCardVM<UniversalBindingItem>, SimpleInformationView.Content>() {

    /**
     * Set only between onCreateView and onDestroyView and null otherwise, so every use goes
     * through a safe call.
     */
    private var sbisNavigationView: SbisTopNavigationView? = null

    /**
     * Assigned in onCreate; while it is null, onStart cancels nothing.
     */
    private var pushCenter: PushCenter? = null

    /**
     * Never reassigned, so getToolbarId always returns 0.
     */
    private val toolbarId: Int = 0

    /**
     * These three fields identify the push that onStart cancels.
     */
    var documentId: String? = null
    var notificationUUID: NotificationUUID? = null
    var notificationType: NotificationType? = null

    fun fillDataFromArguments(
        documentUuidKey: String,
        notificationUuidKey: String,
        notificationTypeKey: String
    ) {
        // Without arguments, all three fields keep their previous values.
        arguments?.let {
            documentId = it.getString(documentUuidKey)
            // From API 33 the typed getSerializable is used; on older versions a stored value of
            // another type is turned into null by the safe cast.
            notificationUUID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(notificationUuidKey, NotificationUUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(notificationUuidKey) as? NotificationUUID
            }
            // A missing key reads as -1, which is passed to NotificationType.fromValue unchanged.
            notificationType = NotificationType.fromValue(it.getInt(notificationTypeKey, -1))
        }
    }

    override fun initListView(listView: AbstractListView<out View, SimpleInformationView.Content>) {
        super.initListView(listView)
        listView.setHasFixedSize(true)
        // Throws ClassCastException if the layout's list is not a NotificationListView; otherwise
        // the smart cast lets the next line set configuration.
        listView as NotificationListView
        listView.configuration = NotificationStubUtil.notificationCardStubs(presenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses requireContext, which works here because onCreate runs after the fragment is
        // attached.
        pushCenter = PushNotificationComponentProvider.get(requireContext()).pushCenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the base class creates no view, navigation setup is skipped and null is returned.
        val v = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        sbisNavigationView = v.findViewById(ru.gardetra.sbis.notification_ui.R.id.notification_sbis_navigation_view)
        sbisNavigationView?.let {
            // Clearing also sets the back button's visibility and listener and the icon size, so
            // the header is configured before any data arrives.
            clearNavigationViewTitle()
            it.syncState = SbisTopNavigationSyncState.NotRunning
        }
        return addToSwipeBackLayout(v)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference turns later header updates into no-ops instead of touching a
        // destroyed view.
        sbisNavigationView = null
    }

    override fun onStart() {
        super.onStart()
        // A cancel needs the push center, at least one of documentId or notificationUUID, and a
        // type. For example, documentId "x" with a null UUID still cancels, with params built from
        // "x" and null.
        if (pushCenter == null || (documentId == null && notificationUUID == null)) return
        notificationType ?: return
        // The preceding check guarantees that notificationType is non-null for the !! below.
        pushCenter?.cancel(
            PushType.fromValue(notificationType!!),
            PushCancelContract.createNotificationParams(documentId, notificationUUID?.stringUuid)
        )
    }

    /**
     * @SelfDocumented
     */
    override fun onViewGoneBySwipe() {
        // Swiping the card away behaves like pressing back.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * @SelfDocumented
     */
    override fun showLoadingError(message: String) {
        popupErrorDelegate(this).showLoadingError(message)
    }

    /**
     * @SelfDocumented
     */
    override fun showLoadingProcess(show: Boolean) {
        // Without a list view nothing happens; the refreshing indicator is reset only when
        // progress is hidden.
        val listView = listView ?: return
        listView.setInProgress(show)
        listView.updateViewState()
        if (show.not()) { listView.setRefreshing(false) }
    }

    /**
     * @SelfDocumented
     */
    override fun swipeBackEnabled(): Boolean = getOpenArgs().swipeBackEnabled

    /**
     * @SelfDocumented
     */
    fun updateNavigationViewTitle(title: CharSequence?) {
        // Passes null for subtitle and icon, so any earlier subtitle and icon are cleared.
        setNavigationViewContent(title?.toString(), null, null)
    }

    /** Убрать заголовок из NavigationView */
    private fun clearNavigationViewTitle() {
        setNavigationViewContent(null, null, null)
    }

    /** Обновить заголовок из NavigationView */
    private fun updateNavigationViewTitle(toolbarVM: NotificationCardToolbarVM) =
        setNavigationViewContent(
            title = toolbarVM.title,
            subtitle = toolbarVM.subtitle,
            icon = toolbarVM.icon
        )

    /** Заполнить содержимое NavigationView */
    private fun setNavigationViewContent(title: String?, subtitle: String?, icon: SabyFontIcon?) {
        // Does nothing while the view is not created.
        sbisNavigationView?.apply {
            setSmallTitleWithIcon(title, subtitle, icon)
            backBtn?.let { b ->
                b.visibility = if (this@AbstractNotificationSingleFragment.getOpenArgs().needShowBackButton) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                b.setOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            leftIconSize = SbisDimen.Attr(R.attr.size_s_image)
        }
    }

    override fun getToolbarId(): Int = toolbarId

    /**
     * @SelfDocumented
     */
    override fun displayData(data: NotificationCardVM<UniversalBindingItem>) {
        updateNavigationViewTitle(data.toolbarVM)
    }

    /**
     * @SelfDocumented
     */
    override fun clearData() {
        clearNavigationViewTitle()
    }
}
