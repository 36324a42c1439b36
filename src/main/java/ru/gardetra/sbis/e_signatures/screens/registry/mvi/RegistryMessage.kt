/*
 * Lists the inputs that the Registry reacts to. The interface is public and sealed, so a handler
 * can match the cases exhaustively. Each case bundles the new values it reports. All but the last
 * are plain classes compared by reference.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state.OutdatedCertificateEntitiesListState
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state.ValidCertificateEntitiesListState
import ru.gardetra.sbis.e_signatures_decl.card.IssueType
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState

/**
 * Интерфейс, представляющий собой набор признаков, которые могут указывать на смену состояния системы, на которые реагирует Registry.
 */
sealed interface RegistryMessage {
    /**
     * Holds a Boolean for each IssueType present in the map.
     */
    class IssueRequestPossibilityChanged(val result: Map<IssueType, Boolean>) : RegistryMessage
    /**
     * The valid and outdated lists always arrive together in one message.
     */
    class CertificateEntitiesChanged(val valid: ValidCertificateEntitiesListState, val outdated: OutdatedCertificateEntitiesListState) : RegistryMessage
    class AuthoritiesChanged(val state: AuthorityListState) : RegistryMessage
    /**
     * Reports the connection status together with the hasActiveRequest flag.
     */
    class ConnectionStatusChanged(val status: ConnectionStatus, val hasActiveRequest: Boolean) : RegistryMessage
    /**
     * The reason is nullable, so this message can report that no reason is set.
     */
    class ReasonChanged(val reason: Reason?) : RegistryMessage
    class AutoselectionStateChanged(val isEnabled: Boolean) : RegistryMessage
    /**
     * Has no payload. As a data object it gets equals by type and a toString of its name.
     */
    data object OutdatedCertificatesDisplayStateChanged : RegistryMessage
}
