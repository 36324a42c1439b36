/*
 * Attaches an insets-based keyboard detector to the activity's content container once the activity
 * is ready, so keyboard changes go to a delegate. The delegate comes from the constructor factory.
 * By default that factory builds a dispatcher with
 * KeyboardAwareExtension.createDispatcherToNestedFragment, passing the activity and the content
 * view's id.
 */
package ru.gardetra.sbis.base_components.activity.behaviour

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.keyboard.InsetsKeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardAwareExtension
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Поведение activity, подключающее [InsetsKeyboardDetector] к контентной области
 * для отслеживания появления клавиатуры по отступам.
 *
 * @param delegateFactory - по-умолчанию создаём диспатчер во вложенный фрагмент
 */
class AdjustResizeInsetsBehaviour<A>(
    private val delegateFactory: (A, FrameLayout) -> KeyboardDetector.Delegate = { context, view: FrameLayout ->
        KeyboardAwareExtension.createDispatcherToNestedFragment(context, view.id)
    }
) : ActivityBehaviour<A> where A : AppCompatActivity, A : KeyboardAware {

    override fun onReady(activity: A, contentView: FrameLayout, savedInstanceState: Bundle?) {
        // Each onReady call creates and attaches a new detector. The delegate is built for the
        // same FrameLayout the detector watches, so the default dispatcher receives that
        // container's id.
        InsetsKeyboardDetector(contentView, delegateFactory(activity, contentView)).attach()
    }

}
