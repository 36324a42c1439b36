/*
 * Creates a KeyboardDetector for an activity that is both an AppCompatActivity and KeyboardAware,
 * attached to the given container view. Because the class implements a function type, an instance
 * can be passed wherever a (T, FrameLayout) -> KeyboardDetector factory is expected. The activity
 * itself is wrapped in a KeyboardDetectorListener and used as the detector's delegate.
 */
package ru.gardetra.sbis.employee_common.presentation.behaviour

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Фабрика для [KeyboardDetector]
 */
@ExcludeFromCoverageGenerated
internal class KeyboardDetectorFactory<T> : (T, FrameLayout) -> KeyboardDetector where T : AppCompatActivity,
                                                                                      T : KeyboardAware {

	override operator fun invoke(activity: T, containerView: FrameLayout) : KeyboardDetector {
		return activity.keyboardDetector(
			containerView,
			delegate = KeyboardDetectorListener(activity)
		)
	}
}
