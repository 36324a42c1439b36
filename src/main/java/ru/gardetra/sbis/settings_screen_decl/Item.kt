package ru.gardetra.sbis.settings_screen_decl

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * View and ViewModel of a settings screen item
 */
interface Item : RequestCodeWithActionProvider {

    /**
     * show, hide, enable and disable all forward to this view model.
     */
    val viewModel: ItemVM

    /**
     * Builds the item's view; a Delegate is passed so the item can open screens or dialogs.
     */
    fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View

    /**
     * Строит [decoration][Item.getDecoration] для текущего [элемента][Item].
     */
    val decoration: SettingsItemDecoration get() = SettingsItemDecoration.DEFAULT

    /**
     * Расширение для группы настроек
     *
     * Необходимо для осуществления связи между группами настроек.
     */
    fun groupTag(): GroupTag? = null

    /**
     * Задаёт возможность выделения
     */
    fun highlightable(): Boolean = true

    /**
     * Задаёт возможность кликабельности
     */
    fun clickable(): Boolean = true

    fun show() = viewModel.show()
    fun hide() = viewModel.hide()
    fun disable() = viewModel.disable()
    fun enable() = viewModel.enable()

    /**
     * When delegate is already available, but View is not inflated yet
     */
    fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {}

    /**
     * Call when view is inflated, but not attached
     */
    fun onForceUpdate(lifecycleOwner: LifecycleOwner, resources: Resources) {}

    /**
     * The only handler without a default; long click and onCleared are no-ops unless overridden.
     */
    fun onClick(resources: Resources, delegate: Delegate)
    fun onLongClick(resources: Resources, delegate: Delegate) {}

    fun onCleared() {}
}
