package ru.gardetra.sbis.design.info_box.models

import android.os.Parcelable
import android.view.View

/**
 * Поставщик пользовательского содержимого информационной панели. Хранится в панели, поэтому [Parcelable].
 */
interface InfoBoxCustomViewProvider : Parcelable {

    /** Создать содержимое для панели [host]. */
    operator fun invoke(host: InfoBoxCustomViewProviderHost): View
}
