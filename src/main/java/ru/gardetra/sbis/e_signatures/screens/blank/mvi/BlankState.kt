/*
 * Screen state that is saved through Parcelable, with QesRevocation as its only variant.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.mvi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.e_signatures.screens.base.mvi.MviState
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankData

/**
 * Состояние бланка.
 * @property data Данные для отображения.
 * @property entity Отображаемая сущность.
 * @property isButtonEnabled Флаг доступности кнопки действия.
 */
internal sealed class BlankState : MviState, Parcelable {
    abstract val data: BlankData?
    abstract val entity: CertificateOrPetition
    abstract val isButtonEnabled: Boolean

    @Parcelize
    data class QesRevocation(
        override val isSyncedAtLeastOnce: Boolean = false,
        override val connectionStatus: ConnectionStatus = ConnectionStatus.Connected,
        override val connectionsCount: Int = 0,
        override val entity: CertificateOrPetition,
        override val data: BlankData.QesRevocation? = null,
        override val isButtonEnabled: Boolean = true
    ) : BlankState()
}
