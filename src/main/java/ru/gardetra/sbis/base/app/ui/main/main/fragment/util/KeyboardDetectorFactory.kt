/*
 * Builds the main screen's keyboard detector and the ConstraintSet helpers it uses to resize the
 * content view. Keyboard changes go to a dispatcher created for the fragment and rootView's id.
 * That dispatcher wraps a height resizer on rootView: its show action stretches the view to its
 * constraints, and its hide action pins the view to its current height minus the keyboard height.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.util

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base.app.ui.main.main.fragment.AbstractMainFragment
import ru.gardetra.sbis.base_components.keyboard.KeyboardAwareExtension
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils

/**
 * Функция создания KeyboardDetector для ui основного экрана.
 */
internal fun createKeyboardDetector(
    fragment: AbstractMainFragment,
    rootView: View,
    mainContainer: ConstraintLayout,
    bottomNavigation: View?,
): KeyboardDetector = KeyboardAwareExtension.keyboardDetector(
    fragment,
    rootView = rootView,
    resizer = KeyboardAwareExtension.createDispatcherToNestedFragment(
        fragment,
        rootView.id,
        KeyboardAwareExtension.createViewHeightResizer(
            context = fragment,
            heightView = rootView,
            alternativeShow = { view: View, _ -> expandView(view, mainContainer) },
            alternativeHide = { view: View, keyboardHeight: Int -> collapseView(view, mainContainer, keyboardHeight) }
        )
    ),
    correctKeyboardHeight = { height -> if (fragment.isTabletPortrait) height - (bottomNavigation?.height ?: 0) else height }
)

/**
 * In tablet portrait the detector reduces the reported keyboard height by the bottom navigation
 * height, e.g. 600 − 56 = 544, or by 0 when there is no bottom navigation. A fragment without a
 * context counts as not tablet portrait.
 */
private val Fragment.isTabletPortrait: Boolean
    get() {
        val context = context ?: return false
        return DeviceConfigurationUtils.getDeviceConfiguration(context) == DeviceConfiguration.TABLET_PORTRAIT
    }

/** Растянуть вью по ограничениям контейнера. */
internal fun expandView(view: View, mainContainer: ConstraintLayout) {
    with(ConstraintSet()) {
        clone(mainContainer)
        // A height of 0 in ConstraintSet means match constraints, so the view fills whatever space
        // its constraints allow.
        constrainHeight(view.id, 0)
        applyTo(mainContainer)
    }
}

/**
 * Ограничить размеры вью высотой без учета клавиатуры.
 */
private fun collapseView(view: View, mainContainer: ConstraintLayout, keyboardHeight: Int) {
    with(ConstraintSet()) {
        clone(mainContainer)
        // Uses the laid-out height, so a 1800 px view with a 700 px keyboard gets a fixed height
        // of 1100 px.
        constrainHeight(view.id, view.height - keyboardHeight)
        applyTo(mainContainer)
    }
}
