/*
 * Specialises the base filter item view for selector models that hold Serializable items. Its
 * single override decides how a value coming from a view manager is written back into the shown
 * view.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.BaseFilterItemView
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import java.io.Serializable

/**
 * Элемент отображения для постоянного фильтра фильтрации.
 *
 * @param context контекст
 * @param styleHolder обёртка со стилями интерфейса фильтров
 */
@SuppressLint("ViewConstructor")
internal class SelectorFilterItemView(
    context: Context,
    styleHolder: FilterContentStyleHolder
) : BaseFilterItemView<SbisFilterSelectorModel<Serializable>>(
    context,
    styleHolder
) {
    /**
     * The manager's value is cast to a list of selector items. It replaces the model's value in a
     * copy, and the view is then updated with that copy.
     */
    override fun SbisFilterViewSelectedValue.ViewManager<View, SbisFilterSelectorModel<Serializable>>.updateModelValue(
        view: View,
        model: SbisFilterSelectorModel<Serializable>,
    ) = view.update(model.copy(value = value as List<SbisFilterSelectorItem<Serializable>>))
}
