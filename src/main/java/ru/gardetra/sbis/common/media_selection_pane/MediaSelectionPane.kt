/*
 * Bottom pane that shows media options and, when requested, recent media files, and sends the
 * choice to a listener. onCreate builds a Dagger component from plugin singletons, fragment
 * arguments and a permission check, keeping only the presenter. onViewCreated finds both lists,
 * routes clicks and scrolls to the presenter, then attaches the view and reports orientation,
 * after which the presenter drives the View methods. Results go to the parent fragment or the
 * activity, looked up on each call. View references are cleared after the presenter detaches, and
 * the presenter is destroyed only with the fragment.
 */
package ru.gardetra.sbis.common.media_selection_pane

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.AttachmentsSelectionView
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.common.media_selection_pane.adapter.MenuItemsAdapter
import ru.gardetra.sbis.common.media_selection_pane.di.DaggerMediaSelectionPaneComponent
import ru.gardetra.sbis.common.media_selection_pane.util.getOptions
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments

/**
 * Нижняя панель выбора медиаконтента: опции из аргументов и, по флагу, последние медиафайлы.
 * Результат получает родительский фрагмент или активность, реализующие [AttachmentMenuActionListener].
 */
class MediaSelectionPane : BottomSelectionPane(), MediaSelectionPaneContract.View {

    /**
     * Обработчик нажатия на опцию панели.
     */
    fun interface OnMenuOptionItemClickListener {

        /** Нажата опция [option]. */
        fun onClick(option: MediaOption)
    }

    /**
     * Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MediaSelectionPaneContract.Presenter

    /**
     * These three exist only between onViewCreated and onDestroyView, so presenter calls outside
     * that span become no-ops through the safe calls below.
     */
    private var optionsList: RecyclerView? = null
    private var recentMediaList: AttachmentsSelectionView? = null
    private var adapter: MenuItemsAdapter? = null

