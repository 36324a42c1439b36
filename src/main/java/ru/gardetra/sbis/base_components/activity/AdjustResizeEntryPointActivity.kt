/*
 * Entry-point activity whose window is resized while the soft keyboard is shown, so content can
 * move above it instead of being covered.
 */
package ru.gardetra.sbis.base_components.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Активити точки входа, окно которой подстраивает размер под клавиатуру.
 *
 * @param A тип активити-наследника
 */
abstract class AdjustResizeEntryPointActivity<A : AppCompatActivity>(
    contentFactory: ActivityContentFactory<A>,
    vararg behaviours: ActivityBehaviour<in A>
) : TrackingEntryPointActivity<A>(contentFactory, *behaviours) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so it overrides any soft input mode applied earlier by the
        // manifest or the base classes.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
