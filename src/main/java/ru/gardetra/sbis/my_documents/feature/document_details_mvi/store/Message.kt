package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailServiceResult

/** Сообщения редьюсера как результат изменения стора. */
internal sealed interface Message {

    /** Сообщение об обновлении экрана. */
    class UpdateScreen(
        val screenData: ListData,
        val serviceResult: MyDocumentsDetailServiceResult
    ) : Message

    /** Сообщение о настройке стейтов операций над документом. */
    class ConfigureDocState(
        val isEdit: Boolean
    ) : Message

    /** Сообщение об изменении видимости [MyDocsDetailStore.State.progressBarIsVisible]. */
    class ChangeProgressBarVisibility(val isVisible: Boolean) : Message

    /** Сообщение об изменении видимости [MyDocsDetailStore.State.swipeIndicatorIsVisible]. */
    class ChangeSwipeRefreshIndicatorVisibility(val isVisible: Boolean) : Message

    /** Сообщение о показе стаб-вью. */
    class ShowStubView(val content: StubViewContent) : Message

    /** Сообщение об изменении видимости управляющих элементов экрана. */
    class ChangeControlViewsVisibility(
        /** Видимость блока обратной связи. */
        val messagePanelIsVisible: Boolean,
        /** Видимость блока операций над документом. */
        val operationButtonIsVisible: Boolean
    ) : Message

    /** Сообщение о раскрытии/сворачивании документа. */
    class OpenOrCloseDocument(val isExpanded: Boolean) : Message
}
