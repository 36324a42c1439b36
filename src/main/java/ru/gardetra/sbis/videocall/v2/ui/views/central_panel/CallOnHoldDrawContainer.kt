/*
 * Shows a square collage of participant photos centred in the container and paints the hold state
 * over it with HoldDrawer. In onMeasure, when both specs are exact, the collage is sized to the
 * largest square that fits inside the padding. onLayout and onSizeChanged then call bindPhotos,
 * which hands the stored photos to the collage once it has a width. setViewModel stores new photos
 * and clears the bound side so they are bound again. The collage is looked up in onFinishInflate,
 * so the container must be inflated with that child before it is measured, drawn or given photos.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.central_panel

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.graphics.withTranslation
import kotlin.math.min
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.v2.ui.views.LightThemedPersonCollageView
import ru.gardetra.sbis.videocall.v2.ui.views.central_panel.drawer.HoldDrawer

/**
 * Контейнер ДЛЯ ОТРИСОВКИ информации о звонке, поставленном на удержание.
 */
class CallOnHoldDrawContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Сбинденный размер аватара (квадрат).
     */
    private var boundPhotoSide: Int = 0

    /**
     * Фотографии участников звонка.
     */
    private var photos: List<PhotoData>? = null

    /**
     * Отрисовщик состояния удержания.
     */
    private val statePanelDrawer by lazy { HoldDrawer(context) }

    /**
     * Коллаж аватаров участников.
     */
    private lateinit var personCollageView: LightThemedPersonCollageView

    init {
        setWillNotDraw(false)
    }

    /**
     * Биндинг фотографий при изменении размера коллажа.
     */
    private fun bindPhotos() {
        photos?.let { photos ->
            val photoSize = personCollageView.measuredWidth
            // Binds only after the collage has been measured and only when its side changed since
            // the last bind; for example, a resize from 200 to 240 px rebinds once, and later
            // layouts at 240 px do not.
            if (photoSize > 0 && photoSize != boundPhotoSide) {
                boundPhotoSide = photoSize
                personCollageView.setDataList(photos)
            }
        }
    }

    /**
     * Состояние удержания рисуется после дочерних элементов, поверх коллажа и в его границах.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The collage width is the square side for the drawer, and nothing is drawn while the
        // collage is unmeasured.
        val size = personCollageView.measuredWidth
        if (size <= 0) return

        // Moves the origin to the collage's top-left corner, so the drawer paints in the collage's
        // own coordinates.
        canvas.withTranslation(personCollageView.left.toFloat(), personCollageView.top.toFloat()) {
            statePanelDrawer.drawState(this, size)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every other method uses this field, so the layout must contain this id.
        personCollageView = findViewById<LightThemedPersonCollageView>(R.id.videocall_photo_collage_view)!!
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        bindPhotos()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The collage side is forced only for exact specs; for example, 300x200 with 10 px padding
        // on each side gives min(280, 180) = 180.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
            && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
        ) {
            val size = min(
                MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight,
                MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
            ).coerceAtLeast(0)

            val personDataLayoutParams = personCollageView.layoutParams as LayoutParams

            // Assigning the params only when they differ keeps each measure pass from requesting
            // layout again.
            if (personDataLayoutParams.width != size || personDataLayoutParams.height != size) {
                personDataLayoutParams.run {
                    this.width = size
                    this.height = size
                    gravity = Gravity.CENTER
                }
                personCollageView.layoutParams = personDataLayoutParams
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bindPhotos()
    }

    /**
     * Базовые привязки к view model.
     */
    fun setViewModel(photos: List<PhotoData>) {
        this.photos = photos
        // Resetting to 0 makes bindPhotos rebind even if the collage size has not changed.
        boundPhotoSide = 0
        bindPhotos()
        // If the collage is not measured yet, the next onLayout performs the bind.
        requestLayout()
    }
}
