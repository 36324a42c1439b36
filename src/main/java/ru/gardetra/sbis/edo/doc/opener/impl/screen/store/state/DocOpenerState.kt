package ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.BaseDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel

/**
 * Состояние открытия документа.
 */
internal sealed interface DocOpenerState : Parcelable {

    /**
     * Состояние, в котором определяется печатная форма документа.
     */
    @Parcelize
    data object DefiningPrintForm : DocOpenerState

    /**
     * Состояние, в котором определяется тип документа.
     */
    @Parcelize
    data class DefiningDocType(val docUrl: String, val docTitle: String, val moduleKey: String? = null) : DocOpenerState

    /**
     * @see DefiningDocType
     */
    @Parcelize
    data class DefiningDocCard(val docModel: DocModel, val moduleKey: String?) : DocOpenerState

    /**
     * Состояние, в котором отображается карточка документа.
     *
     * @param factory фабрика карточки документа, назначенная к открытому документу.
     * @param config  конфигурация, переданная [factory].
     */
    @Parcelize
    class Card(
            val factory: BaseDocCardFactory<Parcelable>,
            val config: Parcelable
    ) : DocOpenerState

    /**
     * Состояние, в котором отображается экран-заглушка.
     */
    @Parcelize
    class Stub(val stubViewContentProvider: DocOpenerStubViewContentProvider) : DocOpenerState
}
