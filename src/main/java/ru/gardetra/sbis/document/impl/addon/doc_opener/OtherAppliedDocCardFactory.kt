/*
 * Defines the common-type factory that opens cards for a fixed list of document types through the
 * shared logic of BaseAppliedDocCardFactory.
 */
package ru.gardetra.sbis.document.impl.addon.doc_opener

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory

/**
 * Фабрика для генерации фрагмента документа, который не поддерживается ни одной из выше созданных фабрик.
 */
@Parcelize
internal class OtherAppliedDocCardFactory : BaseAppliedDocCardFactory() {

    /**
     * COMMON sets this factory apart from the SPECIALIZED InOutAppliedDocCardFactory.
     */
    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.COMMON

    /**
     * The list holds 31 type names written in either Cyrillic or Latin. Because this is a getter,
     * a new list is built on every read.
     */
    override val supportedDocTypes: List<String>
        get() = listOf(
            "ЗаявкаНаОплату", "ОтчетФНС", "ОтчетЖалоба", "ЗапросФНС", "ОтчетРегФНС",
            "ПисьмоФНС", "ОтчетПФР", "ЗаявкаСертификата", "ПисьмоФСРАР", "ОтчетФСРАР", "ОтчетЦБ",
            "ОтчетУФМС", "ОтчетРОССТАТ", "ПисьмоРОССТАТ", "ОтчетРПН", "ОтчетФСС", "РеестрФСС",
            "ДокументСЭДО", "ЗапросПФР", "ПисьмоПФР", "ИстребованиеФНС", "RequirementFNS",
            "РассылкаЭО", "DeliveryTask", "PriceMatchingIn", "PriceMatchingOut",
            "РекламацияВнутр", "ОтчетСФР", "ТрудовыеКнижкиСФР", "InstructionDoc", "Приказ",
        )
}
