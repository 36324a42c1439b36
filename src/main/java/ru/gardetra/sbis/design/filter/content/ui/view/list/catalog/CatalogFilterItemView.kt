/*
 * Shows a catalog filter row by reusing the shared base item view. It defines only how a selected
 * value reaches the embedded view: the current model is copied with its value replaced, and the
 * copy is passed to update.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.catalog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import java.io.Serializable
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.BaseFilterItemView
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue

/**
 * Компонент отображения каталога в списке.
 * @param styleHolder хранитель стилей для фильтра.
 */
@SuppressLint("ViewConstructor")
internal class CatalogFilterItemView(
    context: Context,
    styleHolder: FilterContentStyleHolder
) : BaseFilterItemView<SbisFilterCatalogModel<*, Serializable>>(context, styleHolder) {

    /** @SelfDocumented */
    override fun SbisFilterViewSelectedValue.ViewManager<View, SbisFilterCatalogModel<*, Serializable>>.updateModelValue(
        view: View,
        model: SbisFilterCatalogModel<*, Serializable>
    ) {
        // Only the List type is checked at runtime and element types are not, so a list holding
        // other items fails only where its elements are read.
        @Suppress("UNCHECKED_CAST")
        view.update(model.copy(value = value as List<SbisFilterSelectorItem<Serializable>>))
    }
}