    /**
     * Checked anew on every result: the parent fragment wins over the activity, and if neither
     * implements the listener the result is dropped.
     */
    private val resultListener: AttachmentMenuActionListener?
        get() = parentFragment as? AttachmentMenuActionListener ?: activity as? AttachmentMenuActionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Permission is checked once here, so granting it later reaches the presenter only after
        // the pane is recreated; landscape options, supported types and title are always bound as
        // null.
        presenter = DaggerMediaSelectionPaneComponent.builder()
            .commonSingletonComponent(MediaSelectionPanePlugin.commonSingletonComponent.get())
            .dependency(MediaSelectionPanePlugin.mediaSelectionPaneSingletonComponent.dependency)
            .permissionGranted(isMediaPermissionGranted())
            .needToShowRecentMedia(args.getBoolean(SHOW_RECENT_MEDIA_LIST))
            .isSingleChoice(args.getBoolean(FLAG_RECENT_MEDIA_LIST_IS_SINGLE_CHOICE))
            .options(getOptions(args, OPTIONS_LIST_KEY))
            .landOptions(null)
            .mediaAttachmentsParams(args.getParcelable<MediaAttachmentsParams>(MEDIA_ATTACHMENT_PARAMS_KEY))
            .supportedTypesRecentMedia(null)
            .title(null)
            .build()
            .mediaSelectionPanePresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.media_selection_pane, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout lacks this id.
        optionsList = view.findViewById<RecyclerView>(R.id.media_selection_pane_options)!!.apply {
            layoutManager = LinearLayoutManager(context)
        }
        recentMediaList = view.findViewById<AttachmentsSelectionView>(R.id.media_selection_pane_recent_media)!!.apply {
            setCheckableAttachmentClickListener(object : CheckableAttachmentClickListener {
                // Forwards the click with performAction false; the presenter's return tells the
                // list whether to accept the new check state.
                override fun updateCheckStateOnAttachmentClick(position: Int, isChecked: Boolean): Boolean =
                    presenter.updateCheckStateOnClick(position, false, isChecked)
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // With any other layout manager the scroll is ignored.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    // childCount is the number of laid-out rows, not the item count; for example
                    // first visible 10 with 6 children reports rows 10 to 15.
                    presenter.onScroll(layoutManager.findFirstVisibleItemPosition(), layoutManager.childCount)
                }
            })
        }
        // Attaching comes before onViewChanged so the presenter can already push options into this
        // view.
        presenter.attachView(this)
        // Only landscape counts as true; every other orientation is reported as false.
        presenter.onViewChanged(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onDestroyView() {
        // Detached first, so the presenter stops calling into views that are about to be nulled.
        presenter.detachView()
        optionsList = null
        recentMediaList = null
        adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Tied to the fragment, not its view, so the same presenter survives a view rebuild.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun setOptions(items: List<MediaPaneItem>) {
        // Each call builds a fresh adapter that replaces the previous one; option clicks go to
        // onItemInMenuClick and the presenter itself is passed in too.
        adapter = MenuItemsAdapter(items, { presenter.onItemInMenuClick(it) }, presenter)
        optionsList?.adapter = adapter
    }

    override fun updateItem(item: MediaPaneItem, position: Int) {
        // Does nothing if setOptions has not run yet.
        adapter?.updateItem(item, position)
    }

    override fun createMediaFilesView(files: List<CheckableAttachmentRegisterModel>) {
        // The list is made visible before the files are submitted.
        recentMediaList?.isVisible = true
        updateMediaFiles(files)
    }

    override fun updateMediaFiles(files: List<CheckableAttachmentRegisterModel>) {
        recentMediaList?.submitList(files)
    }

    override fun hideRecentMediaList() {
        recentMediaList?.isVisible = false
    }

    /**
     * Resolves the string resource and shows the same warning popup.
     */
    override fun showAttentionMessage(message: Int) = showAttentionMessage(getString(message))

    override fun showAttentionMessage(message: String) {
        SbisPopupNotification.push(requireContext(), SbisPopupNotificationStyle.WARNING, message)
    }

    override fun returnResultToMain(value: Int) {
        resultListener?.onAttachmentMenuItemClick(value)
    }

    override fun returnResultToMainWithFiles(files: List<String>) {
        resultListener?.onFilesInAttachmentMenuSelected(files)
    }

    override fun returnResultToMainWithDocuments(documents: SelectedDiskDocuments) {
        resultListener?.onDocumentsInAttachmentMenuSelected(documents)
    }

    /**
     * Allowing state loss avoids an exception when the pane is closed after its state was saved.
     */
    override fun closeDialog() = dismissAllowingStateLoss()

    private fun isMediaPermissionGranted(): Boolean {
        // From API 33 only the image-reading permission is checked; earlier versions check
        // external storage reading.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * newInstance only sets the bundle, so callers fill these keys themselves; a missing boolean
     * flag is read as false.
     */
    companion object {
        /** Ключ кода панели в аргументах. */
        const val DIALOG_CODE_STATE = BottomSelectionPane.DIALOG_CODE_STATE

        /** Ключ опций панели в аргументах. */
        const val OPTIONS_LIST_KEY = "MEDIA_SELECTION_PANE_OPTIONS_LIST"

        /** Ключ параметров прикрепления в аргументах. */
        const val MEDIA_ATTACHMENT_PARAMS_KEY = "MEDIA_SELECTION_PANE_MEDIA_ATTACHMENT_PARAMS"

        /** Ключ признака показа последних медиафайлов в аргументах. */
        const val SHOW_RECENT_MEDIA_LIST = "MEDIA_SELECTION_PANE_SHOW_RECENT_MEDIA_LIST"

        /** Ключ признака выбора одного файла из последних медиафайлов в аргументах. */
        const val FLAG_RECENT_MEDIA_LIST_IS_SINGLE_CHOICE = "MEDIA_SELECTION_PANE_RECENT_MEDIA_LIST_IS_SINGLE_CHOICE"

        /**
         * Панель с аргументами [args].
         */
        @JvmStatic
        fun newInstance(args: Bundle) = MediaSelectionPane().apply { arguments = args }
    }
}
