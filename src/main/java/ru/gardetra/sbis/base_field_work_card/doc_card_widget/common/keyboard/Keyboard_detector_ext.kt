/*
 * Connects a KeyboardDetector to a fragment that is KeyboardAware, forwarding each open or close
 * height either to a KeyboardHandler or straight to a Widget. In both variants the detector is
 * bound with manageBy to the fragment's lifecycle, and each delegate callback returns true after
 * forwarding.
 */
@file:JvmName("Keyboard_detector_extKt")

package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.keyboard

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.Widget

/**
 * Применяет детектор на открытие/закрытие системной клавиатуры с делегированием информации об этом в хендлер.
 */
fun <T> T.applyKeyboardDetectorOnMapWidget(
    keyboardHandler: KeyboardHandler,
    rootViewProvider: () -> View
) where T : Fragment, T : KeyboardAware {
    // The root view is passed as a lambda, so the detector receives a provider rather than a View
    // captured at this call.
    keyboardDetector(rootViewProvider, object : KeyboardDetector.Delegate {
        override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
            // The handler's own Boolean result is ignored; true is returned either way.
            keyboardHandler.onKeyboardCloseMeasure(keyboardHeight)
            return true
        }

        override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
            keyboardHandler.onKeyboardOpenMeasure(keyboardHeight)
            return true
        }
    }).manageBy(lifecycle)
}

/**
 * Применяет детектор на открытие/закрытие системной клавиатуры с делегированием информации об этом в виджет.
 */
fun <T> T.applyKeyboardDetectorOnWidget(
    widget: Widget
) where T : Fragment, T : KeyboardAware {
    // Here the widget's view property serves as the measured root view.
    keyboardDetector({ widget.view }, object : KeyboardDetector.Delegate {
        override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
            widget.onKeyboardClosed(keyboardHeight)
            return true
        }

        override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
            widget.onKeyboardOpened(keyboardHeight)
            return true
        }
    }).manageBy(lifecycle)
}
