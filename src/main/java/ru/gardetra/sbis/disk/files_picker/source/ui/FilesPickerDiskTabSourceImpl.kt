/*
 * Holds the buffer tab: a lazily built horizontal attachment list whose starting visibility comes
 * from initialVisible, and a configure step that connects the buffer component's collection view
 * model to it through a card item mapper.
 */
package ru.gardetra.sbis.disk.files_picker.source.ui

import android.content.Context
import android.view.View
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponent
import ru.gardetra.sbis.attachments.list.ui.AttachmentHorizontalListView
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.mapper.AttachmentCardFileMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.mapper.AttachmentCardItemMapper
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.disk.files_picker.source.decl.FilesPickerDiskTabSource

/**
 * Реализация источника вкладки буфера.
 *
 * @property title       заголовок вкладки.
 * @property component   основной функционал вкладки
 */
internal class FilesPickerDiskTabSourceImpl(
    context: Context,
    override val title: PlatformSbisString,
    val component: BufferListComponent,
    private val cardFileMapper: AttachmentCardFileMapper,
    private val initialVisible: Boolean
) : FilesPickerDiskTabSource {

    /** @SelfDocumented */
    override val pickerView: AttachmentHorizontalListView by lazy {
        // The view is built on first access, which can be the controller's visibility change or
        // configure, whichever runs first.
        AttachmentHorizontalListView(context).apply {
            // initialVisible applies only when the view is built, and after that the controller
            // sets visibility.
            visibility = if (initialVisible) View.VISIBLE else View.GONE
        }
    }

    /** @SelfDocumented */
    fun configure() {
        // The component is passed both as clickHandler and as stateProvider, so card clicks and
        // card state are both handled by the one buffer component.
        pickerView.configure(
            AttachmentHorizontalListView.Config(
                component.collectionVM,
                AttachmentCardItemMapper(
                    cardFileMapper,
                    clickHandler = component,
                    stateProvider = component
                )
            )
        )
    }
}
