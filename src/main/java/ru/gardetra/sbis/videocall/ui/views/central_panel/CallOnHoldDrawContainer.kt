/*
 * Hosts a photo collage child and draws a hold-state panel over it once the children have been
 * drawn. When both measure specs are exact, onMeasure makes the collage a centered square whose
 * side is the smaller padded dimension. setViewModel stores the photos and resets boundPhotoSide.
 * bindPhotos then hands the photos to the collage only when the collage's measured width is
 * positive and differs from the last bound side, and it is called again from onSizeChanged and
 * onLayout. dispatchDraw shifts the canvas to the collage's top-left corner, so the drawer works
 * in collage coordinates with the collage side.
 */
package ru.gardetra.sbis.videocall.ui.views.central_panel

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

import androidx.core.graphics.withTranslation

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.ui.views.LightThemedPersonCollageView
import ru.gardetra.sbis.videocall.ui.views.central_panel.drawer.HoldDrawer
import kotlin.math.min

/**
 * View, отрисовывающая поверх аватаров пользователей панель состояния удержания звонка.
 * Отрисовка происходит через [dispatchDraw]. Также в ней располагается [LightThemedPersonCollageView],
 * из которого берутся размеры для расположения панели состояния.
 */
class CallOnHoldDrawContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access, which happens in dispatchDraw.
     */
    private val statePanelDrawer: HoldDrawer by lazy {
        HoldDrawer(context)
    }

    /**
     * Set in onFinishInflate. The inflated content must contain videocall_photo_collage_view, or
     * the !! there throws.
     */
    private lateinit var personCollageView: LightThemedPersonCollageView
    /**
     * Collage side that setDataList was last called for. A value of 0 means nothing is bound, so
     * the next positive width will bind.
     */
    private var boundPhotoSide = 0
    private var photos: List<PhotoData>? = null

    init {
        setWillNotDraw(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        personCollageView = findViewById<LightThemedPersonCollageView>(R.id.videocall_photo_collage_view)!!
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Only exact specs give a fixed box. Under other modes the collage keeps its current
        // layout params.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY &&
            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
        ) {
            // Example: 1080x720 with 16 px padding on every side gives 1048x688, so the side is
            // 688.
            val availableWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            val availableHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
            // вписываем в квадрат обрезанный фон дочерней вью
            val containerSide = min(availableWidth, availableHeight).coerceAtLeast(0)

            val layoutParams = personCollageView.layoutParams as LayoutParams
            // Params are assigned only on a change, because assigning layoutParams asks for a new
            // layout.
            if (layoutParams.width != containerSide || layoutParams.height != containerSide) {
                layoutParams.width = containerSide
                layoutParams.height = containerSide
                layoutParams.gravity = Gravity.CENTER
                personCollageView.layoutParams = layoutParams
            }
        }

        // super measures the collage with the params just set, in this same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Runs here and in onLayout because the collage width is known only after measuring. The
        // side check turns repeat calls into no-ops.
        bindPhotos()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        bindPhotos()
    }

    private fun bindPhotos() {
        // Photos stay null until setViewModel, so nothing is bound before then.
        photos?.let { items ->
            personCollageView.measuredWidth.let { photoSide ->
                if (photoSide > 0 && photoSide != boundPhotoSide) {
                    boundPhotoSide = photoSide

                    personCollageView.setDataList(items)
                }
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // No panel is drawn until the collage has been measured.
        val photoSide = personCollageView.measuredWidth
        if (photoSide <= 0) {
            return
        }

        // The collage's left and top are offsets inside this container.
        canvas.withTranslation(
            x = personCollageView.left.toFloat(),
            y = personCollageView.top.toFloat()
        ) {
            statePanelDrawer.drawState(this, photoSide)
        }
    }

    /**
     * Сеттер для  [photos].
     */
    fun setViewModel(photos: List<PhotoData>) {
        this.photos = photos
        // Resetting forces the new list to bind even if the side is unchanged.
        boundPhotoSide = 0
        bindPhotos()
        // Binding waits for a layout if the collage has not been measured yet.
        requestLayout()
    }
}
