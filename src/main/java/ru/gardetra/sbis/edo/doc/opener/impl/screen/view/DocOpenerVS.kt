package ru.gardetra.sbis.edo.doc.opener.impl.screen.view

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStubViewContentProvider

/** Вью-состояние экрана открытия документа. */
internal sealed interface DocOpenerVS {

    /** ВС при начале загрузки. */
    class Loading(val isNeedShowEmptyCard: Boolean = false) : DocOpenerVS

    /** ВС при успешной загрузке. */
    class Card(val fragmentFactory: (() -> Fragment)?) : DocOpenerVS

    /** ВС с заглушкой. */
    class Stub(val stubViewContentProvider: DocOpenerStubViewContentProvider) : DocOpenerVS
}
