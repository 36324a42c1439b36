package ru.gardetra.sbis.signature.authority.revocation.presentation

import androidx.annotation.StringRes

/**
 * Состояние диалога отзыва полномочий.
 */
internal sealed class RevocationAuthoritiesViewState {

    /** Вопрос об отзыве с заголовком [titleRes]. */
    class Question(@StringRes val titleRes: Int) : RevocationAuthoritiesViewState()

    /** Идёт отзыв. */
    class Execution : RevocationAuthoritiesViewState()

    /** Отзыв выполнен, сообщение [successMessageRes]. */
    class Success(@StringRes val successMessageRes: Int) : RevocationAuthoritiesViewState()

    /** Отзыв не удался, сообщение пользователю [errorMessage]. */
    class Failed(val errorMessage: String?) : RevocationAuthoritiesViewState()
}
