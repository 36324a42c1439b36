package ru.gardetra.sbis.design.profile.titleview

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Текст заголовка [SbisTitleView]: имя участника или название.
 */
open class TitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisTextView(context, attrs) {

    /** Учитывать ли отступы шрифта. */
    var includeFontPad: Boolean
        get() = includeFontPadding
        set(value) {
            includeFontPadding = value
        }

    /** Показать имя единственного участника. */
    fun setSingleParticipantName(name: CharSequence?) {
        text = name ?: ""
    }
}
