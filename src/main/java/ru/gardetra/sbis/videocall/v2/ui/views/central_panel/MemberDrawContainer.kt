package ru.gardetra.sbis.videocall.v2.ui.views.central_panel

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.v2.ui.views.central_panel.drawer.PauseDrawer
import ru.gardetra.sbis.videocall.v2.ui.views.indicator.IndicatorView

/**
 * Контейнер ДЛЯ ОТРИСОВКИ аватара участника звонка и состояния удержания.
 */
class MemberDrawContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Данные аватара.
     */
    private var data: PhotoData? = null

    /**
     * Данные, необходимые для проверки "удержание" ли звонок или нет.
     */
    private var isHold: Boolean = false

    /**
     * Индикатор, если он есть вторым дочерним элементом.
     */
    private var indicator: IndicatorView? = null

    /**
     * Отрисовщик состояния удержания.
     */
    private val statePanelDrawer by lazy { PauseDrawer(context) }

    /**
     * Аватар.
     */
    private lateinit var personView: PersonView

    init {
        setWillNotDraw(false)
    }

    /**
     * Состояние удержания рисуется после дочерних элементов, поверх аватара.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (isHold) {
            // The hold state is drawn over the avatar and sized by this container's measured
            // width.
            statePanelDrawer.drawState(canvas, measuredWidth)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first child must be a PersonView, or this cast throws. The second child is optional
        // and is kept only if it is an IndicatorView.
        personView = getChildAt(0) as PersonView
        indicator = getChildAt(1) as? IndicatorView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val personDataLayoutParams = personView.layoutParams

        // The avatar params take the full spec sizes, whatever the spec mode, before FrameLayout
        // measures the children.
        personDataLayoutParams.width = MeasureSpec.getSize(widthMeasureSpec)
        personDataLayoutParams.height = MeasureSpec.getSize(heightMeasureSpec)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            // Data goes to the avatar only when the size actually changed and both param
            // dimensions are positive.
            val isInvalid = personView.layoutParams.width > 0 && personView.layoutParams.height > 0
            if (isInvalid) {
                personView.setData(data!!)
            }
        }
    }

    /**
     * Базовые привязки к view model.
     */
    fun setViewModel(data: PhotoData, isHold: Boolean) {
        this.data = data
        this.isHold = isHold
        // The avatar receives data here when its param dimensions are already positive, and
        // otherwise in onSizeChanged once the size changes.
        if (personView.layoutParams.width > 0 && personView.layoutParams.height > 0) {
            personView.setData(data)
        }
        requestLayout()
    }
}
