/*
 * Binds an SBIS round button to the add-attachment MVI view. Clicks become add-button events, and
 * rendered models show or hide the button.
 */
package ru.gardetra.sbis.disk.diskmain.ui.add_attachment

import android.view.View

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class DiskAddAttachmentViewImpl(
    private val addButton: SbisRoundButton
) : BaseMviView<DiskAddAttachmentViewModel, DiskAddAttachmentViewEvent>(),
    DiskAddAttachmentView {
    /**
     * Setup runs once at construction, and every click dispatches the same singleton event.
     */
    init {
        addButton.setIcon(SabyIcon.Icon.roundPlus)
        addButton.setOnClickListener {
            dispatch(DiskAddAttachmentViewEvent.OnAddButtonClicked)
        }
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so a hidden button also frees its layout space.
     */
    override val renderer: ViewRenderer<DiskAddAttachmentViewModel> =
        diff {
            // Видимость кнопки обновляется только при изменении значения.
            diff(
                get = DiskAddAttachmentViewModel::isAddButtonVisible,
                set = { addButton.visibility = if (it) View.VISIBLE else View.GONE }
            )
        }
}
