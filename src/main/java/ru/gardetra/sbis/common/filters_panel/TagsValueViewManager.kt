/*
 * Shows a filter catalog's selected value as a single tag. getView creates an empty TagView, and
 * update then fills it with the stored name and a background looked up from the stored color name.
 * Both values are kept as strings so the manager stays Parcelable, and the model passed to update
 * is not read.
 */
package ru.gardetra.sbis.common.filters_panel

import android.content.Context
import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.tags.view.TagView
import ru.gardetra.sbis.design.tags.view.data.TagAppearance
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Класс для создания кастомного вью с тэгами для отображения выбранного значения заданного фильтра каталога
 *
 * @property name название тэга
 * @param backgroundColor цвет баэкграунда тэега в string формате
 */
@Parcelize
internal class TagsValueViewManager(
    private val name: String,
    private val backgroundColor: String
) : SbisFilterViewSelectedValue.ViewManager<TagView, SbisFilterCatalogModel<Fragment, TagData>>,
    Parcelable {

    override fun getView(context: Context): TagView {
        return TagView(context).apply { id = R.id.filters_panel_tag }
    }

    /**
     * This is an extension on TagView, so context is the view's own, and the color lookup runs
     * again on each update.
     */
    override fun TagView.update(model: SbisFilterCatalogModel<Fragment, TagData>) {
        // The color name is looked up among the app's resources by package name, with
        // SbisColor.Int(0) passed as the default value.
        val colorAttr = ColorAttrByColorNameResolver(
            context.resources,
            context.packageName
        ).getColorAttr(backgroundColor, SbisColor.Int(0))
        // The tag gets NIL_UUID as its uuid; only the name and the appearance come from this
        // manager.
        data =
            TagData(
                uuid = UUIDUtils.NIL_UUID,
                name = name,
                appearance = TagAppearance(backgroundColor = colorAttr)
            )
    }
}
