/*
 * Binds FilesPickerContentView to the MVIKotlin view contract. It draws each Model into the folder
 * header, the add button and the tab container, and turns clicks into Events. render logs the
 * model and passes it to the base class, which feeds the renderer. The renderer runs a field's
 * setter only when that field differs from the previous model. The two background colors are read
 * lazily from theme attributes of the content view's context.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.content

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * Implementation of [FilesPickerContentMviView] which used by MVIKotlin library.
 *
 * @property contentView [View] using in [FilesPickerContentMviView].
 */
internal class FilesPickerContentMviViewImpl(
    private val contentView: FilesPickerContentView,
    private val movablePanelDelegate: ContainerMovableDelegate?
) :
    BaseMviView<FilesPickerContentMviView.Model, FilesPickerContentMviView.Event>(), FilesPickerContentMviView {

    /**
     * Reads the id that FilesPickerContentView gives the tab container in its init, so a fragment
     * can be added there once this object exists.
     */
    override val contentFragmentContainerId: Int
        get() = contentView.tabContentFragmentContainer.id

    /**
     * Resolved on first access from the content view's context and cached for this object's
     * lifetime.
     */
    private val unaccentedColor by lazy {
        SbisColor.Attr(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor).getColor(contentView.context)
    }

    private val baseColor by lazy {
        SbisColor.Attr(com.google.android.material.R.attr.backgroundColor).getColor(contentView.context)
    }

    /**
     * Each block compares one field with the last model. For example, if only addButtonCounter
     * goes from 2 to 3, only the counter setter runs. For isBaseCurrentFolder, true paints the
     * panel and container with baseColor and false with unaccentedColor, and the divider is hidden
     * again either way.
     */
    override val renderer: ViewRenderer<FilesPickerContentMviView.Model> = diff {
        // Sets the title on [CurrentFolderView].
        diff(get = FilesPickerContentMviView.Model::currentFolderTitle, set = { currentFolderTitle ->
            filesPickerLog(this, "render | currentFolderTitle: $currentFolderTitle")
            contentView.currentFolderView.setTitle(currentFolderTitle.getString(contentView.context))
        })

        // Changes background color in accordance with isBaseCurrentFolder.
        diff(get = FilesPickerContentMviView.Model::isBaseCurrentFolder, set = { isBaseCurrentFolder ->
            filesPickerLog(this, "render | isBaseCurrentFolder: $isBaseCurrentFolder")

            val backgroundColor = if (isBaseCurrentFolder) baseColor else unaccentedColor
            movablePanelDelegate?.changeBackground(backgroundColor)

            contentView.currentFolderView.setAdditionalStyle(isBaseCurrentFolder)
            contentView.currentFolderView.hideDivider()

            contentView.tabContentFragmentContainer.setBackgroundColor(backgroundColor)
        })

        // Applies addButtonVisible property to visibility of [FilesPickerAddButtonView].
        diff(get = FilesPickerContentMviView.Model::addButtonVisible, set = { visible ->
            filesPickerLog(this, "render | addButtonVisible: $visible")
            contentView.addButton.isVisible = visible
        })

        // Changes counter in [FilesPickerAddButtonView].
        diff(get = FilesPickerContentMviView.Model::addButtonCounter, set = { addButtonCounter ->
            filesPickerLog(this, "render | addButtonCounter: $addButtonCounter")
            contentView.addButton.counter = addButtonCounter
        })
    }

    /**
     * A click on the folder header is reported as a back press. Both listeners are set in the
     * constructor, so clicks dispatch events as soon as the object is built.
     */
    init {
        contentView.currentFolderView.setOnClickListener {
            filesPickerLog(this, "currentFolderView click")
            dispatch(FilesPickerContentMviView.Event.OnBackButtonClicked)
        }

        contentView.addButton.setOnClickListener {
            filesPickerLog(this, "addButton click")
            dispatch(FilesPickerContentMviView.Event.OnAddButtonClicked)
        }
    }

    /**
     * Logs the whole model, then hands it to the base class, which applies the renderer.
     */
    override fun render(model: FilesPickerContentMviView.Model) {
        filesPickerLog(this, "render | model: $model")
        super.render(model)
    }
}
