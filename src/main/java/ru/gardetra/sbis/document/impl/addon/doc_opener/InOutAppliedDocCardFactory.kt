/*
 * Opens cards for a fixed set of six document types. Each instance is bound to one source set key,
 * and its moduleKey decides which key the base class passes when opening the card.
 */
package ru.gardetra.sbis.document.impl.addon.doc_opener

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.tasks.feature.SourceSetKey

@Parcelize
internal class InOutAppliedDocCardFactory(
    private val sourceSetKey: SourceSetKey,
) : BaseAppliedDocCardFactory() {

    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.SPECIALIZED

    override val supportedDocTypes: List<String>
        get() = listOf(
            "ДоговорДок", "АктСверкиДок", "КоррВх", "КоррИсх",
            "ФактураВх", "ФактураИсх"
        )

    /**
     * The key comes from the constructor, so the Tasks and InOut instances differ only in this
     * value.
     */
    override val moduleKey: String
        get() = sourceSetKey.moduleKey
}
