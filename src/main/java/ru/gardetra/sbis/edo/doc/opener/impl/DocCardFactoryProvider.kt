package ru.gardetra.sbis.edo.doc.opener.impl

import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.BaseDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.PrintFormDocCardFactory

/**
 * Поставщик фабрик карточек документа, из которых стор открытия выбирает подходящую.
 */
internal interface DocCardFactoryProvider {

    /** Фабрика карточки печатной формы, если она подключена. */
    val printFormCardFactory: PrintFormDocCardFactory?

    /** Зарегистрированные фабрики прикладных карточек. */
    fun getAppliedCardFactories(): List<AppliedDocCardFactory>

    /** Фабрика карточки, открывающей документ в webview. */
    fun getWebviewCardFactory(): BaseDocCardFactory<DocCardConfig>
}
