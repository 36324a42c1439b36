package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection

import android.content.Context
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Содержит необходимую информацию для отображения [SelectionFragment].
 *
 * @property title Заголовок экрана выбора.
 * @property selectionList Список объектов для выбора.
 * @property selected Текущий выбранный объект.
 * @property getTextFromModel Получает текст для отображения в списке.
 * @property updateSelected Сохраняет новый выбранный объект.
 */
data class SelectionModel<T : Any>(
    @StringRes
    val title: Int,
    val selectionList: List<T>,
    val selected: T,
    val getTextFromModel: (Context, T) -> String,
    val updateSelected: (T) -> Unit,
): Serializable
