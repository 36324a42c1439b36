package ru.gardetra.sbis.crypto_operation.features.selected.mvi

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedOption
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Намерения сторы.
 *
 */
internal sealed interface SelectedIntent : Intent {

    /**
     * Намерение выбора сертификата.
     */
    data class HandleSelectionRequest(val data: SelectionData, val policies: List<SelectionPolicy>) : SelectedIntent

    /**
     * Намерение сброса выбранного сертификата.
     */
    object HandleResetRequest : SelectedIntent

    /**
     * Намерение изменения сертификата.
     */
    class HandleCertificateChange(val certificate: Certificate?) : SelectedIntent

    /**
     * Намерение нажатия на элемент.
     */
    class HandleItemClick(val certificate: Certificate?) : SelectedIntent

    /**
     * Намерени нажатия на опцию выбора.
     */
    class HandleOptionClick(val option: SelectedOption) : SelectedIntent
}
