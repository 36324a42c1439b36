/*
 * Wraps a settings Button so it can be used as an Item, and sends every overridden Item member to
 * that same button. ComposeItem members are delegated through Kotlin's by clause. The wrapper
 * keeps no state of its own, so its view, state and actions are exactly those of the wrapped
 * button.
 */
package ru.gardetra.sbis.status

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.settings_screen_common.content.ComposeItem
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.GroupTag
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithAction
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction
import ru.gardetra.sbis.settings_screen_decl.SettingsItemDecoration
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Кнопка настройки статуса, передающая всё поведение базовой кнопке.
 */
internal class StatusButton(private val button: Button) : Item, ComposeItem by button {

    /**
     * Read from the button on every access rather than cached, so it always reflects the button's
     * current view model.
     */
    override val viewModel: ItemVM
        get() = button.viewModel

    /**
     * The button inflates and binds the view; the wrapper adds no layout of its own.
     */
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View {
        return button.getView(inflater, resources, delegate)
    }

    override fun groupTag(): GroupTag? {
        return button.groupTag()
    }

    override val decoration: SettingsItemDecoration
        get() = button.decoration

    override val requestCodeWithAction: RequestCodeWithAction?
        get() = button.requestCodeWithAction

    override val requestCodeWithPermissionAction: RequestCodeWithPermissionAction?
        get() = button.requestCodeWithPermissionAction

    /**
     * Disabling changes the wrapped button's own state, so any other holder of that button sees it
     * too.
     */
    override fun disable() {
        button.disable()
    }

    override fun enable() {
        button.enable()
    }

    override fun clickable(): Boolean {
        return button.clickable()
    }

    override fun highlightable(): Boolean {
        return button.highlightable()
    }

    /**
     * Lifecycle setup passes through unchanged; the button's initializer does all the work.
     */
    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        button.initialize(lifecycleOwner, resources, delegate)
    }

    /**
     * The click runs the action fixed when the button was built: StatButtonProvider picks the
     * status screen or the prohibition dialog based on isChangeable.
     */
    override fun onClick(resources: Resources, delegate: Delegate) {
        button.onClick(resources, delegate)
    }

    override fun onForceUpdate(lifecycleOwner: LifecycleOwner, resources: Resources) {
        button.onForceUpdate(lifecycleOwner, resources)
    }

    override fun onLongClick(resources: Resources, delegate: Delegate) {
        button.onLongClick(resources, delegate)
    }

    override fun onCleared() {
        button.onCleared()
    }

    /**
     * Visibility lives in the button, so hide and show simply toggle it there.
     */
    override fun hide() {
        button.hide()
    }

    override fun show() {
        button.show()
    }

}
