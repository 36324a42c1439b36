package ru.gardetra.sbis.design.navigation.view.view.tabmenu.item

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.navigation.view.view.person.TabNavPersonViewStyleHolder

/**
 * Вкладка вертикальной навигации (колонка вкладок на планшете).
 */
@SuppressLint("ViewConstructor")
class VerticalTabItemView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    sharedPaints: TabMenuItemSharedPaints,
    personViewStyleHolder: TabNavPersonViewStyleHolder
) : AbstractTabItemView(context, attrs, defStyleAttr, defStyleRes, sharedPaints, personViewStyleHolder)
