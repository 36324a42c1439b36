package ru.gardetra.sbis.link_share.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ссылка, которой делятся.
 *
 * @param url адрес ссылки
 * @param title название ссылки (для выбора между несколькими ссылками)
 */
@Parcelize
data class SbisLinkShareLink(
    val url: String,
    val title: String = ""
) : Parcelable
