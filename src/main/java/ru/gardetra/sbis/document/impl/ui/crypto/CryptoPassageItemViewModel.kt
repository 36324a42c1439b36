package ru.gardetra.sbis.document.impl.ui.crypto

/**
 * Вью модель файла для прохода по шифровке.
 */
@Suppress("DISCOURSE_RESTRICTION_LIST_UNSUPPORTED")
internal data class CryptoPassageItemViewModel(val title: String) {

    /** Обработчик нажатия. */
    var actionOnClick: () -> Unit = {}

    /**
     * Drops the click handler, which refers to the fragment, so the item no longer keeps that
     * fragment once its view is gone.
     */
    fun release() {
        actionOnClick = {}
    }

}
