/*
 * Declares a provider that publishes bottom menu state as LiveData and accepts call-state changes
 * and menu update requests.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel.provider

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.MenuCallVM

/**
 * Провайдер данных для viewmodel
 */
interface MenuHelper {

    val menuVM: LiveData<MenuCallVM>

    fun onCallStateChanged(state: CallState)

    fun updateMenu()

}
