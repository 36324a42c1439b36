package ru.gardetra.sbis.design.cloud_view.layout.children

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Дата или время сообщения в облаке.
 *
 * @param styleRes стиль даты или времени.
 */
@SuppressLint("ViewConstructor")
class CloudDateTimeView(
    context: Context,
    @StyleRes styleRes: Int
) : SbisTextView(context, null, 0, styleRes)
