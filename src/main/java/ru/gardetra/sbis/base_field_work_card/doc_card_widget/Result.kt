/*
 * Models a load as progress, data, error or empty; because both type parameters are covariant, the
 * Nothing-typed singletons Progress and Null fit any Result<T, E>.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget

/**
 * Результат загрузки: прогресс, данные, ошибка или пустое состояние.
 */
sealed class Result<out T, out E> {

    data object Progress : Result<Nothing, Nothing>() {
        override fun toString(): String = "Progress"
    }
    data class Data<out VALUE>(val value: VALUE) : Result<VALUE, Nothing>()

    data class Error<out ERROR>(val error: ERROR) : Result<Nothing, ERROR>()

    //Пустое состояние.
    data object Null : Result<Nothing, Nothing>() {
        override fun toString(): String = "Null"
    }
}
