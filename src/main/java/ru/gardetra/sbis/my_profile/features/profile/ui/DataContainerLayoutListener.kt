package ru.gardetra.sbis.my_profile.features.profile.ui

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.my_profile.R

/**
 * Слушатель изменения лейаутов
 *
 * @property blocksContainer Контейнер с блоками
 * @property rootView [View]
 */
internal class DataContainerLayoutListener(
    private val blocksContainer: LinearLayout,
    private val rootView: View
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // This runs on every layout change of the container, so margins follow blocks being shown
        // or hidden.
        val padding = Offset.S.getDimenPx(rootView.context)
        // Первому видимому блоку верхний отступ не нужен, остальным задаётся отступ Offset.S
        blocksContainer.children
            .filter { it.isVisible && !it.id.isIgnoredView() }
            .forEachIndexed { index, child -> child.updateTopMargin(if (index == 0) 0 else padding) }
    }

    private companion object {
        /**
         * Проверка вью на игнорирование
         *
         * @receiver ID вью
         * @return Флаг игнорируется ли вью
         */
        fun Int.isIgnoredView(): Boolean {
            // Credentials and photo blocks are skipped entirely, so their margins stay untouched
            // and they never count as the first block. Example: hidden A, photo, B, C gives B a
            // margin of 0 and C Offset.S.
            val viewIdList = listOf(
                R.id.my_profile_credentials,
                R.id.my_profile_photo_view_container
            )
            return this in viewIdList
        }
    }
}
