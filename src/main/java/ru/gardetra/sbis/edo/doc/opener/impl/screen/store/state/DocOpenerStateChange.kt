package ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state

import android.os.Parcelable
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.BaseDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel

/**
 * Диффы для [DocOpenerState] для этапов открытия карточки документа.
 */
internal sealed class DocOpenerStateChange {

    /**
     * Дифф, сигнализирующий об [DocOpenerState.DefiningPrintForm].
     */
    class AppliedCardUndefined : DocOpenerStateChange()

    /**
     * Дифф, сигнализирующий об [DocOpenerState.DefiningDocCard].
     */
    class DocTypeDefined(val docModel: DocModel, val moduleKey: String? = null) : DocOpenerStateChange()

    /**
     * Дифф, сигнализирующий об [DocOpenerState.Card].
     *
     * @param factory фабрика карточки документа.
     * @param config  конфигурация.
     */
    class CardDefined(val factory: BaseDocCardFactory<Parcelable>, val config: Parcelable) : DocOpenerStateChange()

    /**
     * Дифф, сигнализирующий об [DocOpenerState.Stub].
     *
     * @param stubViewContentProvider контент стаба.
     */
    class StubDefined(val stubViewContentProvider: DocOpenerStubViewContentProvider) : DocOpenerStateChange()
}
