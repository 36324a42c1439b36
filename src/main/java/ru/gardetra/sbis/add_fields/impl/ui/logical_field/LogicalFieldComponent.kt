/*
 * Backs a yes/no/undefined field: it creates the view, shows a single-choice menu of the three
 * values and writes the chosen one back to the field. Each menu item id is a SelectionItemId built
 * from the field id and the value's toString. onMenuResult parses that string back with
 * toBooleanStrictOrNull, so both methods must keep the same encoding. createValueIconicDesc builds
 * the text shown in the view, with an icon coloured by value and with the text underlined when the
 * field can be edited. The menu panel is shown with the request key defined as
 * LOGICAL_FIELD_MENU_RESULT_KEY.
 */
package ru.gardetra.sbis.add_fields.impl.ui.logical_field

import android.content.Context
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.annotation.ColorInt
import kotlin.math.roundToInt
import ru.gardetra.sbis.add_fields.generated.LogicalField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.selection.SelectionItemId
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseMenuFieldComponent
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showPanel
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.text_span.span.TextGravitySpan
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Компонент поля выбора значения да/нет.
 *
 * @param listContext контекст списка, в котором работает компонент.
 *
 * @see LogicalFieldView
 */
internal class LogicalFieldComponent(listContext: AddFieldListContext) :
    BaseMenuFieldComponent<LogicalField, LogicalFieldView>(listContext, LogicalField::class.java) {

    override val viewFactory: (ViewGroup) -> LogicalFieldView = { parent ->
        LogicalFieldView(parent.context, this)
    }

    override val menuResultRequestKey: String = LOGICAL_FIELD_MENU_RESULT_KEY

    private fun createValueDesc(context: Context, value: Boolean?): String {
        // null, false and true map to three separate string resources. The same texts serve as
        // menu titles and as the text shown in the view.
        val idRes = when (value) {
            null -> R.string.addfieldsimpl_logical_undefined
            false -> R.string.addfieldsimpl_logical_false
            true -> R.string.addfieldsimpl_logical_true
        }
        return context.getString(idRes)
    }

    /**
     * With valueFirst, the text is followed by the icon with no gap. Otherwise the icon comes
     * first, then a single space, then the text.
     */
    private fun createIconicDesc(
        text: String,
        underline: Boolean,
        context: Context,
        icon: SabyIcon.Icon,
        @ColorInt color: Int,
        valueFirst: Boolean = false
    ): CharSequence {
        val iconicString = SbisSpannableStringBuilder()
        if (valueFirst) {
            iconicString.appendValueDesc(text, underline)
            iconicString.appendIcon(icon, context, color)
        } else {
            iconicString.appendIcon(icon, context, color)
            iconicString.append(" ")
            iconicString.appendValueDesc(text, underline)
        }
        return iconicString
    }

    private fun SbisSpannableStringBuilder.appendIcon(icon: SabyIcon.Icon, context: Context, color: Int) {
        // start marks where the icon symbol begins, so each span below covers only that symbol.
        val start = length
        append(icon.symbol)
        // iconSize feeds both the size span and the gravity offset. For example, 48 px gives a
        // size of 48 and an offset of round(48 × 0.132) = 6.
        val iconSize = context.getDimenPx(RDesign.attr.iconSize_2xl_scaleOn)
        setIconSpan(start, AbsoluteSizeSpan(iconSize))
        setIconSpan(start, CustomTypefaceSpan(icon.getTypeface(context)))
        setIconSpan(start, ForegroundColorSpan(color))
        // Выравнивание иконки относительно текста.
        setIconSpan(start, TextGravitySpan(
            (iconSize * 0.132f).roundToInt()
        ))
    }

    /**
     * Applies a span from start to the builder's current end. The span is exclusive at both sides,
     * so text appended later does not inherit it.
     */
    private fun SbisSpannableStringBuilder.setIconSpan(start: Int, span: Any) =
        setSpan(span, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    private fun SbisSpannableStringBuilder.appendValueDesc(text: String, underline: Boolean) {
        val start = length
        append(text)
        // Only the appended text is underlined, not the icon or the space before it.
        if (underline) {
            setSpan(UnderlineSpan(), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    internal fun createValueIconicDesc(context: Context, value: Boolean?, canEdit: Boolean): CharSequence {
        val valueDesc = createValueDesc(context, value)
        return when (value) {
            true -> createIconicDesc(
                valueDesc,
                canEdit,
                context,
                SabyIcon.Icon.successful,
                StyleColor.SUCCESS.getIconColor(context)
            )
            false -> createIconicDesc(
                valueDesc,
                canEdit,
                context,
                SabyIcon.Icon.decline,
                StyleColor.DANGER.getIconColor(context)
            )
            // The undefined value shows its text first and the successful glyph after it, in
            // colour 0. As an ARGB value, 0 is fully transparent, so the glyph is present but not
            // visible.
            null -> createIconicDesc(
                valueDesc,
                canEdit,
                context,
                SabyIcon.Icon.successful,
                color = 0,
                valueFirst = true
            )
        }
    }

    override fun onMenuResult(field: LogicalField, items: List<BaseMenuItem>) {
        val id = SelectionItemId.fromString(items.firstOrNull()?.id.orEmpty())
        // The value strings "true" and "false" become booleans and "null" becomes null, so picking
        // the undefined item clears the value. If the parsed id or its value is null, nothing is
        // set and editing is not finished.
        id?.value?.let { value ->
            field.setValue(value.toBooleanStrictOrNull())
            field.finishEditing()
        }
    }

    override fun showMenu(uiHost: UIHost, field: LogicalField) {
        val context = uiHost.screenContext
        val value = field.value()
        // Items come in the order undefined, yes, no. The undefined item has no icon and no icon
        // colour.
        val items = listOf(null, true, false).map { hasPermission ->
            val (icon, iconColorAttr) = when (hasPermission) {
                true -> SabyIcon.Icon.successful to RDesign.attr.successIconColor
                null -> null to null
                false -> SabyIcon.Icon.decline to RDesign.attr.dangerIconColor
            }

            // An item is checked when its value equals the current one, including null against
            // null, so exactly one of the three items is checked.
            SbisMenuItem(
                id = SelectionItemId(field.id(), hasPermission.toString()).toString(),
                title = createValueDesc(context, hasPermission),
                icon = icon,
                settings = MenuItemSettings(
                    iconColor = iconColorAttr?.let(SbisColor::Attr),
                    iconAlignment = HorizontalPosition.LEFT,
                    selectionState = if (hasPermission == value) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                )
            )
        }
        val menu = SbisMenu(
            items = items,
            title = field.title(),
            selectionType = MenuSelectionType.Single()
        )
        menu.showPanel(
            context = context,
            fragmentManager = uiHost.fragmentManager,
            resultRequestKey = menuResultRequestKey
        )
    }

}
