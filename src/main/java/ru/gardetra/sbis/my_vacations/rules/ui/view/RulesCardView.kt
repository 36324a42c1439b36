/*
 * Builds a flat card showing a title row followed by one row per info string, all made of
 * RulesRowView. Info rows are cached in a list and reused by position across setModel calls, so
 * rebinding a recycled card creates new rows only when a model has more info strings than any
 * earlier one. setModel detaches everything, then re-adds the title and exactly as many rows as
 * the model needs, in order. createCardContainer wraps the card in a transparent FrameLayout with
 * side and bottom padding, which becomes the list holder's root view.
 */
package ru.gardetra.sbis.my_vacations.rules.ui.view

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вью блока с расчетом отпускных.
 */
@ExcludeFromCoverageGenerated
class RulesCardView(context: Context) : CardView(context) {

    /**
     * Модель вью блока с расчетом отпускных.
     *
     * @property title заголовок
     * @property info информация
     */
    data class Model(
        val title: SbisString,
        val icon: SabyFontIcon? = null,
        val info: List<SbisString>
    )

    /**
     * Full width inside the card, height following the stacked rows.
     */
    private val container: LinearLayout = LinearLayout(context).apply {
        val containerParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
        layoutParams = containerParams
    }
    private val title: RulesRowView = RulesRowView(context)
    /**
     * The cache only grows; rows beyond the current model's size stay detached but kept for later
     * binds.
     */
    private val info = mutableListOf<RulesRowView>()

    /**
     * Indices arrive in order from 0, so when the cache has k rows, the request for index k
     * creates a row and appends it at exactly position k.
     */
    private fun getInfoView(index: Int): RulesRowView =
        info.getOrNull(index) ?: RulesRowView(context).also(info::add)

    private fun initView() {
        // Flat card: rounded corners, no shadow.
        radius = BorderRadius.X2S.getDimen(context)
        cardElevation = 0f
        // The same Offset.S inset is applied on all four sides of the content.
        val padding = Offset.S.getDimenPx(context).let { size -> Rect(size, size, size, size)}
        setContentPadding(padding.left, padding.top, padding.right, padding.bottom)
        setCardBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    }

    /**
     * Устанавливает данные в ряд с информацией.
     * @param rowView ряд
     * @param string текст ряда
     * @param sabyIcon иконка ряда
     */
    private fun setInfoModel(
        rowView: RulesRowView,
        string: SbisString,
        sabyIcon: SabyFontIcon? = null
    ) {
        RulesRowView.Model(
            text = string,
            icon = sabyIcon
        ).let(rowView::setModel)
    }

    /**
     * Устанавливает данные в заголовок.
     * @param rowView ряд
     * @param title заголовок
     * @param sabyIcon иконка ряда
     */
    private fun setTitleModel(rowView: RulesRowView, title: SbisString, sabyIcon: SabyFontIcon?) {
        // The title gets the larger L font size and the secondary colour for both text and icon,
        // unlike info rows, which keep RulesRowView defaults.
        RulesRowView.Model(
            text = title,
            icon = sabyIcon,
            iconColor = TextColor.SECONDARY,
            textSize = FontSize.L,
            textColor = TextColor.SECONDARY
        ).let(rowView::setModel)
    }

    /**
     * Устанавливает данные рядов.
     * @param model модель вью блока
     */
    fun setModel(model: Model) {
        // Title and cached rows may still be attached from the previous bind, and adding a view
        // that already has a parent throws, so they are all removed first.
        container.removeAllViews()
        container.addView(title)
        setTitleModel(title, model.title, model.icon)
        // The icon is shared by all info rows and shown only when there are several: three strings
        // give three rows with the icon, one string gives a row with its icon cell hidden.
        val sabyIcon = if (model.info.size > 1) SabyIcon.Icon.phoneGetAutomatically else null
        model.info.forEachIndexed { index, string ->
            getInfoView(index).also {
                setInfoModel(it, string, sabyIcon)
                container.addView(it)
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so container already
     * exists when it is added here.
     */
    init {
        addView(container)
        initView()
    }

    companion object {
        /**
         * Создает контейнер для элемента раскладки [RulesCardView].
         * @param view элемент раскладки блока отпускных
         */
        fun createCardContainer(view: RulesCardView) =
            FrameLayout(view.context).apply {
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
                addView(view)
                val size = Offset.M.getDimenPx(context)
                // Left, right and bottom get Offset.M while the existing top padding is kept,
                // spacing stacked cards apart.
                setPadding(size, paddingTop, size, size)
            }
    }
}
