package ru.gardetra.sbis.edo_decl.doc_opener.card.factory

import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel

/**
 * Фабрика прикладной карточки документа.
 */
interface AppliedDocCardFactory : BaseDocCardFactory<DocCardConfig> {

    /** Вид карточки: из подходящих открывается карточка с меньшим видом. */
    val cardType: AppliedCardType

    /** Типы документов, которые открывает карточка. */
    val supportedDocTypes: Collection<String>

    /** Ключ модуля карточки. */
    val moduleKey: String?
        get() = null

    /** Использовать карточку, только если ключ модуля запроса совпадает с [moduleKey]. */
    val useOnlyIfModuleKeyMatches: Boolean
        get() = false

    /** Может ли карточка открыть документ [model]. */
    @Deprecated("Нужно реализовывать через комбинацию supportedDocTypes и moduleKey")
    fun isReadyToOpenCardByModel(model: DocModel): Boolean = model.docType in supportedDocTypes

    /**
     * Вид карточки.
     */
    enum class AppliedCardType {
        /** Специализированная карточка. */
        SPECIALIZED,

        /** Общая карточка. */
        COMMON
    }
}
