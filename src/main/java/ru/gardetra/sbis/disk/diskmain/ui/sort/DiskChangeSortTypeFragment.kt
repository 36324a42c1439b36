/*
 * A selection-window fragment that shows the current sort type and passes a new choice to its
 * container. The Creator stores the current sort type in the fragment arguments.
 * inflateContentView reads that value into a data-binding layout and registers the fragment as the
 * binding's change listener. When onSortTypeChanged gets a different type, it forwards it to the
 * nearest container implementing DiskSortTypeChangingListener, refreshes the binding, overwrites
 * the argument and closes the container. The presenter does nothing, so all behaviour lives in the
 * fragment itself.
 */
package ru.gardetra.sbis.disk.diskmain.ui.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.databinding.DocviewFragmentChangeDiskFilterBinding
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

internal class DiskChangeSortTypeFragment
    : SelectionWindowContent<SelectionWindowContract.View, SelectionWindowContract.Presenter<SelectionWindowContract.View>>(),
    DiskSortTypeChangingListener {

    // Non-null only between inflateContentView and onDestroyView; onSortTypeChanged dereferences
    // it with !!, so it must run only while the view exists.
    private var binding: DocviewFragmentChangeDiskFilterBinding? = null

    override fun getContentViewId(): Int = R.id.root

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.docview_fragment_change_disk_filter, container, true
        )

        // The key must match the one written by Creator and rewritten in onSortTypeChanged; a
        // missing argument yields null, and the cast to a non-null type then throws.
        binding!!.currentSortType = requireArguments().getSerializable("current_sort_type_arg") as AttachmentListSortType
        binding!!.changingListener = this
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold on to a destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onSortTypeChanged(newSortType: AttachmentListSortType) {
        // Picking the type that is already current skips notifying the container, but the window
        // is still closed below.
        if (binding!!.currentSortType != newSortType) {
            ContentFragmentUtils.anyContainerAs(this, DiskSortTypeChangingListener::class.java)
                ?.onSortTypeChanged(newSortType)
            binding!!.currentSortType = newSortType
            // Applies the new selection to the layout at once instead of waiting for the next
            // frame.
            binding!!.executePendingBindings()
        }

        // Keeping the latest choice in the arguments means a recreated view reads it back in
        // inflateContentView.
        requireArguments().putSerializable("current_sort_type_arg", newSortType)
        ContentFragmentUtils.anyContainerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHeaderViewModel { }
    }

    override fun onCloseContent() {

    }

    override fun inject() {

    }

    // The base class needs a presenter, and this one has empty lifecycle methods.
    override fun createPresenter(): SelectionWindowContract.Presenter<SelectionWindowContract.View> =
        object : SelectionWindowContract.Presenter<SelectionWindowContract.View> {
            override fun attachView(view: SelectionWindowContract.View) = Unit

            override fun detachView() = Unit

            override fun onDestroy() = Unit
        }

    override fun getPresenterView(): SelectionWindowContract.View = this

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? = null

    class Creator(
        private val currentSortType: AttachmentListSortType
    ) : ContentCreator {

        override fun createFragment(): Fragment =
            DiskChangeSortTypeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("current_sort_type_arg", currentSortType)
                }
            }
    }
}
