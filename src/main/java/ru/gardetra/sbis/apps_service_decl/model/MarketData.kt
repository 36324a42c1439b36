package ru.gardetra.sbis.apps_service_decl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Информация о магазине загрузки приложения*/
@Parcelize
data class MarketData(
    /** Ссылка ведущая в магазин */
    val link: String,
    /** Название магазина, на русском */
    val name: String,
    /** Имя иконки, если есть */
    val icon: String?
) : Parcelable
