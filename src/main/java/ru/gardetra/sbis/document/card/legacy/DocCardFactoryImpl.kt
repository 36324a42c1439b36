/*
 * Builds the legacy document card fragment for a card configuration and declares which document
 * types that card handles. The fragment receives the configuration's document model converted to
 * open arguments. The supported set depends on the plugin's current account and is recomputed on
 * every read, so it follows account changes.
 */
package ru.gardetra.sbis.document.card.legacy

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.document.card.toDocumentOpenArgs
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory

@Parcelize
internal class DocCardFactoryImpl : AppliedDocCardFactory {
    override fun newDocCardFragment(config: DocCardConfig) =
        DocumentLegacyFragment.newInstance(config.docModel.toDocumentOpenArgs())

    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.COMMON

    /**
     * The full set is returned only when an account exists and its isPhysic is exactly false. A
     * missing account or a physic account falls through to the empty set, so the card then claims
     * no types.
     */
    override val supportedDocTypes: Set<String>
        get() = if (DocumentLegacyCardPlugin.cardDependency.loginInterface.currentAccount?.isPhysic == false) {
            setOf(
                "ЗаявкаНаОплату",
                "ОтчетФНС",
                "ОтчетЖалоба",
                "ЗапросФНС",
                "ОтчетРегФНС",
                "ПисьмоФНС",
                "ОтчетПФР",
                "ЗаявкаСертификата",
                "ПисьмоФСРАР",
                "ОтчетФСРАР",
                "ОтчетЦБ",
                "ОтчетУФМС",
                "ОтчетРОССТАТ",
                "ПисьмоРОССТАТ",
                "ОтчетРПН",
                "ОтчетФСС",
                "РеестрФСС",
                "ДокументСЭДО",
                "ЗапросПФР",
                "ПисьмоПФР",
                "ИстребованиеФНС",
                DocType.REQUIREMENT_FNS,
                "РассылкаЭО",
                "DeliveryTask",
                "PriceMatchingIn",
                "PriceMatchingOut",
                "ОтчетСФР",
                "ТрудовыеКнижкиСФР"
            )
        } else {
            emptySet()
        }
}
