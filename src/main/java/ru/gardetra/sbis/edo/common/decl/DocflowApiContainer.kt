package ru.gardetra.sbis.edo.common.decl

import android.os.Parcelable
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider

/**
 * Контракт компонентов, которые хранят внутри себя [DocflowApiProvider].
 */
interface DocflowApiContainer : Parcelable {

    /**
     * [DocflowApiProvider] компонента.
     */
    val docflowApi: DocflowApiProvider
}
