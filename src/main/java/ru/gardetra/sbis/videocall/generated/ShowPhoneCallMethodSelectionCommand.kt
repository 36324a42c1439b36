package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/** Показать диалог выбора способа звонка для выбранного номера телефона */
@Keep
data class ShowPhoneCallMethodSelectionCommand(
        var phoneNumber: String = ""
)
