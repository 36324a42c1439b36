package ru.gardetra.sbis.pin_code.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.VerticalAlignment

/**
 * Якорь, к которому привязывается окно ввода кода, показанное всплывающей панелью (на планшете).
 *
 * @property targetId идентификатор view-якоря.
 * @property rootHorizontalAnchor горизонтальное выравнивание окна относительно якоря.
 * @property rootVerticalAnchor вертикальное выравнивание окна относительно якоря.
 */
@Parcelize
data class PinCodeAnchor(
    val targetId: String,
    val rootHorizontalAnchor: HorizontalAlignment,
    val rootVerticalAnchor: VerticalAlignment
) : Parcelable
