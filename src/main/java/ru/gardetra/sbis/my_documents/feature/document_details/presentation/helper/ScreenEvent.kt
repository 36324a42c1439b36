package ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

/**
 * Модель событий экрана, которые могут случиться в результате каких-либо внешних воздействий,
 * либо в результате действий пользователя на экране, но желательно однократной обработки.
 */
sealed class ScreenEvent {

    /** Намерение на открытие нового экрана. */
    class OpenIntent(val intentBuilder: (Context) -> Intent) : ScreenEvent()

    /** Намерение на изменение этапа. */
    class PhaseChangeCall(val callback: (FragmentManager) -> Unit) : ScreenEvent()

    /** Событие - намерение на завершение экрана. */
    object Close : ScreenEvent()

    /** Показ сообщения в тосте. */
    class ShowToast(val message: String? = null, @StringRes val messageRes: Int = 0) : ScreenEvent()

}
