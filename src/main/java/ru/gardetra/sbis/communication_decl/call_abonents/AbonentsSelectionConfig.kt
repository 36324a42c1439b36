package ru.gardetra.sbis.communication_decl.call_abonents

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Параметры выбора абонента из списка.
 *
 * @property requestKey ключ запроса, по которому можно получить результат выбора.
 * @property onlyFavorites флаг, указывающий следует ли показывать только избранных абонентов.
 */
@Parcelize
data class AbonentsSelectionConfig(
    val requestKey: String = DEFAULT_REQUEST_KEY,
    val onlyFavorites: Boolean = false
) : Parcelable {
    /**
     * Every config built without a key shares this default, so pass a distinct requestKey when
     * results must be told apart.
     */
    companion object {
        /**
         * Ключ запроса, используемый по-умолчанию.
         */
        const val DEFAULT_REQUEST_KEY = "CALL_ABONENTS_SELECTION_REQUEST_KEY"
    }
}
