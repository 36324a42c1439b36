package ru.gardetra.sbis.base_components.activity.behaviour

import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardAwareExtension
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Поведение activity, подстраивающее содержимое под клавиатуру. Детектор клавиатуры создаётся
 * [detectorFactory] для контентной области и работает, пока activity запущена.
 *
 * По умолчанию события клавиатуры передаются фрагменту контентной области, а её высота уменьшается.
 */
class AdjustResizeBehaviour<A>(
    private val detectorFactory: (A, FrameLayout) -> KeyboardDetector = { activity, view ->
        KeyboardAwareExtension.keyboardDetector(
            activity,
            view,
            KeyboardAwareExtension.createDispatcherToNestedFragment(
                activity,
                view.id,
                KeyboardAwareExtension.createViewHeightResizer(activity, view)
            )
        )
    }
) : ActivityBehaviour<A> where A : AppCompatActivity, A : KeyboardAware {

    override fun onCreate(activity: A) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onReady(activity: A, contentView: FrameLayout, savedInstanceState: Bundle?) {
        detectorFactory(activity, contentView).manageBy(activity.lifecycle)
    }
}
