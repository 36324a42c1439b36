/*
 * Holds the parcelable state of certificate selection: the loaded data, the shown screen, the sync
 * and connection flags, and the open request count. Every construction, including each data class
 * copy made by the reducer, runs safeValidate from init. That check covers the allowed
 * combinations of screen, sync flag and data.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.crypto_common.models.State
import ru.gardetra.sbis.crypto_common.models.Validatable
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.CardReturnPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen

/**
 * Состояние подбора.
 *
 * @param data           Исходные данные подбора.
 * @param isRequired     Флаг обязательности.
 * @param isSynced       Флаг актуальности данных.
 * @param screen         Отображаемый экран.
 * @param cardReturnPolicy Действие при возврате из карточки сертификата.
 * @param connectionStatus Состояние соединения.
 * @param requestsCount  Число открытых запросов.
 */
@Parcelize
internal data class SelectionState(
    val data: SelectionData,
    val isRequired: Boolean = true,
    val isSynced: Boolean = false,
    val screen: SelectionScreen = SelectionScreen.List.Certificates,
    val cardReturnPolicy: CardReturnPolicy? = null,
    val connectionStatus: ConnectionStatus = ConnectionStatus.Connected,
    val requestsCount: UInt = 0u,
) : State, Validatable {

    init {
        safeValidate()
    }

    /**
     * Taken together, the calls tie a stub screen to synced, empty data and an enter screen to
     * non-empty data, and require an unsynced state to show a list or an enter screen. Each
     * failure message prints the whole state.
     */
    override fun safeValidate() {
        requireAny(isSynced, screen is SelectionScreen.List || screen is SelectionScreen.Enter) {
            getFailMessage()
        }
        requireAny(screen !is SelectionScreen.Stub, isSynced) {
            getFailMessage()
        }
        requireAny(screen !is SelectionScreen.Stub, data.isEmpty()) {
            getFailMessage()
        }
        // A list screen with synced but empty data is the combination this call excludes. Reset
        // and resolveScreen switch to a stub in that case.
        requireAny(screen !is SelectionScreen.List, !isSynced, !data.isEmpty()) {
            getFailMessage()
        }
        requireAny(screen !is SelectionScreen.Enter, !data.isEmpty()) {
            getFailMessage()
        }
    }

    private fun getFailMessage(): String =
        "Состояние не предусмотрено: state=$this"
}
