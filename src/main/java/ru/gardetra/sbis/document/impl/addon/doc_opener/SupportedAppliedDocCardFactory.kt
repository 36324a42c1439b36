/*
 * Supplies BaseAppliedDocCardFactory with the SPECIALIZED card type and the two document type
 * names this factory serves.
 */
package ru.gardetra.sbis.document.impl.addon.doc_opener

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory

/**
 * Фабрика, используемая для создания карточек поддерживаемых типов документов
 *
 */
@Suppress("DEPRECATION")
@Parcelize
internal class SupportedAppliedDocCardFactory : BaseAppliedDocCardFactory() {

    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.SPECIALIZED

    /**
     * Names are compared as plain strings, and a new list is built on each read.
     */
    override val supportedDocTypes: List<String>
        get() = listOf(
            "СлужЗап",
            "Проект"
        )
}
