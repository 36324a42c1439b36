package ru.gardetra.sbis.base_components.adapter

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.base_components.ItemSpecificDecoration
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter

/**
 * [ItemSpecificDecoration] для списка с [ViewModelAdapter]: разделители выбираются по классу модели.
 */
class ItemTypeSpecificDecoration @JvmOverloads constructor(
    decorations: List<ItemsDecorationData>,
    defaultDivider: Drawable? = null
) : ItemSpecificDecoration<ViewModelAdapter, Any>(ViewModelAdapter::getItem, decorations, defaultDivider)
