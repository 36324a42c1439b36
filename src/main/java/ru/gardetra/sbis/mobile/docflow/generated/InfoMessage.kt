package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Информационное сообщение
 *
 * @param text        текст сообщения
 * @param signingFinished  признак завершения подписания документа
 */
@Keep
@Parcelize
data class InfoMessage(var text: String = "", var signingFinished: Boolean = false): Parcelable
