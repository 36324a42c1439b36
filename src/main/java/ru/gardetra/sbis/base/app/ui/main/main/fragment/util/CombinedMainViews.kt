package ru.gardetra.sbis.base.app.ui.main.main.fragment.util

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import ru.gardetra.sbis.design.navigation.view.view.NavView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView

/** Инфы о всех вьюшках экрана нужны для работы логики. */
internal data class CombinedMainViews(
    val root: ViewGroup,
    val tabNavView: TabNavView,
    val navView: NavView?,
    val drawerLayout: DrawerLayout?,
    val toolbarPlaceholder: View?,
    val mainConstraint: ConstraintLayout,
    val mainContainer: FrameLayout,
)
