/*
 * Sizes its first child, a PersonView avatar, to the full container. It passes PhotoData to the
 * avatar only once the avatar's layout params hold a positive size. When isHold is set, it paints
 * a pause state over the children. setViewModel stores the data so onSizeChanged can hand it over
 * later. The child order from inflation is fixed: index 0 must be the avatar, and index 1 may be
 * an IndicatorView.
 */
package ru.gardetra.sbis.videocall.ui.views.central_panel

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.ui.views.central_panel.drawer.PauseDrawer
import ru.gardetra.sbis.videocall.ui.views.indicator.IndicatorView

/**
 * Контейнер для отрисовки аватара и стилей для соответствующих состояний.
 */
internal class MemberDrawContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var personView: PersonView
    private var indicator: IndicatorView? = null
    private var data: PhotoData? = null
    private var isHold: Boolean = false
    /**
     * Lazy, so the drawer is created only on the first draw while on hold.
     */
    private val statePanelDrawer: PauseDrawer by lazy { PauseDrawer(context) }

    init {
        // Разрешаем контейнеру собственную отрисовку
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawing after the children puts the pause state on top of the avatar.
        super.dispatchDraw(canvas)
        if (isHold) statePanelDrawer.drawState(canvas, measuredWidth)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A first child of another type throws here, while a missing or different second child
        // just leaves indicator null.
        personView = getChildAt(0) as PersonView
        indicator = getChildAt(1) as? IndicatorView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Аватар занимает весь размер контейнера
        personView.layoutParams.apply {
            // Written before super.onMeasure so FrameLayout measures the avatar at the container's
            // size, e.g. a 300×200 spec gives a 300×200 avatar.
            width = MeasureSpec.getSize(widthMeasureSpec)
            height = MeasureSpec.getSize(heightMeasureSpec)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * При изменении размеров передаем данные аватару.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            // setViewModel must have run before this point, or data!! throws.
            if (personView.layoutParams.width > 0 && personView.layoutParams.height > 0) {
                // проверяем, что контейнер задал view корректный размер
                personView.setData(data!!)
            }
        }
    }

    fun setViewModel(
        data: PhotoData,
        isHold: Boolean,
    ) {
        // Kept here for onSizeChanged, and handed to the avatar now if its size is already set.
        this.data = data
        this.isHold = isHold
        if (personView.layoutParams.width > 0 && personView.layoutParams.height > 0) {
            personView.setData(data)
        }
        // Requests a new layout pass after the data or hold state changes.
        requestLayout()
    }

}
