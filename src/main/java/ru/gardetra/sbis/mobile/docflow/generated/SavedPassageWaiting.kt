package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/** Состояния, в которые переходит визард при отправке документа в фоновом режиме */
@Keep
@Parcelize
data class SavedPassageWaiting(
     /** Заголовок экрана */
     var title: String
) : Parcelable
