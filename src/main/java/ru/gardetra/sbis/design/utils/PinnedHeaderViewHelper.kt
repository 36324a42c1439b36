package ru.gardetra.sbis.design.utils

import android.view.View
import com.google.android.material.appbar.AppBarLayout

/**
 * Держит заголовок [headerView] внутри [AppBarLayout] прижатым к верху, пока шапка уезжает при
 * прокрутке. На сколько заголовок сдвинут, сообщается в [onPinnedOffsetChanged], чтобы список
 * под шапкой мог отступить на столько же.
 *
 * @param headerView прижимаемый заголовок
 * @param shadowView вью, показываемая, пока заголовок прижат
 * @param onPinnedOffsetChanged получает сдвиг прижатого заголовка в пикселях
 * @param onPinnedChanged получает признак того, что заголовок прижат
 */
class PinnedHeaderViewHelper(
    private val headerView: View,
    private val shadowView: View?,
    private val onPinnedOffsetChanged: ((Int) -> Unit)?,
    private val onPinnedChanged: ((Boolean) -> Unit)?
) : AppBarLayout.OnOffsetChangedListener {

    private var offset = 0

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // How far the app bar has scrolled past the header's top, limited by the header height.
        val newOffset = (-verticalOffset - headerView.top).coerceIn(0, headerView.height)
        headerView.translationY = newOffset.toFloat()
        if (newOffset == offset) return
        val wasPinned = offset > 0
        offset = newOffset
        onPinnedOffsetChanged?.invoke(newOffset)
        val pinned = newOffset > 0
        if (pinned != wasPinned) {
            shadowView?.visibility = if (pinned) View.VISIBLE else View.GONE
            onPinnedChanged?.invoke(pinned)
        }
    }
}
