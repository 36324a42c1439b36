package ru.gardetra.sbis.edo.doc.card.confirmation_dialog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ContentProvider

/**
 * Команда показа диалога подтверждения.
 * @param tag Тэг диалога.
 * @param contentProvider Провайдер контента диалога.
 * @param buttons Список кнопок диалога.
 * @param isCancellable Закрывать ли диалог по тапу вне него.
 */
@Parcelize
data class ShowConfirmationDialogEvent(
    val tag: String,
    val contentProvider: ContentProvider,
    val buttons: () -> List<ButtonModel<String>>,
    val isCancellable: Boolean
) : Parcelable
