package ru.gardetra.sbis.videocall.ui.views.bottom_members

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Корневой контейнер плитки участника: держит аватарку и видео участника друг над другом.
 */
class MemberVideoContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
