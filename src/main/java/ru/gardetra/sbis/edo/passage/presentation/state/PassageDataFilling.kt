package ru.gardetra.sbis.edo.passage.presentation.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.passage.data.PassageData

/**
 * Назначение необходимых данных для выполнения этапов согласования
 */
sealed interface PassageDataFilling : Parcelable {
    /**
     * Shared by every variant. Each variant defaults to an empty PassageData(). Only ByDefault has
     * a required field, isCanAttachFiles. The whole state is Parcelable so it can be saved and
     * restored.
     */
    val data: PassageData

    /**
     * Данные не поддерживают изменение
     */
    @Parcelize
    data class Unchangeable internal constructor(
        override val data: PassageData = PassageData(),
    ) : PassageDataFilling

    /**
     * Пользователь может изменить данные
     */
    @Parcelize
    data class ByDefault(
        override val data: PassageData = PassageData(),
        /**
         * Может ли пользователь прикрепить дополнительные файлы
         */
        val isCanAttachFiles: Boolean
    ) : PassageDataFilling

    /**
     * Данные запрашиваются во внешнем источнике
     */
    @Parcelize
    data class ByExternalSource internal constructor(
        override val data: PassageData = PassageData(),
        val isInProcess: Boolean = false
    ) : PassageDataFilling
}
