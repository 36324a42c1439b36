/*
 * Parcelable holder whose only parcelled property is docType. Each time the API provider is read,
 * it is looked up again from the MyDocsController instance for that type.
 */
package ru.gardetra.sbis.my_documents.di

import android.annotation.SuppressLint
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mydoc.generated.MyDocsController

/**
 * Объект, предоставляющий provider апи для работы с задачами Мои документы.
 */
@Parcelize
@SuppressLint("ParcelCreator")
internal class MyDocsDocflowApiContainer(val docType: String) : DocflowApiContainer {

    override val docflowApi: DocflowApiProvider
        get() = MyDocsController.instance().docflowApiProvider(docType)
}
