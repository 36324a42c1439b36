/*
 * Shows a popup with the data-fetch error text through the executor.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.e_signatures.R

/**
 * Показать сообщение об ошибке получения данных.
 */
private class ShowDataFetchError(
    private val executor: RegistryExecutor
) : () -> Unit {

    /**
     * The text is resolved from the string resource on each call, and no MessageStyle is passed
     * here.
     */
    override fun invoke() =
        executor.showMessage(MessageData.PopupData(getRes(R.string.esigns_data_fetch_error)))
}
