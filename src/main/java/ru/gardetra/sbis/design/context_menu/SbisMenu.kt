/*
 * Builds the context menu view by hand as a vertical LinearLayout: an optional title row and its
 * comment, then one row per item with dividers between rows, then an optional footer. createView
 * builds a fresh view on every call. createMenuView stores one in advance, which takePreparedView
 * hands out once. Clicking a row calls the item's onSelected and then closeAction, which the
 * showing container assigns and which does nothing by default.
 */
package ru.gardetra.sbis.design.context_menu

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Контекстное меню: заголовок и список пунктов [Item]. Выбор пункта выполняет его действие и закрывает меню.
 *
 * @property title заголовок меню
 * @property titleComment комментарий под заголовком
 * @property titleIcon иконка заголовка
 * @property hideDefaultDividers не разделять пункты чертой
 * @property footerText текст под пунктами
 * @property isTitleCentered выровнять ли заголовок по центру
 * @property items пункты меню
 */
class SbisMenu(
    val title: String? = null,
    val titleComment: String? = null,
    val titleIcon: SabyFontIcon? = null,
    val hideDefaultDividers: Boolean = false,
    val footerText: String? = null,
    val isTitleCentered: Boolean = false,
    val items: List<Item> = emptyList()
) {

    /**
     * View built in advance. It is handed out at most once, because taking it clears this field.
     */
    private var preparedView: View? = null

    /** Закрыть показанное меню; задаёт показывающий контейнер. */
    internal var closeAction: () -> Unit = {}

    /**
     * Заранее создать view меню в контексте [context] (для показа в [container]).
     */
    fun createMenuView(context: Context, container: ViewGroup) {
        preparedView = createView(context, container)
    }

    /**
     * Создать view меню.
     */
    internal fun createView(context: Context, parent: ViewGroup?): View {
        // One dimension sets the side padding, and half of it sets the vertical padding of the
        // title and item rows. For example, 32 gives 16 above and below.
        val padding = context.resources.getDimensionPixelSize(R.dimen.context_menu_horizontal_margin)
        val root = LinearLayout(context).apply {
            id = R.id.context_menu_recycler
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.context_menu_background)
        }
        // The title block appears when either the title or the icon is set. titleComment is added
        // only inside this block, so a comment with neither title nor icon is not shown.
        if (title != null || titleIcon != null) {
            root.addView(LinearLayout(context).apply {
                id = R.id.context_menu_title_container
                gravity = if (isTitleCentered) Gravity.CENTER else Gravity.CENTER_VERTICAL
                setPadding(padding, padding / 2, padding, padding / 2)
                titleIcon?.let { addView(iconView(context, it, null).apply { id = R.id.context_menu_title_image }) }
                title?.let {
                    addView(textView(context, it, TextColor.LABEL.getValue(context)).apply { id = R.id.context_menu_title })
                }
            })
            titleComment?.let { root.addView(textView(context, it, TextColor.LABEL.getValue(context)).withPadding(padding)) }
        }
        items.forEachIndexed { index, item ->
            if (index > 0 && (!hideDefaultDividers || (item as? MenuItem)?.hasDivider == true)) root.addView(divider(context))
            root.addView(itemView(context, item, padding))
        }
        footerText?.let { root.addView(textView(context, it, TextColor.LABEL.getValue(context)).withPadding(padding)) }
        return root
    }

    /**
     * Returns the prepared view and clears the field, so a second call gives null until
     * createMenuView runs again.
     */
    internal fun takePreparedView(): View? = preparedView.also { preparedView = null }

    private fun itemView(context: Context, item: Item, padding: Int): View =
        LinearLayout(context).apply {
            id = R.id.context_menu_item_root
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // A row is at least one X3L icon size tall, even when its text is a single short line.
            minimumHeight = IconSize.X3L.getDimenPx(context)
            setPadding(padding, padding / 2, padding, padding / 2)
            val textColor = (if (item.isDangerous) TextColor.DANGER else TextColor.DEFAULT).getValue(context)
            val icon = item.icon?.let { iconView(context, it, item.iconColorInt) }
            // The check view is added for any non-null state but is visible only for ON. MIXED and
            // OFF leave it INVISIBLE, which keeps its space, so the text in unchecked rows lines
            // up with checked ones.
            val check = item.selectionState?.let {
                iconView(context, SabyIcon.Icon.yes, null).apply {
                    id = R.id.context_menu_item_checkbox
                    visibility = if (it == MenuItemState.ON) View.VISIBLE else View.INVISIBLE
                }
            }
            // The one icon view is placed either left or right of the text, depending on
            // iconPosition, never on both sides.
            if (icon != null && item.iconPosition == HorizontalPosition.LEFT) addView(icon.apply { id = R.id.context_menu_item_image_left })
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(textView(context, item.title, textColor).apply { id = R.id.context_menu_item_text })
                (item as? MenuItem)?.comment?.let {
                    addView(textView(context, it, TextColor.LABEL.getValue(context)).apply { id = R.id.context_menu_item_comment })
                }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                // The text column takes all free width through weight 1 with zero base width. The
                // start margin applies whenever an icon exists, whichever side the icon is on.
                marginStart = if (icon != null) context.resources.getDimensionPixelSize(R.dimen.context_menu_icon_margin_start) else 0
            })
            if (icon != null && item.iconPosition == HorizontalPosition.RIGHT) addView(icon.apply { id = R.id.context_menu_item_image_right })
            check?.let { addView(it) }
            // Only a MenuItem can be disabled, so rows for any other Item are enabled. A disabled
            // row is drawn at DISABLED_ALPHA, and MenuItem.onSelected also skips its action by
            // itself.
            isEnabled = (item as? MenuItem)?.isDisabled != true
            alpha = if (isEnabled) 1f else DISABLED_ALPHA
            // The item's action runs before the menu is closed.
            setOnClickListener {
                item.onSelected()
                closeAction()
            }
        }

    private fun textView(context: Context, text: CharSequence, color: Int) = SbisTextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimen(context))
        setTextColor(color)
        this.text = text
    }

    private fun iconView(context: Context, icon: SabyFontIcon, color: Int?) = SbisTextView(context).apply {
        // The icon is shown on a text view, so its size and color are set as text size and text
        // color. The color falls back to the default icon color when the item gives none.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.S.getDimen(context))
        setTextColor(color ?: IconColor.DEFAULT.getValue(context))
        setSabyIcon(icon)
    }

    private fun divider(context: Context) = View(context).apply {
        setBackgroundColor(SeparatorColor.DEFAULT.getValue(context))
        // The height is at least 1 px, so a dimension that rounds to zero still leaves a visible
        // line.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.context_menu_divider_height).coerceAtLeast(1)
        )
    }

    /**
     * Padding for the title comment and the footer: the sides match the rows, the top is a small
     * X2S offset and the bottom is zero.
     */
    private fun View.withPadding(padding: Int) = apply { setPadding(padding, Offset.X2S.getDimenPx(context), padding, 0) }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
    }
}

/**
 * Ширина меню по умолчанию.
 */
@DimenRes
internal val DEFAULT_MENU_WIDTH: Int = R.dimen.context_menu_width
