package ru.gardetra.sbis.login.screens.invite.merge.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Параметры инициализации для окна выбора аккаунта клиента, к которому будет прикреплён привязываемый аккаунт.
 *
 * @param resourceId      id приглашения.
 * @param sessionId       id текущей сессии.
 * @param supportLink     ссылка на страницу поддержки (для глагеров внутри текста экрана).
 */
@Parcelize
data class InviteMergeParams(
    val resourceId: String,
    val sessionId: String,
    val supportLink: String
) : Parcelable
