package ru.gardetra.sbis.design.hello_screen.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель, хранящая в себе данные для внедрения состояния полноэкранного режима.
 *
 * @property statusBarColor - цвет статус бара.
 * @property systemUiVisibility - флаги [View.SYSTEM_UI_FLAG_*].
 */
@Parcelize
internal data class FullScreenConfiguration(
    val statusBarColor: Int,
    val systemUiVisibility: Int
) : Parcelable
