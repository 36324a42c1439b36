package ru.gardetra.sbis.statement_documents.presentation.ui.selection

import android.content.Context

import androidx.annotation.StringRes

import java.io.Serializable

/**
 * Модель для отображения списка, передаваемая во фрагмент выбора.
 *
 * @param T класс модели с данными по которой формируется список.
 *
 * @param title идентификатор заголовка, отображаемый над списком.
 * @param selectionList список для отображения.
 * @param selected выбранный элемент из списка.
 * @param getTextFromModel лямбда для предоставления текста из объекта модели соответствующего списку.
 * @param getCommentFromModel лямбда для предоставления комментария из объекта модели соответствующего списку.
 * @param updateSelected лямбда для обновления выбранного значения во владельце.
 */
data class SelectionModel<T : Serializable>(
    @StringRes val title: Int,
    val selectionList: List<T>,
    val selected: T,
    val getTextFromModel: (context: Context, item: T) -> String,
    val getCommentFromModel: (context: Context, item: T) -> String = { _, _ -> "" },
    val updateSelected: (T) -> Unit
) : Serializable
