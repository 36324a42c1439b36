package ru.gardetra.sbis.design.application_redirection.view.redirection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Варианты терминального состояния кнопки, отображающей статус установки приложения
 */
internal sealed interface ButtonState : Parcelable {

    /**
     * Состояние «Установить»
     */
    @Parcelize
    data object Install : ButtonState

    /**
     * Состояние «Открыть»
     */
    @Parcelize
    data object Open : ButtonState

}
