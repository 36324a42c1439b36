/*
 * Links an external device to the authorized account. The handler for RETAIL_POINT_DEVICE_LINK
 * links passes the preview href to linkDevice, which skips unauthorized users, runs the interactor
 * on the io scheduler and shows a success or error toast on the main thread. The login interface
 * is looked up anew on each access.
 */
package ru.gardetra.sbis.base_communicator_app.device_linker

import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.base_communicator_app.R
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.di.LoginSingletonComponentProvider
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.toolbox_decl.DeviceLinker
import ru.gardetra.sbis.toolbox_decl.Result
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реализация [DeviceLinker], осуществляющая привязку внешнего устройства к авторизованной учетной записи.
 *
 * @property app контекст приложения
 * @property linkOpenerHandlerCreator создатель [LinkOpenHandler]
 */
internal class DeviceLinkerImpl(
    private val app: Context,
    private val linkOpenerHandlerCreator: LinkOpenHandlerCreator
) : DeviceLinker, LinkOpenHandler.Provider {

    /**
     * Built once, on the first authorized linkDevice call, with the notification controller from
     * the notification component.
     */
    private val linkDeviceInteractor: LinkDeviceInteractor by lazy {
        LinkDeviceInteractor(
            NotificationSingletonComponentProvider.get(app).getNotificationController()
        )
    }

    /** @SelfDocumented */
    private val loginInterface: LoginInterface
        get() = LoginSingletonComponentProvider.get(app).getLoginInterface()

    /**
     * The second lambda argument is unused; only the preview's href matters.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler = linkOpenerHandlerCreator.createSingle(DocType.RETAIL_POINT_DEVICE_LINK) { preview, _ ->
        linkDevice(preview.href)
    }

    @SuppressLint("CheckResult")
    override fun linkDevice(href: String) {
        // Unauthorized calls return silently, with no toast.
        if (!loginInterface.isAuthorized) return

        linkDeviceInteractor.linkDevice(href)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: Result?, throwable: Throwable? ->
                val messageResId =
                    if (throwable != null || result == null || !result.success) {
                        // Any throwable, a null result or an unsuccessful result all lead to this
                        // message; the interactor's error text is not shown.
                        R.string.device_linking_error
                    } else {
                        R.string.device_linking_success
                    }

                SbisPopupNotification.pushToast(app, messageResId)
            }
    }
}
