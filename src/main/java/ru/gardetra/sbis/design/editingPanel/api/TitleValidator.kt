package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Проверка текста панели перед подтверждением.
 */
interface TitleValidator : Parcelable {

    /** Текст ошибки для [text] или null, если текст допустим. */
    fun validate(text: String): PlatformSbisString?
}
