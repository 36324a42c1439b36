package ru.gardetra.sbis.design.navigation.view.view.tabmenu.item

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.navigation.view.view.person.TabNavPersonViewStyleHolder

/**
 * Вкладка горизонтальной нижней навигации.
 */
@SuppressLint("ViewConstructor")
class HorizontalTabItemView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    sharedPaints: TabMenuItemSharedPaints,
    personViewStyleHolder: TabNavPersonViewStyleHolder
) : AbstractTabItemView(context, attrs, defStyleAttr, defStyleRes, sharedPaints, personViewStyleHolder)
