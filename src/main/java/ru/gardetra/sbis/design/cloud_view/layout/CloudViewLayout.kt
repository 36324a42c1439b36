package ru.gardetra.sbis.design.cloud_view.layout

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudDateTimeView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudStatusView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudTitleView

/**
 * Базовый layout облака сообщения: создаёт общие дочерние View, добавляет их в [parent],
 * хранит рассчитанные размеры и координаты. Размещение задают наследники.
 *
 * @param parent   родительский ViewGroup, в который добавляются дочерние View.
 * @param styleRes стиль для дочерних View (фон и отступы облака, содержимое).
 */
abstract class CloudViewLayout(
    val parent: ViewGroup,
    @StyleRes styleRes: Int
) {

    val context: Context = parent.context
    val resources: Resources = context.resources

    /** Заголовок: автор или получатель. */
    abstract val titleView: CloudTitleView

    /** Статус отправки сообщения. */
    abstract val statusView: CloudStatusView

    /** Время сообщения. */
    abstract val timeView: CloudDateTimeView

    /** Дата сообщения. */
    abstract val dateView: CloudDateTimeView

    /** Контейнер содержимого сообщения. */
    val contentView: ViewGroup = LinearLayout(ContextThemeWrapper(context, styleRes)).apply {
        orientation = LinearLayout.VERTICAL
    }

    /** Подложка, на которую накладывается фон облака. */
    val backgroundView = View(context)

    /** Дополнительные View под содержимым, выровненные по его левому краю. */
    val additionalContentList: MutableList<View> = mutableListOf()

    /** Есть ли в сообщении вложения. */
    var hasAttachments: Boolean = false

    /** Начинается ли содержимое сообщения с вложения. */
    var hasFirstAttachment: Boolean = false

    /** Отступ над вложением, с которого начинается содержимое. */
    var firstAttachmentTopSpacing: Int = 0

    /** Отступ от краёв облака по горизонтали. */
    val cloudHorizontalPadding: Int

    /** Отступ от краёв облака по вертикали. */
    val cloudVerticalPadding: Int

    /** Наибольшая ширина видимого дополнительного содержимого. */
    val additionalContentMaxWidth: Int
        get() = additionalContentList.filter { it.visibility == View.VISIBLE }.maxOfOrNull { it.measuredWidth } ?: 0

    /** Координаты лейаута относительно родителя. */
    var leftPos: Int = 0
        private set
    var topPos: Int = 0
        private set
    var rightPos: Int = 0
        private set
    var bottomPos: Int = 0
        private set

    /** Рассчитанные размеры лейаута. */
    private var width: Int = 0
    private var height: Int = 0

    init {
        val attrs = context.obtainStyledAttributes(
            styleRes,
            intArrayOf(android.R.attr.background, android.R.attr.paddingTop, android.R.attr.paddingStart)
        )
        backgroundView.background = attrs.getDrawable(0)
        cloudVerticalPadding = attrs.getDimensionPixelSize(1, 0)
        cloudHorizontalPadding = attrs.getDimensionPixelSize(2, 0)
        attrs.recycle()
    }

    /** Запомнить координаты лейаута; дочерние View размещают наследники. */
    open fun layout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        leftPos = left
        topPos = top
        rightPos = right
        bottomPos = bottom
    }

    /** Измерить дочерние View и рассчитать размеры лейаута через [setMeasuredDimension]. */
    abstract fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int)

    /** Сохранить рассчитанные размеры лейаута. */
    protected fun setMeasuredDimension(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /** Рассчитанная ширина лейаута, актуальна после [measure]. */
    fun getMeasuredWidth(): Int = width

    /** Рассчитанная высота лейаута, актуальна после [measure]. */
    fun getMeasuredHeight(): Int = height

    /**
     * Измерить видимое дополнительное содержимое.
     *
     * @return суммарная высота видимых View.
     */
    protected fun measureAdditionalContent(widthMeasureSpec: Int, heightMeasureSpec: Int): Int =
        additionalContentList.filter { it.visibility == View.VISIBLE }.sumOf {
            it.measure(widthMeasureSpec, heightMeasureSpec)
            it.measuredHeight
        }

    /** Добавить дочерние View в [parent]; порядок добавления задаёт порядок отрисовки. */
    protected fun addViews(vararg views: View) {
        views.forEach { parent.addView(it) }
    }
}
