package ru.gardetra.sbis.login.common.contract

import io.reactivex.Observable
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обработка приглашений по ссылке.
 */
interface InviteFeature : Feature {

    /**
     * Диалоги, которые нужно показать по ходу обработки приглашения. По умолчанию их нет.
     */
    fun getDialogObservable(): Observable<BaseAlertDialogFragment> = Observable.empty()

    /**
     * Обработать ссылку-приглашение.
     */
    fun processInviteLink(link: String)
}
