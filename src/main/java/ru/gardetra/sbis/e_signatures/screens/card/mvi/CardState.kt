package ru.gardetra.sbis.e_signatures.screens.card.mvi

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Contact
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.base.mvi.MviState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CertificateEntityState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.additional_details.AdditionalDetailsState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection.ProtectionState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.storage.ReadersState
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState

/**
 * Состояние для View.
 */
@Parcelize
internal data class CardState(
    override val isSyncedAtLeastOnce: Boolean = false,
    override val connectionStatus: ConnectionStatus = ConnectionStatus.Connected,
    override val connectionsCount: Int = 0,
    val isCopyingEnabled: Boolean = false,
    val authoritiesState: AuthorityListState = AuthorityListState.Loading,
    val areAuthoritiesExpanded: Boolean? = null,
    val hiddenClickCount: Int = 0,
    val certificateEntityState: CertificateEntityState = CertificateEntityState.Loading,
    val contacts: List<Contact> = emptyList(),
    val protectionState: ProtectionState? = null,
    val additionalDetailsState: AdditionalDetailsState? = null,
    val readersState: ReadersState? = null,
    val reason: Reason? = null
) : MviState, Parcelable {

    /**
     * Отображение синхронизации данных объекта и полномочий.
     */
    @IgnoredOnParcel
    val isSynced: Boolean = certificateEntityState.isSynced && authoritiesState.isSynced
}
