package ru.gardetra.sbis.complain_service.domain

import ru.gardetra.sbis.communication_decl.complain.data.ComplainEntityType
import ru.gardetra.sbis.communication_decl.complain.data.ComplainParams
import ru.gardetra.sbis.communication_decl.complain.data.ComplainResult
import ru.gardetra.sbis.communication_decl.complain.data.ComplainStatus
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Создает модель параметров, которая будет отправлена в назначением конечной точки защитной услуги для передачи жалоб.
 * @param comment текст жалобы, введёный пользователем.
 *
 * @return модель параметров запроса жалобы.
 */
internal fun ComplainUseCase.buildParams(comment: String? = null) : ComplainParams = when(this) {
    //Отправка жалоб на источник сообщения, например, сообщение из диалога, чата и тому подобное.
    is ComplainUseCase.ConversationMessage -> ComplainParams(
        fromEntityType = ComplainEntityType.MESSAGE,
        fromEntityUUID = messageUuid,
        onEntityType = if(isChat) ComplainEntityType.CHAT else ComplainEntityType.DIALOG,
        onEntityUUID = conversationUuid,
        userResponse = comment
    )
    //Отправка жалоб на диалог или чат.
    is ComplainUseCase.Conversation -> ComplainParams(
        fromEntityType = if(isChat) ComplainEntityType.CHAT else ComplainEntityType.DIALOG,
        fromEntityUUID = uuid,
        userResponse = comment,
        userResponseReasonType = reasonType
    )
    //Отправка жалоб на комментарий к новости.
    is ComplainUseCase.Comment -> ComplainParams(
        fromEntityType = ComplainEntityType.MESSAGE,
        fromEntityUUID = commentUuid,
        onEntityType = ComplainEntityType.NEWS,
        onEntityUUID = documentUuid,
        userResponse = comment
    )
    //Отправка жалоб на источник профиля пользователя.
    is ComplainUseCase.User -> ComplainParams(
        fromEntityType = ComplainEntityType.USER,
        fromEntityUUID = uuid,
        userResponse = comment
    )
    //Пожаловаться на источник профиля группы.
    is ComplainUseCase.Group -> ComplainParams(
        fromEntityType = ComplainEntityType.GROUP,
        fromEntityUUID = uuid,
        userResponse = comment
    )
    //Пожаловаться на источник форума группы.
    is ComplainUseCase.Forum -> ComplainParams(
        fromEntityType = ComplainEntityType.FORUM,
        fromEntityUUID = forumUuid,
        onEntityType = ComplainEntityType.GROUP,
        onEntityUUID = groupUuid,
        userResponse = comment
    )
    //Пожаловаться на источник новости.
    is ComplainUseCase.News -> ComplainParams(
        fromEntityType = ComplainEntityType.NEWS,
        fromEntityUUID = uuid,
        userResponse = comment
    )
    //Пожаловаться на источник отзыва SabyGet.
    is ComplainUseCase.SabyReview -> ComplainParams(
        fromEntityType = ComplainEntityType.SABYGET_REVIEW,
        fromEntityUUID = reviewUuid,
        onEntityType = ComplainEntityType.SABYGET,
        onEntityUUID = placeUuid,
        userResponse = comment
    )
    //Пожаловаться на источник заведения SabyGet.
    is ComplainUseCase.SabyPlace -> ComplainParams(
        fromEntityType = ComplainEntityType.SABYGET,
        fromEntityUUID = placeUuid,
        userResponse = comment
    )
}

/**
 * Показывает всплывающее уведомление с результатом жалобы [ComplainResult].
 */
internal fun showNotification(complainResult: ComplainResult) {
    // Only SUCCESS and NETWORK_ERROR get an icon. Every other status falls through to null.
    val icon = when(complainResult.status) {
        ComplainStatus.SUCCESS -> SabyIcon.Icon.successful
        ComplainStatus.NETWORK_ERROR -> SabyIcon.Icon.wifiOff
        else -> null
    }
    // A null icon means a status other than those two, which is always shown in error style.
    val type = if(icon == null) {
        SbisPopupNotificationStyle.ERROR
    } else {
        // Of the two statuses with an icon, only SUCCESS gets the success style, so NETWORK_ERROR
        // shows in error style with the wifi-off icon.
        if(complainResult.status == ComplainStatus.SUCCESS) {
            SbisPopupNotificationStyle.SUCCESS
        } else {
            SbisPopupNotificationStyle.ERROR
        }
    }

    // The icon argument is passed only when there is one. In both branches the result message is
    // shown as is, whatever the status.
    if(icon == null) {
        SbisPopupNotification.push(
            style = type,
            message = complainResult.message
        )
    } else {
        SbisPopupNotification.push(
            style = type,
            message = complainResult.message,
            icon = icon,
        )
    }
}
