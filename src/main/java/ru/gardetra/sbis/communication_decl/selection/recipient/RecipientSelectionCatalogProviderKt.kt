@file:JvmName("RecipientSelectionCatalogProviderKt")

package ru.gardetra.sbis.communication_decl.selection.recipient

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue

/**
 * Возвращает модель плашки контрагентов для дополнительного набора условий в плашке.
 * @param key: уникальный ключ.
 * @param title: заголовок плашки.
 * @param recipientSelectionProvider: инстанс [RecipientSelectionProvider].
 * @param recipientSelectionUseCase: инстанс [RecipientSelectionUseCase].
 * @param recipientSelectionResultManager: инстанс [RecipientSelectionResultManager].
 * @param recipientSelectedItems: выбранные получатели.
 * @param selectedDisplayValue: метод, для отображения выбранных значений в плашке.
 * @param themeRes - стиль оформления
 *
 * @return инстанс [SbisFilterCatalogModel].
 */
fun <T : RecipientId> RecipientSelectionProvider.Companion.getRecipientSelectionCatalogModel(
    title: SbisFilterStringProvider,
    key: String,
    recipientSelectionProvider: RecipientSelectionProvider,
    recipientSelectionUseCase: RecipientSelectionUseCase,
    recipientSelectionResultManager: RecipientSelectionResultManager,
    recipientSelectedItems: List<SbisFilterSelectorItem<T>>,
    selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, T>>? = null,
    @StyleRes themeRes: Int? = null
): SbisFilterCatalogModel<Fragment, T> {
    // Every call creates a new catalog provider, so models never share one. Recipients are picked
    // in the selection fragment rather than from a fixed list. value holds the current selection, which getFragment hands on as typed ids for preselection. A null
    // selectedDisplayValue is passed on unchanged.
    return SbisFilterCatalogModel(
        title = title,
        key = key,
        provider = RecipientSelectionCatalogProvider(
            recipientSelectionProvider,
            recipientSelectionUseCase,
            recipientSelectionResultManager,
            themeRes
        ),
        value = recipientSelectedItems,
        selectedDisplayValue = selectedDisplayValue
    )
}
