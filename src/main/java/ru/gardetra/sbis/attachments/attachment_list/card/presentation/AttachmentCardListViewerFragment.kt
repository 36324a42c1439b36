/*
 * Shows attachments as cards on top of the shared list-viewer fragment base. newInstance stores
 * parcelable args in the arguments bundle, and they are read lazily. They supply the component key
 * and preview settings used to build the Dagger component that yields the presenter and to set the
 * adapter's border and shadow. The presenter becomes the list view's click, action-click and
 * upload-action handler, receives scroll positions, and asks this fragment to open
 * AttachmentListViewerActivity for the full list. Incoming data replaces the whole adapter content
 * at offset 0, the ranged notify calls do nothing, and loading progress is always hidden.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerFragment
import ru.gardetra.sbis.attachments.attachment_list.card.di.DaggerAttachmentCardListViewerDIComponent
import ru.gardetra.sbis.attachments.attachment_list.viewer.AttachmentListViewerActivity
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.AttachmentCardListAdapter
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.prepareAttachmentItemsForComposite
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options

/**
 * UI компонент, который ответственен за отображение вложений в виде плитки.
 */
internal class AttachmentCardListViewerFragment :
    AttachmentListViewerFragment<AttachmentVM, AttachmentCardListAdapter, AttachmentCardListView,
        AttachmentCardListViewerView, AttachmentCardListViewerPresenter>(),
    AttachmentCardListViewer,
    AttachmentCardListViewerView {

    /**
     * Аргументы для создания [AttachmentCardListViewerFragment]
     */
    private val args: AttachmentCardListViewerArgs by lazy {
        // requireNotNull throws IllegalArgumentException if the bundle lacks ARGS_KEY, for example
        // when the fragment was created without newInstance; lazy delays this until componentKey,
        // createPresenter or adapter setup first reads args.
        requireNotNull(arguments?.getParcelableUniversally(ARGS_KEY, AttachmentCardListViewerArgs::class.java))
    }

    /**
     * Created with the fragment; applyNewListViewAdapterBindingVars copies its binding vars onto
     * any newer adapter.
     */
    override val adapter: AttachmentCardListAdapter = AttachmentCardListAdapter()

    override fun asAttachmentSection(
        options: Options?,
        customHorizontalPadding: SbisDimen?,
        customTopPadding: SbisDimen?,
        customBottomPadding: SbisDimen?
    ): BindingItem<out Any> {
        // Null paddings fall back to Offset.M horizontally and Offset.S at top and bottom, and
        // null options fall back to a divider, so asAttachmentSection(null, null, null, null)
        // yields M/S/S with hasDivider = true.
        val section = AttachmentSection(
            this,
            customHorizontalPadding ?: Offset.M,
            customTopPadding ?: Offset.S,
            customBottomPadding ?: Offset.S
        )
        return BindingItem(
            section,
            R.layout.attachments_section,
            section,
            options ?: Options(hasDivider = true)
        )
    }

    /**
     * Delegates to the base class's internal attach routine.
     */
    override fun attachToAndroidComponent(androidComponent: AndroidComponent) {
        internalAttachToAndroidComponent(androidComponent)
    }

    override val componentKey: String get() = args.componentKey

    override val presenterView: AttachmentCardListViewerView get() = this

    /**
     * Rebinds every adapter item, which is how content changes reach the screen here.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Ranged change notifications do nothing; content arrives through updateDataList and
     * notifyDataSetChanged.
     */
    override fun notifyItemsChanged(position: Int, count: Int) = Unit

    /**
     * The fragment attaches itself to the presenter here only when the base returns no view; when
     * a view is returned, this call is skipped.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view == null) attachViewToPresenter()
        return view
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // After the base handling, the presenter gets the horizontal delta, the first and last
        // visible positions and the horizontal scroll offset, e.g. onScroll(12, 2, 5, offset)
        // after a 12-pixel swipe with items 2 to 5 on screen.
        super.onScrolled(recyclerView, dx, dy)
        (presenter as AttachmentCardListViewerPresenter).apply {
            val first = RecyclerViewExt.findFirstVisibleItemPosition(recyclerView)
            val last = RecyclerViewExt.findLastVisibleItemPosition(recyclerView)
            onScroll(dx, first, last, recyclerView.computeHorizontalScrollOffset())
        }
    }

    override fun showAttachmentListViewer(listComponentConfig: DefAttachmentListComponentConfig) {
        // requireContext throws IllegalStateException if the fragment is not attached; the list
        // config is wrapped in AttachmentListViewerConfig for the activity.
        startActivity(
            AttachmentListViewerActivity.newAttachmentListViewerIntent(
                requireContext(),
                AttachmentListViewerConfig(listComponentConfig)
            )
        )
    }

    override fun showNewerLoadingProgress(show: Boolean) {
        // Ignores show and always passes false, so no progress indicator appears for newer pages.
        super.showNewerLoadingProgress(false)
    }

    override fun showOlderLoadingProgress(show: Boolean) {
        // Ignores show for the same reason: older-page progress is never displayed.
        super.showOlderLoadingProgress(false)
    }

    /**
     * The offset argument is ignored and data always replaces the adapter from position 0; a
     * non-null list first goes through prepareAttachmentItemsForComposite, and null clears the
     * adapter.
     */
    override fun updateDataList(dataList: List<AttachmentVM>?, offset: Int) {
        if (dataList != null) {
            val list = dataList.prepareAttachmentItemsForComposite()
            adapter.setData(list, 0)
        } else {
            adapter.setData(null, 0)
        }
    }

    /**
     * Runs the same path as updateDataList, so adapter.setData is called either way.
     */
    override fun updateDataListWithoutNotification(dataList: List<AttachmentVM>?, offset: Int) = updateDataList(dataList, offset)

    /** @SelfDocumented */
    override fun applyNewListViewAdapterBindingVars(newListViewAdapter: AttachmentCardListAdapter) {
        // Order matters: base vars first, then those copied from the current adapter, then view
        // params, so the border and shadow flags from args are applied last.
        super.applyNewListViewAdapterBindingVars(newListViewAdapter)
        newListViewAdapter.setBindingVarsToOther(adapter)
        newListViewAdapter.viewParams(
            AttachmentCardViewParams(
                hasBorder = args.previewSettings.hasBorder,
                hasShadow = args.previewSettings.hasShadow
            )
        )
    }

    /**
     * Each call builds a new component, so every scoped object belongs to this presenter; Dagger's
     * build throws IllegalStateException if any builder input is missing.
     */
    override fun createPresenter(): AttachmentCardListViewerPresenter = DaggerAttachmentCardListViewerDIComponent.builder()
        .attachmentsDIComponent(AttachmentsPlugin.diComponent)
        .previewSettings(args.previewSettings)
        .componentKey(args.componentKey)
        .build()
        .attachmentCardListViewerPresenter()

    override fun initNewListView(listView: AttachmentCardListView) {
        super.initNewListView(listView)
        // Each handler is assigned only when empty, so a handler set earlier is kept.
        if (listView.clickHandler == null) {
            listView.clickHandler = presenter
        }

        if (listView.actionClickHandler == null) {
            listView.actionClickHandler = presenter
        }

        if (listView.uploadActionClickHandler == null) {
            listView.uploadActionClickHandler = presenter
        }
    }

    /**
     * Payload change notifications are ignored like the other ranged notify calls.
     */
    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) = Unit

    override fun setAttachmentListView(view: AttachmentCardListView?) {
        // Stores the reference for the base class, and null is accepted.
        attachmentsListView = view
    }

    /**
     * Insert notifications do nothing; new items arrive through updateDataList.
     */
    override fun notifyItemsInserted(position: Int, count: Int) = Unit

    /**
     * Remove notifications do nothing for the same reason.
     */
    override fun notifyItemsRemoved(position: Int, count: Int) = Unit

    companion object {

        // Ключ для аргументов фрагмента
        private const val ARGS_KEY = "AttachmentCardListViewer.ARGS"

        /** @SelfDocumented */
        fun newInstance(args: AttachmentCardListViewerArgs): AttachmentCardListViewer =
            AttachmentCardListViewerFragment().apply {
                // Stores args under ARGS_KEY, where the lazy args property reads them back.
                arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
            }
    }
}
