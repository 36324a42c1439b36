package ru.gardetra.sbis.tasks.ui.basedocs

import androidx.annotation.StringRes
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт взаимодействия между MVP-компонентами фрагмента.
 */
interface BaseDocsListFragmentContract {

    /**
     * Вью.
     */
    interface View {

        /** Признак результата загрузки списка документов, отталкиваясь от которого выбирается соответствующий оверлей */
        var isBaseDocsLoadingSucceeded: Boolean?

        /** Отобразить уведомление о сбое загрузки списка документов, сформированных на основе данного, с заданным сообщением */
        fun updateBaseDocs(@StringRes messageId: Int)

        /** Обновить список документов, сформированных на основе данного */
        fun updateBaseDocs(items: List<Any>)

        /** Открыть встроенный документ в веб-версии */
        fun openDocumentInWebView(id: String, name: String = "")

        /** Открыть конкретное совещание */
        fun openMeeting(meetingId: String)

        /** Открыть конкретное задание по идентификаторам */
        fun openTask(identifiers: TaskIdentifiers, title: String, subtitle: String, printFormId: DocPrintFormId?)

        /** Открыть конкретную видеоконференцию */
        fun openWebinar(webinarId: String)
    }

    /**
     * Презентер.
     */
    interface Presenter : BasePresenter<View> {

        /** Идентификаторы текущей задачи */
        var currentTaskIdentifiers: TaskIdentifiers?

        /** Обновить данные для конкретного случая */
        fun forceRefresh()
    }
}
