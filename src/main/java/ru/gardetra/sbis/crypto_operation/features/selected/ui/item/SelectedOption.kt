package ru.gardetra.sbis.crypto_operation.features.selected.ui.item

import ru.gardetra.sbis.crypto_common.models.Option

/**
 * Реализация возможных опций текстового поля с [Spannable].
 */
sealed interface SelectedOption : Option {
    /**
     * Обновить список выбранных сертификатов.
     */
    data object UpdateSelected : SelectedOption

    /**
     * Открыть браузер.
     */
    data class RunBrowser(val url: String) : SelectedOption
}
