package ru.gardetra.sbis.videocall.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.StandardMemberStyle

/**
 * View'шка для отображения в [androidx.recyclerview.widget.RecyclerView].
 */
abstract class TileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Вью модель для отображения.
     */
    lateinit var model: Panel

    /**
     * Стиль для отображения.
     */
    var modelStyle: MemberStyle = StandardMemberStyle()

    /**
     * Обновить состояние view после установки новой вью модели [model] и/или [modelStyle]
     */
    abstract fun update()

    /**
     * Реконнектит видеотрек.
     */
    open fun reconnectMedia() {}

    /**
     * Освобождает видеотрек.
     */
    open fun releaseMedia() {}

    /**
     * Переключает отображение для свёрнутого состояния.
     */
    open fun setMinimized(minimized: Boolean) {}

    companion object {
        /**
         * Vertical bias of the SceneMemberView container when the info is at the top. 0.15 places
         * it near the top edge.
         */
        internal const val OUTGOING_TOP_POSITION: Float = 0.15f
        /**
         * Default vertical bias. 0.5 centers the container.
         */
        internal const val STANDARD_TOP_POSITION: Float = 0.5f
    }
}
