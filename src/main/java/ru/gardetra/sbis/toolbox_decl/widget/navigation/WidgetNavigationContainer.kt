package ru.gardetra.sbis.toolbox_decl.widget.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/** Контейнер, в который осуществляется навигация к фрагментам виджета. */
class WidgetNavigationContainer(
    val activity: FragmentActivity,
    val fragmentManager: FragmentManager,
    @IdRes val containerId: Int,
    owner: LifecycleOwner
): LifecycleOwner by owner
