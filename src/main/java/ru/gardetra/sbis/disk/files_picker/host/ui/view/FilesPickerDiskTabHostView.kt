/*
 * Hosts the disk tab of the files picker: a FrameLayout holding a scrolling vertical list of
 * folder entries, with each source's picker view stacked directly on the frame. The construction
 * order matters: the containers are added, the controller is attached, and then the views from the
 * source controller are injected. The controller is notified through onDiskInjected only after
 * every view property has been filled. Rendering models and delegating events both go straight to
 * the controller.
 */
package ru.gardetra.sbis.disk.files_picker.host.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.widget.NestedScrollView

import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.updateBottomMargin
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.disk.files_picker.host.ui.mvi.FilesPickerDiskTabHostMviView
import ru.gardetra.sbis.disk.files_picker.host.ui.mvi.FilesPickerDiskTabHostViewEvent
import ru.gardetra.sbis.disk.files_picker.host.ui.mvi.FilesPickerDiskTabHostViewModel
import ru.gardetra.sbis.disk.files_picker.source.decl.FilesPickerDiskTabSourceController

/**
 * Главный экран диска в файловом попикере.
 */
internal class FilesPickerDiskTabHostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0,
    @StyleRes
    defStyleRes: Int = 0,
    private val controller: FilesPickerDiskTabHostViewController = FilesPickerDiskTabHostViewController(),
    diskSourceController: FilesPickerDiskTabSourceController? = null,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), FilesPickerDiskTabHostMviView {
    /**
     * clipToPadding is false so the list can scroll through the bottom padding area instead of
     * being cut off above it.
     */
    val scrollableContainer: NestedScrollView = NestedScrollView(context).apply {
        id = View.generateViewId()
        clipToPadding = false
        setBottomPadding(SbisDimen.Res(R.dimen.design_files_picker_content_bottom_padding).getDimenPx(context))
    }

    private val foldersContainer: LinearLayout = LinearLayout(context).apply {
        id = View.generateViewId()
        orientation = LinearLayout.VERTICAL
    }

    /**
     * These references are null until injectDisk runs from init. They can only be assigned from
     * inside this class, so other code can read them but not replace them.
     */
    var bufferPickerView: View? = null
        private set
    var myDiskFolderView: View? = null
        private set
    var myDiskPickerView: View? = null
        private set
    var companyDiskFolderView: View? = null
        private set
    var companyDiskPickerView: View? = null
        private set
    var favoritesFolderView: View? = null
        private set
    var favoritesPickerView: View? = null
        private set
    var recentFolderView: View? = null
        private set
    var recentPickerView: View? = null
        private set

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        scrollableContainer.addView(foldersContainer)
        addView(scrollableContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Attach happens before the views are injected, so at this point the controller sees the
        // host with only the empty containers.
        controller.onAttach(this)
        // diskSourceController defaults to null, so any constructor overload that omits it throws
        // IllegalArgumentException during construction.
        injectDisk(requireNotNull(diskSourceController))
    }

    /**
     * Folder views are added to the list in this fixed top-to-bottom order: buffer, my disk,
     * company disk, recent, favorites. Picker views are added to the FrameLayout after the scroll
     * container, so they draw above it.
     */
    private fun injectDisk(diskSourceController: FilesPickerDiskTabSourceController) {
        val bufferSource = diskSourceController.bufferSource
        bufferPickerView = bufferSource.pickerView
        foldersContainer.addView(bufferSource.pickerView)
        // The buffer margins are set after addView, so they change the layout params the view
        // holds inside the vertical list.
        bufferSource.pickerView.updateTopMargin(Offset.ST.getDimenPx(context))
        bufferSource.pickerView.updateBottomMargin(Offset.S.getDimenPx(context))

        val myDiskSource = diskSourceController.myDiskSource
        myDiskFolderView = myDiskSource.folderView
        myDiskPickerView = myDiskSource.pickerView
        foldersContainer.addView(myDiskSource.folderView)
        this.addView(myDiskSource.pickerView)

        val companyDiskSource = diskSourceController.companyDiskSource
        companyDiskFolderView = companyDiskSource.folderView
        companyDiskPickerView = companyDiskSource.pickerView
        foldersContainer.addView(companyDiskSource.folderView)
        this.addView(companyDiskSource.pickerView)

        val recentSource = diskSourceController.recentSource
        recentFolderView = recentSource.folderView
        recentPickerView = recentSource.pickerView
        foldersContainer.addView(recentSource.folderView)
        this.addView(recentSource.pickerView)

        val favoritesSource = diskSourceController.favoritesSource
        favoritesFolderView = favoritesSource.folderView
        favoritesPickerView = favoritesSource.pickerView
        foldersContainer.addView(favoritesSource.folderView)
        this.addView(favoritesSource.pickerView)

        // Called last, once all nine view properties are set.
        controller.onDiskInjected()
    }

    /**
     * The MVI view contract is fulfilled entirely by the controller.
     */
    override fun render(model: FilesPickerDiskTabHostViewModel) = controller.render(model)

    override fun events(observer: Observer<FilesPickerDiskTabHostViewEvent>): Disposable = controller.events(observer)
}
