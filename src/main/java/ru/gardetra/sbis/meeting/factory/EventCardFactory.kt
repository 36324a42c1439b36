/*
 * Plugs meeting documents into the document card opener. It reports which document type ids it
 * handles and marks its card as specialized. For a given config it builds the event card host
 * fragment.
 */
package ru.gardetra.sbis.meeting.factory

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.meeting.EventCardType
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory.AppliedCardType
import ru.gardetra.sbis.meeting.cards.host.EventCardHostFragment

/**
 * Фабрика для создания карточки события
 */
@Parcelize
internal class EventCardFactory : AppliedDocCardFactory {

    /**
     * Rebuilt from every EventDocType entry on each read, so a new enum entry joins the set with
     * no change here.
     */
    override val supportedDocTypes: Set<String>
        get() = EventDocType.entries.map { it.id }.toSet()

    override val cardType: AppliedCardType
        get() = AppliedCardType.SPECIALIZED

    /**
     * Only the document UUID, as a string, is taken from the config.
     */
    override fun newDocCardFragment(config: DocCardConfig): Fragment =
        EventCardHostFragment.newInstance(
            EventCardType.Meeting(
                config.docModel.docUuid.toString()
            )
        )
}
