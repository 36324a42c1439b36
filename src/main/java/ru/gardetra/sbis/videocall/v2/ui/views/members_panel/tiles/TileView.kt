package ru.gardetra.sbis.videocall.v2.ui.views.members_panel.tiles

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.StandardMemberStyle

/**
 * This is the base for tiles. Subclasses must implement update(). The media and minimize hooks do
 * nothing unless overridden. The model must be set before update() is called.
 */
abstract class TileView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Модель для создания отображения
     */
    lateinit var model: Panel

    /**
     * Определяет стиль тайла.
     * Или члена в разделе центральной панели.
     * По умолчанию стандартный стиль.
     */
    var modelStyle: MemberStyle = StandardMemberStyle()

    /**
     * Обновить данные отображения
     */
    abstract fun update()

    /**
     * Освободить ресурсы, кейс когда участник уходит из
     * центральной панели.
     */
    open fun releaseMedia() {

    }

    /**
     * Установить состояние.
     *
     * Как правило это касается участника центральной панели. Который
     * может быть больше или меньше (minimized) при добавлении или удалении
     * других участников.
     *
     * @param minimized - признак того, что участник ушел с центра экрана
     */
    open fun setMinimized(minimized: Boolean) {

    }

    /**
     * Переподключить трансляцию видео.
     *
     * Этот кейс бывает когда из самого участника был вынесен тайл в другое место. Но
     * участник должен оставаться на текущем месте (так как не произошли другие изменения, например,
     * ему не назначили спикера/отключили камеру и т.п.)
     */
    open fun reconnectMedia() = Unit

    companion object {

        /**
         * Стандартная верхняя позиция тайла
         */
        const val STANDARD_TOP_POSITION = 0.5f

        /**
         * Нижняя позиция для исчезающего тайла
         */
        const val OUTGOING_TOP_POSITION = 0.15f
    }
}
