package ru.gardetra.sbis.crypto_operation.features.selected.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig

/**
 * Сайд-эффекты.
 * Используются для разовых действий.
 *
 */
internal sealed interface SelectedLabel : Label {

    /**
     * Эффект перехода в поиск сертификата.
     */
    data class ShowSelection(val data: SelectionData, val policies: List<SelectionPolicy>) : SelectedLabel

    /**
     * Эффект перехода в карточку сертификата.
     */
    data class ShowCardScreen(val config: CertificateEntityCardConfig) : SelectedLabel

    /**
     * Эффект перехода в браузер.
     */
    data class RunBrowser(val url: String) : SelectedLabel
}
