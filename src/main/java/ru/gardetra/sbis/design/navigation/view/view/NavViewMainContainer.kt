/*
 * Builds the main body of the navigation drawer: a ScrollView for the menu items that is always
 * present, plus an optional header above it and an optional footer below it. Each time a header or
 * footer is added, the ConstraintSet constraints are rebuilt from the current header and footer
 * state. The list then stretches between the header (or the parent's top) and the footer (or the
 * parent's bottom). dispatchDraw paints a separator strip inside the gap that the constraints
 * leave above the footer.
 */
package ru.gardetra.sbis.design.navigation.view.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP

import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewSharedStyle
import ru.gardetra.sbis.design.navigation.view.view.util.NavViewItemBackgroundDrawable
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Контейнер, включающий в себя основные элементы [NavView]: пункты меню, разделитель и хэдер-футер.
 *
 * @property styleHolder источник информации о стиле шторки.
 * @constructor Создаёт экземпляр [NavViewMainContainer].
 *
 * @param context контекст размещения.
 */
@SuppressLint("ViewConstructor")
internal class NavViewMainContainer(context: Context, private val styleHolder: NavViewSharedStyle) :
    ConstraintLayout(ThemeContextBuilder.buildFromAttr(context, R.attr.navStyle, R.style.NavView)) {

    /** Обертка [ScrollView] для основных пунктов меню. */
    val navigationList: ScrollView

    /** Слой отрисовки эффекта нажатия на элементы [NavView]. */
    private val headerBackground: NavViewItemBackgroundDrawable by nonSyncLazy { styleHolder.createBackground() }

    /**
     * This is a separate instance from the header's drawable, and it is only created when the
     * first footer is added.
     */
    private val footerBackground: NavViewItemBackgroundDrawable by nonSyncLazy { styleHolder.createBackground() }

    /** Опциональные вью хэдера. */
    var headerView: View? = null

    /** Опциональные вью футера. */
    var footerView: View? = null

    /**
     * connectViews clones the constraints of the current children, so navigationList must be added
     * before it runs.
     */
    init {
        // Используется тематизированный контекст самого контейнера, а не переданный в конструктор.
        navigationList = ScrollView(this.context).apply {
            id = R.id.navigation_list
            // MATCH_CONSTRAINT in both dimensions means the list's size comes entirely from the
            // anchors set in connectViews.
            layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT)
            isVerticalScrollBarEnabled = false
        }

        id = R.id.navigation_container
        addView(navigationList)
        setBackgroundColor(styleHolder.defaultBackgroundColor)

        connectViews()
    }

    /**
     * Добавить [view] в футер.
     */
    fun addFooter(view: View) {
        // ConstraintSet connects views by id, so the footer needs a known id before connectViews
        // runs.
        view.id = R.id.navigation_footer_stub
        view.background = footerBackground
        // The view must already carry margin-capable layout params; views from inflateFooter get
        // ConstraintLayout params because they are inflated against this parent.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = styleHolder.footerVerticalMargin
        view.layoutParams = params
        footerView = view
        addView(view)
        connectViews()
    }

    /**
     * Добавить [view] в хэдер.
     */
    fun addHeader(view: View) {
        view.id = R.id.navigation_header_stub
        view.background = headerBackground
        headerView = view
        addView(view)
        connectViews()
    }

    /**
     * Инфлейтинг футера переданным ресурсом.
     */
    fun inflateFooter(@LayoutRes layoutId: Int?) {
        // This adds a footer only once; a null layoutId or an existing footer makes the call do
        // nothing.
        if (footerView == null && layoutId != null) {
            // Passing this with attachToRoot false produces params from this layout, while leaving
            // the actual adding to addFooter.
            addFooter(LayoutInflater.from(context).inflate(layoutId, this, false))
        }
    }

    /**
     * Инфлейтинг хэдера переданным ресурсом.
     */
    fun inflateHeader(@LayoutRes layoutId: Int?) {
        if (headerView == null && layoutId != null) {
            addHeader(LayoutInflater.from(context).inflate(layoutId, this, false))
        }
    }

    /**
     * Конструирование верстки на основе [ConstraintSet] для того, чтобы [navigationList] находился
     * в нужном положении в зависимости от наличия опциональных вью.
     */
    @Suppress("MagicNumber")
    private fun connectViews() {
        // clone keeps the constraints already applied to every child, and the calls below then
        // override the list, header and footer anchors.
        ConstraintSet().apply {
            clone(this@NavViewMainContainer)

            headerView?.let {
                // A zero bias pins a header narrower than the parent to its start edge instead of
                // centering it.
                setHorizontalBias(it.id, 0f)
                connect(it.id, START, PARENT_ID, START)
                connect(it.id, END, PARENT_ID, END)
                connect(it.id, TOP, PARENT_ID, TOP)

                connect(navigationList.id, TOP, it.id, BOTTOM)
            } ?: connect(navigationList.id, TOP, PARENT_ID, TOP)

            footerView?.let {
                setHorizontalBias(it.id, 0f)
                connect(it.id, START, PARENT_ID, START)
                connect(it.id, END, PARENT_ID, END)
                connect(it.id, BOTTOM, PARENT_ID, BOTTOM)

                // The list stops short of the footer by footerVerticalMargin plus separatorHeight;
                // with 8 and 1 that is a 9 px gap.
                connect(
                    navigationList.id,
                    BOTTOM,
                    it.id,
                    TOP,
                    styleHolder.footerVerticalMargin + styleHolder.separatorHeight
                )
            } ?: connect(navigationList.id, BOTTOM, PARENT_ID, BOTTOM)

            connect(navigationList.id, START, PARENT_ID, START)
            connect(navigationList.id, END, PARENT_ID, END)

            applyTo(this@NavViewMainContainer)
        }
    }

    /**
     * The separator is drawn after the children, so it paints over them. For example, with a
     * footer top of 500, a margin of 8 and a height of 1, the band spans y 491 to 492, starting
     * exactly at the list's bottom.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        footerView?.let {
            canvas.drawRect(
                0f,
                it.top.toFloat() - styleHolder.footerVerticalMargin - styleHolder.separatorHeight,
                width.toFloat(),
                it.top.toFloat() - styleHolder.footerVerticalMargin,
                styleHolder.separatorPaint
            )
        }

    }
}
