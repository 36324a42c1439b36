package ru.gardetra.sbis.statement_documents.edo_config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.staffdoc.generated.ApplicationController

/**
 * Контейнер апи CRUD API для работы с документооборотом
 *
 * @constructor Создает объект типа [DocflowApiContainer]
 */
@Parcelize
internal class StatementsDocflowApiContainer : DocflowApiContainer, Parcelable {

    /**
     * Read on every access rather than stored, so the parcelled container carries no state and
     * each read asks the controller instance for its provider.
     */
    override val docflowApi: DocflowApiProvider
        get() = ApplicationController.instance().docflowApiProvider()

}
