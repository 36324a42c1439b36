package ru.gardetra.sbis.design.cloud_view.layout.children

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Заголовок облака сообщения: автор или получатель.
 *
 * @param styleRes стиль заголовка.
 */
@SuppressLint("ViewConstructor")
class CloudTitleView(
    context: Context,
    @StyleRes styleRes: Int
) : SbisTextView(context, null, 0, styleRes)
