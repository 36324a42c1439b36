package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract

import androidx.annotation.MainThread
import androidx.annotation.StringRes

/**
 * Интерфейс редактируемой секции.
 */
interface EditableSection {

    /**
     * Возможно ли редактировать содержимое секции.
     */
    val canEdit: Boolean

    /**
     * Возможно ли удалить секцию.
     */
    val canDelete: Boolean

    /**
     * Сохранить изменения.
     *
     * @param handler обработчик событий секции
     */
    fun save(handler: SectionEventHandler)

    /**
     * Удалить секцию.
     *
     * @param handler обработчик событий секции
     */
    fun delete(handler: SectionEventHandler)

    /**
     * События секции.
     */
    sealed class SectionEvent {
        /**
         * Сохранение с параметрами.
         *
         * @param noValidState требуется ли переходить в невалидное состояние.
         */
        class Save(val noValidState: Boolean = false) : SectionEvent()

        /**
         * Удаление.
         */
        object Delete : SectionEvent()

        /**
         * Ничего не было изменено.
         */
        object NothingChanged : SectionEvent()
    }

    /**
     *  Обратные вызовы событий секции.
     */
    interface SectionEventHandler {

        /** Обратный вызов при успешном выполнении. */
        @MainThread
        fun onSuccess(event: SectionEvent)

        /** Обратный вызов при ошибке. */
        @MainThread
        fun onError(event: SectionEvent, @StringRes messageRes: Int? = null, message: String? = null)
    }
}
