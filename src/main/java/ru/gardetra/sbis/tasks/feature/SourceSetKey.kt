package ru.gardetra.sbis.tasks.feature

import android.os.Parcelable

/**
 * Ключ исходного набора, из которого открывается карточка документа.
 */
abstract class SourceSetKey : Parcelable {

    /**
     * Ключ модуля.
     */
    abstract val moduleKey: String
}
