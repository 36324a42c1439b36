/*
 * Text view whose clickable spans respond to taps, because it installs the shared link movement
 * method on construction.
 */
package ru.gardetra.sbis.edo.passage.presentation.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView с возможностью перехода по ссылкам.
 */
class LinksSupportTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Runs for every constructor overload, including XML inflation.
        movementMethod = LinkMovementMethod.getInstance()
    }

}
