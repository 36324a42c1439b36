/*
 * Supplies the view that shows the selected priority in a filter row. getView builds a single-line
 * SbisTextView with a small font and the title color, and update then sets its text. The four
 * strings are constructor properties carried through Parcelable, so the manager keeps its values
 * when it is parcelled with the filter model. When iconName resolves to a priority icon, update
 * shows styled text with the title and that icon, colored by getIconColor. Otherwise only the
 * plain title is shown.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.filter_catalog

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.utils.ColorParser
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.doc.priority.mapper.DocPriorityVMFactory
import ru.gardetra.sbis.edo.doc.priority.mapper.findDocPriorityIcon
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Менеджер для отображения приоритета документа, принимающий значения с [ru.gardetra.sbis.edo.doc.priority.selection.filter_catalog.DocPriorityFilterCatalogFragment]
 * Требуется для вьюхи [SbisTextView] в качестве [SbisFilterViewSelectedValue]
 *
 * @property title заголовок приоритета
 * @property titleTextColor цвет заголовка приоритета
 * @property iconName имя иконки
 * @property iconColorName цвет иконки
 *
 * @see getView - получение экземпляра вьюхи, требуется для отображения [SbisTextView]
 * @see update - присвоение значений заголовку приоритета и иконке
 *
 */
@Parcelize
internal class DocPriorityBriefViewManager(
        private val title: String,
        private val titleTextColor: String,

        private val iconName: String = "",
        private val iconColorName: String = ""
) : SbisFilterViewSelectedValue.ViewManager<SbisTextView, SbisFilterCatalogModel<Fragment, DocPriorityVM>>,
        Parcelable {

    /**
     * Resolves the icon color in three steps. It first matches iconColorName against IconColor
     * entry names, ignoring case, so "default" finds IconColor.DEFAULT. It then tries a named
     * color through ColorParser, and finally falls back to IconColor.DEFAULT. A blank name is
     * passed to the parser as null, so it ends at the default.
     */
    @ColorInt
    private fun getIconColor(context: Context): Int {
        return IconColor.entries.find { it.name.equals(iconColorName, ignoreCase = true) }?.getValue(context)
                ?: ColorParser.parseByName(context, iconColorName.ifBlank { null })
                ?: IconColor.DEFAULT.getValue(context)
    }

    override fun getView(context: Context): SbisTextView {
        return SbisTextView(context).apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            textSize = ThemeUtil.getDimen(context, R.attr.fontSize_xs_scaleOff)
            // A blank titleTextColor, or one for which the parser returns null, falls back to the
            // theme's labelTextColor attribute.
            setTextColor(
                    ColorParser.parseByName(context, titleTextColor.ifBlank { null }) ?:
                    context.getThemeColorInt(R.attr.labelTextColor)
            )
            // The id comes from this module's resources and is fully qualified because the
            // imported R belongs to the design package.
            id = ru.gardetra.sbis.edo.doc.priority.R.id.edodocpriority_filter_title
        }
    }

    /**
     * The model is not read: the text depends only on this manager's own properties.
     */
    override fun SbisTextView.update(model: SbisFilterCatalogModel<Fragment, DocPriorityVM>) {
        // When no icon is found for iconName, the branch below shows the bare title without
        // styling.
        val icon = iconName.findDocPriorityIcon()
        text =
                if (icon == null) {
                    title
                } else {
                    DocPriorityVMFactory.createStyledPriority(
                            context = context,
                            title = title,
                            icon = icon,
                            iconColor = getIconColor(context),
                            isIconInLeftPosition = false
                    )
                }
    }

}
