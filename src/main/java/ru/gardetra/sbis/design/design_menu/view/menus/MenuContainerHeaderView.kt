/*
 * Builds the horizontal header row at the top of a menu container: an optional icon glyph followed
 * by the title text. The constructor reads the title, icon, selection type and children from the
 * SbisMenu, and sizes, colors and margins from the style holder's header settings. The left
 * padding is computed so the title starts where the item text below starts. That start depends on
 * whether items show checkboxes, left markers or selection groups. The icon view is created lazily
 * and added only when the menu has an icon.
 */
package ru.gardetra.sbis.design.design_menu.view.menus

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.widget.LinearLayout
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuGroupSelection
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionStyle
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.styleholders.HeaderInContainerStyleHolder
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Заголовок в контейнере.
 *
 * @param context - контекст.
 * @param sbisMenu - данные для прорисовки вью меню.
 * @param styleHolder - бандл со стилями.
 */
@SuppressLint("ViewConstructor")
internal class MenuContainerHeaderView(
    context: Context,
    sbisMenu: SbisMenu,
    styleHolder: SbisMenuStyleHolder
) : LinearLayout(context) {

    /** Настройки отображения заголовока в контейнере меню. */
    internal val headerStyleHolder: HeaderInContainerStyleHolder = styleHolder.headerInContainerStyleHolder

    /** Текстовая вьюшка заголовка.  */
    private val menuTitle: SbisTextView = SbisTextView(context).apply {
        id = R.id.design_menu_header_title
        textSize = headerStyleHolder.titleSize
        setTextColor(headerStyleHolder.titleColor)
        typeface = TypefaceManager.getRobotoRegularFont(context)
        // The title takes the full remaining width of the row, so the icon keeps only its wrapped
        // size.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /** Изображение в заголовке меню. */
    private val menuTitleImage: SbisTextView by lazy {
        // This view is built only on first access, which happens only when the menu has an icon.
        SbisTextView(context).apply {
            id = R.id.design_menu_header_icon
            textSize = headerStyleHolder.iconSize
            setTextColor(headerStyleHolder.iconColor)
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
                setMargins(
                    headerStyleHolder.iconLeftMargin,
                    0,
                    headerStyleHolder.iconRightMargin,
                    0
                )
            }
        }
    }

    init {
        val title = sbisMenu.title
        // Plain titles are shown in uppercase, and spanned titles keep their styling. A null title
        // leaves the text unset.
        menuTitle.text = title?.let { prepareTitleText(it) }
        orientation = HORIZONTAL
        // The left padding comes from item geometry rather than a header style value, so it
        // follows checkbox or marker width. The right padding uses endMargin.
        setPadding(
            measureLeftOffset(sbisMenu, styleHolder),
            headerStyleHolder.verticalMargins,
            headerStyleHolder.endMargin,
            headerStyleHolder.verticalMargins
        )
        // maxHeight is applied as the minimum height, so the row never becomes shorter than that
        // value.
        minimumHeight = headerStyleHolder.maxHeight

        if (sbisMenu.icon != null) {
            menuTitleImage.setSabyIcon(sbisMenu.icon)
            // It is added before the title, so the icon sits to the title's left.
            addView(menuTitleImage)
        }
        addView(menuTitle)
    }

    /** Находится ли маркер слева от текста. */
    private fun SbisMenu.isMarkersOnLeft(): Boolean {
        // The alignment comes from the first BaseMenuItem child that has an icon. If there is no
        // such child, null is passed on to the marker position lookup.
        val iconAlignment =
            (children.firstOrNull { it is BaseMenuItem && it.icon != null } as? BaseMenuItem)?.settings?.iconAlignment
        // This is true only for Single selection whose marker position, resolved with that
        // alignment, is LEFT.
        return selectionType is MenuSelectionType.Single &&
                (selectionType as MenuSelectionType.Single).markerPosition.getMarkerPosition(
                    iconAlignment
                ) == HorizontalPosition.LEFT
    }

    /** Вычислить высчитать отступ от левой границы контейнера до заголовка.  */
    private fun measureLeftOffset(sbisMenu: SbisMenu, sh: SbisMenuStyleHolder): Int {
        val itemPaddings = sh.itemPaddings
        // The offset is viewStart, plus the width of any selection control column, plus textStart.
        // For example, with viewStart 16, no checkbox or marker and textStart 8, the result is 24.
        var offset = itemPaddings.viewStart //начальный
        offset += when {
            //если чекбокс
            sbisMenu.selectionType is MenuSelectionType.Multiple -> {
                itemPaddings.checkboxStart +
                        MenuSelectionStyle.CHECKBOX.getTextLayoutPadding(context).start +
                        sh.checkBoxSize.getCheckboxSizeDimen(context) +
                        MenuSelectionStyle.CHECKBOX.getTextLayoutPadding(context).end +
                        itemPaddings.checkboxEnd
            }
            //если маркер слева или есть группы
            sbisMenu.selectionType is MenuSelectionType.Single && sbisMenu.isMarkersOnLeft() ||
                    sbisMenu.children.any { it is SbisMenuGroupSelection } -> {
                itemPaddings.leftMarkerStart +
                        MenuSelectionStyle.MARKER.getTextLayoutPadding(context).start +
                        sh.markerSize +
                        MenuSelectionStyle.MARKER.getTextLayoutPadding(context).end +
                        itemPaddings.leftMarkerEnd
            }
            else -> 0
        }

        offset += itemPaddings.textStart
        return offset
    }

    /** Привести переданный тайтл к верхнему регистру, если тайтл - обычная строка */
    private fun prepareTitleText(text: CharSequence): CharSequence =
        if (text is Spanned) text else text.toString().uppercase()
}
