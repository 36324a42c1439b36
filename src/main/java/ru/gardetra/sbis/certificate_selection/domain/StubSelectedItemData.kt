package ru.gardetra.sbis.certificate_selection.domain

import androidx.annotation.StringRes
import ru.gardetra.sbis.certificate_selection.utils.ActionText
import ru.gardetra.sbis.certificate_selection_decl.domain.SelectedItemData

/**
 * Заглушка выбранного сертификата, хранящая id заголовка и текста, а также
 * список кликабельных текстов, которые будут показаны в виде ссылок под ними.
 */
class StubSelectedItemData(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        val actions: List<ActionText> = listOf()
) : SelectedItemData {

    /**
     * Identity is the title only, so a new description updates the same stub in place.
     */
    override fun areTheSame(data: SelectedItemData): Boolean {
        return data is StubSelectedItemData && titleRes == data.titleRes
    }

    /**
     * Actions are not compared; a change only in actions is not seen.
     */
    override fun hasTheSameContent(data: SelectedItemData): Boolean {
        return data is StubSelectedItemData && titleRes == data.titleRes && descriptionRes == data.descriptionRes
    }

}
