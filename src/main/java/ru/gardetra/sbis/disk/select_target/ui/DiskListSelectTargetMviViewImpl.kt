/*
 * Draws store models onto three child views and shows exactly one of them per model: progress,
 * folders or list. Clicks on a folder and on the list's create-folder button become Events through
 * dispatch. Select models go through a diffing renderer, so the button setter runs only when its
 * flag changes.
 */
package ru.gardetra.sbis.disk.select_target.ui

import android.view.View

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView
import ru.gardetra.sbis.disk.select_target.ui.DiskListSelectTargetMviView.Event
import ru.gardetra.sbis.disk.select_target.ui.DiskListSelectTargetMviView.Event.OnCreateFolderClick
import ru.gardetra.sbis.disk.select_target.ui.DiskListSelectTargetMviView.Event.OnTargetClick
import ru.gardetra.sbis.disk.select_target.ui.DiskListSelectTargetMviView.Model
import ru.gardetra.sbis.disk.select_target.ui.views.DiskListSelectTargetFoldersView
import ru.gardetra.sbis.disk.select_target.ui.views.DiskListSelectTargetListView

/**
 * Реализация [DiskListSelectTargetMviView], отвечающая за отображение View модуля выбора целевой папки.
 *
 * @param progressView View состояния процесса загрузки target'ов.
 * @param foldersView View выбора target папки.
 * @param listView View выбора target-папки, куда будут загружены файлы.
 */
internal class DiskListSelectTargetMviViewImpl(
    private val progressView: View,
    private val foldersView: DiskListSelectTargetFoldersView,
    private val listView: DiskListSelectTargetListView
) : BaseMviView<Model, Event>(), DiskListSelectTargetMviView {

    /**
     * Keeps the last rendered Select and calls setCreateFolderButtonVisibility on the first render
     * and then only when createFolderButtonVisible changes, for example true to false.
     */
    private val selectRenderer: ViewRenderer<Model.Select> = diff {
        diff(get = Model.Select::createFolderButtonVisible, set = listView::setCreateFolderButtonVisibility)
    }

    init {
        // Registered once at construction, so the listener does not depend on any render call.
        listView.setOnCreateFolderClickListener { dispatch(OnCreateFolderClick) }
    }

    /** @SelfDocumented */
    override fun configureAttachmentList(config: AttachmentVerticalListView.Config<*>) {
        listView.configureAttachmentList(config)
    }

    override fun render(model: Model) {
        when (model) {
            is Model.Progress -> {
                progressView.visibility = View.VISIBLE
                foldersView.visibility = View.GONE
                listView.visibility = View.GONE
            }

            is Model.Folders -> {
                // The callback is passed again with every Folders model and dispatches
                // OnTargetClick for the tapped target.
                foldersView.setTargets(model.targets) { target -> dispatch(OnTargetClick(target)) }
                progressView.visibility = View.GONE
                foldersView.visibility = View.VISIBLE
                listView.visibility = View.GONE
            }

            is Model.Select -> {
                // Progress or Folders models in between do not reset the stored Select, so a later
                // Select with the same flag skips the setter.
                selectRenderer.render(model)
                progressView.visibility = View.GONE
                foldersView.visibility = View.GONE
                listView.visibility = View.VISIBLE
            }
        }
    }
}
