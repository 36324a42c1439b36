/*
 * Holds the registry screen's MVI state as a parcelable data class whose defaults describe a
 * connected screen with nothing loaded and the outdated section collapsed. isSynced is derived in
 * the class body from the three list states. It is skipped when parcelling and is computed again
 * every time an instance is built, including by copy and when restoring from a parcel.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.base.mvi.MviState
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state.OutdatedCertificateEntitiesListState
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state.ValidCertificateEntitiesListState
import ru.gardetra.sbis.e_signatures_decl.card.IssueType
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState

/** @SelfDocumented */
@Parcelize
data class RegistryState(
    override val isSyncedAtLeastOnce: Boolean = false,
    override val connectionsCount: Int = 0,
    override val connectionStatus: ConnectionStatus = ConnectionStatus.Connected,
    val authoritiesState: AuthorityListState? = null,
    val validCertificateEntitiesState: ValidCertificateEntitiesListState? = null,
    val outdatedCertificateEntitiesState: OutdatedCertificateEntitiesListState? = null,
    val areOutdatedCertificatesCollapsed: Boolean = true,
    val isAutoselectionEnabled: Boolean? = null,
    val issueTypes: Set<IssueType> = emptySet(),
    val reason: Reason? = null,
) : MviState, Parcelable {

    /**
     * True only when the valid, outdated and authorities states are all non-null and synced;
     * because it is set at construction, every copy made by the reducer computes it afresh.
     */
    @IgnoredOnParcel
    val isSynced: Boolean =
        if (validCertificateEntitiesState != null) {
            // The null checks let the compiler smart-cast each nullable state before its isSynced
            // is read.
            validCertificateEntitiesState.isSynced &&
                    outdatedCertificateEntitiesState != null &&
                    outdatedCertificateEntitiesState.isSynced &&
                    authoritiesState != null &&
                    authoritiesState.isSynced
        } else {
            // A missing valid list means unsynced, whatever the other two states hold.
            false
        }

}
