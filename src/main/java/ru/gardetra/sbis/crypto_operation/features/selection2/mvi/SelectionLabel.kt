package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionResult
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.CardReturnPolicy
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig

/**
 * Определяет возможные центральные действия системы [SelectionStore].
 *
 * @property ShowCardScreen    Произвести действие по открытию экрана просмотра карточки элемента.
 * @property SetResult         Произвести действие по оповещению пользователя о завершении флоу по выбору сертификатов.
 */
internal sealed interface SelectionLabel : Label {

    /**
     * Plain class, not data class: labels compare by identity, so two labels with equal fields
     * stay distinct. returnPolicy defaults to null, so callers may leave it out.
     */
    class ShowCardScreen(
        val config: CertificateEntityCardConfig,
        /**
         * Опциональная текущая политика возврата с экрана карточки.
         *
         * @sample [CardReturnPolicy.ToScreen] - класс-полиморф констант с ключом экрана-источника,
         * который ассоциируется с возвратом к соответствующему экрану при выходе с карточки.
         * @sample [CardReturnPolicy.Constants.SOURCE_SUMMARY_KEY] - ключ, который ассоциируется с возвратом к соответствующему экрану при выходе с карточки.
         * @sample [CardReturnPolicy.Constants.SOURCE_SELECTION_KEY] - ключ, который ассоциируется с возвратом к экрану выбора при выходе с карточки.
         */
        val returnPolicy: CardReturnPolicy? = null
    ) : SelectionLabel

    /**
     * Also a plain class, compared by identity like ShowCardScreen.
     */
    class SetResult(val result: SelectionResult) : SelectionLabel
}
