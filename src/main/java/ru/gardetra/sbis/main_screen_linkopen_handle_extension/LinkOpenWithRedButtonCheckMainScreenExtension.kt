package ru.gardetra.sbis.main_screen_linkopen_handle_extension

import android.app.Activity
import android.content.Intent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import timber.log.Timber

/**
 * [LinkOpenMainScreenExtension] с проверкой "красной кнопки": пока интерфейс заблокирован, ссылка не открывается,
 * а сохраняется отложенной ([LinkOpenerPendingLinkFeature]).
 *
 * @param activity активность главного экрана.
 * @param openLinkController контроллер открытия ссылок.
 * @param pendingLinkFeature хранилище отложенной ссылки.
 * @param isLockedUi заблокирован ли интерфейс "красной кнопкой".
 * @param disposable подписки экрана.
 */
class LinkOpenWithRedButtonCheckMainScreenExtension(
    private val activity: Activity,
    openLinkController: OpenLinkController,
    private val pendingLinkFeature: LinkOpenerPendingLinkFeature,
    private val isLockedUi: Single<Boolean>,
    private val disposable: CompositeDisposable
) : LinkOpenMainScreenExtension(openLinkController) {

    override fun openLink(intent: Intent) {
        disposable.add(
            isLockedUi.subscribe(
                { isLocked ->
                    if (isLocked) {
                        pendingLinkFeature.saveLink(activity, intent)
                    } else {
                        openUnlockedLink(intent)
                    }
                },
                Timber::e
            )
        )
    }

    private fun openUnlockedLink(intent: Intent) = super.openLink(intent)
}
