package ru.gardetra.sbis.edo.doc.card.use_case

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Общий интерфейс для всех реакций на ошибки бизнес-логики.
 */
sealed interface FailureReaction {

    /**
     * Реакция на ошибку (выбран стаб), в виде фабрики к контенту стаба с сообщением об ошибке.
     *
     * @param stubContentFactory фабрика для контента стаба.
     */
    class Stub(
        val stubContentFactory: (Context) -> StubViewContent
    ) : FailureReaction

    /**
     * Реакция на ошибку  (выбрана нестандартная нотификация).
     *
     * @param message сообщение, показываемое пользователю.
     * @param icon иконка слева от сообщения, null если иконка не нужна.
     * @param style стиль нотификации.
     * @param comment комментарий, появляющийся на второй строчке нотификации под сообщением.
     */
    class Notification(
        val message: SbisString,
        val icon: SabyFontIcon?,
        val style: SbisPopupNotificationStyle,
        val comment: SbisString? = null
    ) : FailureReaction
}
