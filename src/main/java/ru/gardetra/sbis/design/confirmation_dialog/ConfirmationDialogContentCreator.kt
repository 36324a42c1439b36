package ru.gardetra.sbis.design.confirmation_dialog

import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.design_confirmation.R

/**
 * Создатель контента диалога подтверждения
 *
 * @param confirmation диалог подтверждения, по которому будет создан контент
 * @param customWidth ширина контейнера, в котором окажется контент
 *
 * @see ContentCreator
 */
@Parcelize
class ConfirmationDialogContentCreator(
    private val confirmation: ConfirmationDialog<Any>,
    private val buttonOrientation: ConfirmationButtonOrientation,
    @DimenRes private val customWidth: Int = R.dimen.design_confirmation_dialog_width
) : ContentCreator<ViewContent>, Parcelable {

    /**
     * Builds a new content object on every call from the parcelled fields, so a restored creator
     * produces equivalent content. customWidth is passed on as a dimension resource id, not
     * pixels.
     */
    override fun createContent(): ConfirmationDialogContent {
        return ConfirmationDialogContent(confirmation, buttonOrientation, customWidth)
    }
}
