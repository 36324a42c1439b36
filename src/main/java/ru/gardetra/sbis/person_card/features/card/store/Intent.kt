/*
 * Actions the card's store accepts; classes carry a payload such as a contact, strings, a URL, an
 * id or a menu item, and objects carry none.
 */
package ru.gardetra.sbis.person_card.features.card.store

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.person_card.features.card.ui.EtcMenu

/**
 * Реализация intent запросов в store.
 */
internal sealed interface Intent {
    /**
     * Carries one contact, while ShowGroupedContactsChooseDialog carries a list of them.
     */
    class ChooseHowToOpenContact(val contact: Contact) : Intent
    class ShowContactsCopyDialog(val contacts: List<String>) : Intent
    class CopyToClipboard(val value: String) : Intent
    object ShowPersonActivityStatus : Intent
    object ShowRecordBook : Intent
    object OnComeBackToPersonCard : Intent
    object NavigateBack : Intent
    object BlockUser : Intent
    class FabButtonOnClick(val id: Int) : Intent
    class EtcMenuClick(val item: EtcMenu) : Intent
    class ShowGroupedContactsChooseDialog(val contacts: List<Contact>) : Intent
    /**
     * Both social-network intents carry only the URL and differ in whether it is shown in a
     * dialog.
     */
    class ShowSocialNetwork(val url: String) : Intent
    class ShowSocialNetworkInDialog(val url: String) : Intent
}
