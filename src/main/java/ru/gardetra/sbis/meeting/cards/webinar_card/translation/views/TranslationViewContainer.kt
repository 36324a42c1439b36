/*
 * Lays out webinar stream views inside a FrameLayout. The first view of the manager's scheme is
 * the main stream, and any other views share a strip below it in portrait or to its right in
 * landscape. createStreamManager builds a StreamsViewManager with this container as its attacher,
 * and addStreamView and removeStreamView put views into or out of the container. Until that call
 * the manager is null, so setModel and saveState do nothing and the measure and layout passes skip
 * the children.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Px
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.MediaPlayerFactory
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.StreamViewAttacher
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.StreamsViewManager
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo

/**
 * Контейнер, предназначенный для отображения основного потока и дополнительных потоков
 * вебинара. Общая архитектура:
 * 1) "Основной" поток занимает большую часть контейнера
 * 2) "Дополнительные" потоки отображаются дополнительной колонкой справа или строкой снизу
 *
 * @see StreamsViewManager
 *
 * @property currentOrientation ориентация экрана
 * @property streamsViewManager менеджер представлений потоков
 * @property innerSpacing отступ по умолчанию
 *
 * @constructor
 * @param context [Context]
 * @param attrs атрибуты
 * @param defStyleAttr базовый аттрибут по-умолчанию
 */
class TranslationViewContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), StreamViewAttacher {

    /**
     * Null until createStreamManager runs. Every use goes through a safe call, so all of them are
     * skipped before then.
     */
    private var streamsViewManager: StreamsViewManager? = null

    /**
     * Gap between extra stream views, read from the theme's offset_2xs attribute. onMeasure also
     * subtracts it twice from the strip before the three-way split.
     */
    @Px
    private var innerSpacing: Int = ThemeUtil.getDimenPx(context, R.attr.offset_2xs)

    /**
     * Read once from the configuration when the view is built, and nothing in this class updates
     * it. It picks both the strip share and the layout direction.
     */
    private var currentOrientation: Orientation = Orientation.find(context.resources.configuration.orientation)

    override fun addStreamView(view: View) {
        addView(view)
    }

    /**
     * Прикрепление медиапроигрывателя к контейнеру
     * @param mediaPlayerFactory Фабрика создания
     */
    fun createStreamManager(mediaPlayerFactory: MediaPlayerFactory) {
        // Passes this container as the StreamViewAttacher, so the manager reaches this container
        // through addStreamView and removeStreamView.
        streamsViewManager = StreamsViewManager(context, mediaPlayerFactory, this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Share of the container given to the strip of extra streams; the main stream gets the
        // rest along the same axis.
        val percent = currentOrientation.percent

        streamsViewManager
            ?.scheme
            ?.let { scheme ->
                val size = scheme.size
                // Первый элемент схемы - основной поток, остальные делят оставшуюся полосу на три части
                scheme.withIndex()
                    .map { (index, view) ->
                        view to when (index) {
                            // A lone stream takes the whole container. Otherwise, in portrait with
                            // height 2000 and a share of 0.25, the main view is 2000 - 500 = 1500
                            // px tall at full width; in landscape the width is cut the same way.
                            0 -> if (size == 1) widthSize to heightSize else {
                                if (currentOrientation == Orientation.PORTRAIT) widthSize to (heightSize - heightSize * percent).toInt() else {
                                    (widthSize - widthSize * percent).toInt() to heightSize
                                }
                            }
                            else -> if (currentOrientation == Orientation.PORTRAIT) {
                                (widthSize - innerSpacing * 2) / MAX_ADDITIONAL_STREAMS to (heightSize * percent).toInt()
                            } else {
                                (widthSize * percent).toInt() to (heightSize - innerSpacing * 2) / MAX_ADDITIONAL_STREAMS
                            }
                        }
                    }.forEach {
                        // Each child gets EXACTLY its computed size. An extra stream in portrait
                        // with width 1080 and spacing 8 is (1080 - 16) / 3 = 354 px wide, and its
                        // height is the strip share of the container height. The split assumes at
                        // most three extras.
                        measureChild(it.first,
                            MeasureSpec.makeMeasureSpec(
                                it.second.first,
                                MeasureSpec.EXACTLY
                            ),
                            MeasureSpec.makeMeasureSpec(
                                it.second.second,
                                MeasureSpec.EXACTLY
                            )
                        )
                }
                // The container always takes the full sizes from the specs, whatever their mode.
                setMeasuredDimension(widthSize, heightSize)
            }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Positions are recomputed from scratch on each pass. _right starts at the container's
        // right edge and walks left for portrait extras, while _left and _top mark where the strip
        // begins once the main view is placed.
        var _right = getMeasuredWidth()
        var _left = 0
        var _top = 0
        var offsetY = 0
        streamsViewManager
            ?.scheme
            ?.let {
                it.withIndex()
                    .forEach {
                        val view = it.value
                        // The main view sits at the top-left corner. Its bottom edge (portrait) or
                        // right edge (landscape) becomes the start of the strip.
                        if (it.index == 0) {
                            if (currentOrientation == Orientation.PORTRAIT) {
                                _top = view.measuredHeight + top
                                _left = 0
                            } else {
                                _left = view.measuredWidth + left
                                _top = 0
                            }
                            view.layout(left, top, view.measuredWidth + left, view.measuredHeight + top)
                        } else {
                            // В портретной ориентации дополнительные потоки раскладываются справа налево под основным,
                            // в альбомной - сверху вниз справа от основного
                            if (currentOrientation == Orientation.PORTRAIT) {
                                // Each step moves _right left by the view width plus innerSpacing.
                                // With width 1080, views 354 wide and spacing 8, the right edges
                                // are 1080, 718 and 356.
                                view.layout(_right - view.measuredWidth, _top, _right, view.measuredHeight + _top)
                                offsetY += view.measuredHeight
                                _right -= view.measuredWidth + innerSpacing
                            } else {
                                // offsetY grows by each view's height plus innerSpacing, so views
                                // 300 px tall with spacing 8 start at y 0, 308 and 616.
                                view.layout(_left, offsetY, view.measuredWidth + _left, view.measuredHeight + offsetY)
                                offsetY += view.measuredHeight + innerSpacing
                                _right -= view.measuredWidth
                            }
                        }
                    }
            }
    }

    /**
     * Освобождение воспроизведения всех потоков
     */
    fun release() {
        // Views are removed from the container before the manager releases playback; without a
        // manager only the removal happens.
        removeAllViews()
        streamsViewManager
            ?.releaseAll()
    }

    override fun removeStreamView(view: View) {
        removeView(view)
    }

    /**
     * Сохранение состояния каждого воспроизведения
     */
    fun saveState(outBundle: Bundle) {
        // Delegates to the manager, which writes into outBundle; this does nothing before
        // createStreamManager.
        streamsViewManager
            ?.saveState(outBundle)
    }

    /**
     * Изменение модели выводимых потоков
     * @param streams Выводимые потоки
     */
    fun setModel(streams: List<StreamInfo>) {
        // The result of getStreamViews is not used here.
        streamsViewManager
            ?.getStreamViews(streams)
    }

    companion object {
        /**
         * Number of equal slots the strip is split into in onMeasure.
         */
        private const val MAX_ADDITIONAL_STREAMS = 3
    }
}
