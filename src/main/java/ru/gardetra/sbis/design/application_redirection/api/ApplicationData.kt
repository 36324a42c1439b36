package ru.gardetra.sbis.design.application_redirection.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.apps_service_decl.model.MarketData

/** Данные о приложении. */
@Parcelize
data class ApplicationData(

    /** Имя приложения. */
    val appName: String,

    /** Описание приложения. */
    val appDescription: String,

    /** Ссылка на иконку приложения. */
    val appIcon: String,

    /** Данные о сторе, в котором можно скачать это приложение. */
    val marketList: List<MarketData>,
) : Parcelable {
}
