package ru.gardetra.sbis.login.screens.invite.merge.ui

import android.text.Spannable
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Отображение экрана выбора аккаунтов для слияния при приглашении.
 *
 * @see InviteMergeViewImpl
 */
internal interface InviteMergeView : MviView<InviteMergeView.Model, Unit> {

    /**
     * Модель данных для отображения.
     *
     * @property data данные для списка выбора аккаунтов
     * @property bottomHintText Текст подсказки внизу экрана.
     */
    data class Model(
        val data: ListData,
        val bottomHintText: Spannable,
    )
}
