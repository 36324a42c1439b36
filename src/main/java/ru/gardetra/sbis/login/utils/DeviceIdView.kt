package ru.gardetra.sbis.login.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService

/**
 * Отладочная надпись с идентификатором устройства на сервере, добавляется в корень экрана
 * авторизации, когда это включено настройкой `addDeviceIdToRoot`.
 */
@SuppressLint("ViewConstructor")
internal class DeviceIdView(context: Context) : AppCompatTextView(context) {

    init {
        text = AuthService.instance().getServerDeviceId().orEmpty()
        setTextIsSelectable(true)
    }
}
