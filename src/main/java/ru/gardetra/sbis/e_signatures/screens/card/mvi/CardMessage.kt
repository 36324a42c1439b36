package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Contact
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.base.utils.InputListener
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionType
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CertificateEntityState
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState

/**
 * Messages that change the card state, each carrying one new value or marking one click. Only the
 * data objects compare by value. The other messages are plain classes, so equal payloads do not
 * make them equal. ReasonChanged accepts a null reason. ConnectionStatusChanged reports the
 * connection status together with whether a request is still active.
 */
internal sealed interface CardMessage {

    /** @SelfDocumented */
    class CertificateEntityChanged(val state: CertificateEntityState) : CardMessage

    /** @SelfDocumented */
    class AuthoritiesChanged(val state: AuthorityListState) : CardMessage

    /** @SelfDocumented */
    class InputChanged(val type: InputListener.FieldType, val value: String) : CardMessage

    /** @SelfDocumented */
    class ContactsChanged(val contacts: List<Contact>) : CardMessage

    /** @SelfDocumented */
    class ReasonChanged(val reason: Reason?) : CardMessage

    /** Событие перехода на экран с представителями. */
    data object ReadersClicked : CardMessage

    /** Событие нажатия на заголовок устаревших представителей. */
    data object OutdatedAuthoritiesHeaderClicked : CardMessage

    /** Событие нажатия на скрытую кнопку. */
    data object HiddenButtonClicked : CardMessage

    /** Событие перехода на экран дополнительных сведений. */
    data object AdditionalDetailsClicked : CardMessage

    /** При изменении статуса подключения к интернету. */
    class ConnectionStatusChanged(
        val status: ConnectionStatus,
        val hasActiveRequest: Boolean
    ) : CardMessage

    /** При проверке контакта заявителя. */
    class ContactVerified(val isCurrent: Boolean) : CardMessage

    /** При изменении в настройках активации опции копирования сертификата. */
    class CopyingOptionStatusChanged(val isEnabled: Boolean) : CardMessage

    /** При изменении нового типа защиты сертификата. */
    class NewProtectionTypeChanged(val type: CertificateProtectionType) : CardMessage
}
