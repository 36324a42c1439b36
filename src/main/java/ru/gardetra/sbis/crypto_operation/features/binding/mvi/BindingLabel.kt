package ru.gardetra.sbis.crypto_operation.features.binding.mvi

import ru.gardetra.sbis.crypto_common.backlink_utils.BacklinkParams
import ru.gardetra.sbis.crypto_common.models.Label

/**
 * Сигнал для выполнения действий на слое представления.
 */
internal sealed interface BindingLabel : Label {

    /**
     * Необходимо открыть диалог с указанным сообщением.
     */
    class ShowDialog(val message: String) : BindingLabel

    /**
     * Необходимо закрыть диалог, если он открыт.
     */
    object HideDialog : BindingLabel

    /**
     * Необходимо запустить браузер по указанному адресу.
     *
     * @property url адрес для загрузки страницы
     * @property backlinkParams параметры возврата в приложение
     */
    class RunBrowser(
        val url: String,
        val backlinkParams: BacklinkParams? = null
    ) : BindingLabel
}
