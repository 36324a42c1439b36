package ru.gardetra.sbis.base_components.keyboard

import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Создание детекторов клавиатуры и получателей её событий для активити и фрагментов.
 */
object KeyboardAwareExtension {

    /**
     * Детектор клавиатуры корневого представления [rootView], передающий события [resizer].
     *
     * @param owner активити или фрагмент, для которых создаётся детектор
     * @param correctKeyboardHeight поправка высоты клавиатуры
     */
    fun keyboardDetector(
        owner: LifecycleOwner,
        rootView: View,
        resizer: KeyboardDetector.Delegate,
        correctKeyboardHeight: (Int) -> Int = { it }
    ): KeyboardDetector = InsetsKeyboardDetector({ rootView }, resizer, correctKeyboardHeight)

    /**
     * Получатель событий клавиатуры, передающий их фрагменту в контейнере [containerId] активити или фрагмента
     * [owner], если тот [KeyboardAware] или [KeyboardDetector.Delegate]. Затем событие получает [nested].
     */
    fun createDispatcherToNestedFragment(
        owner: LifecycleOwner,
        @IdRes containerId: Int,
        nested: KeyboardDetector.Delegate? = null
    ): KeyboardDetector.Delegate = object : KeyboardDetector.Delegate {

        private fun nestedFragment(): Fragment? {
            val manager: FragmentManager = when (owner) {
                is Fragment -> owner.childFragmentManager
                is FragmentActivity -> owner.supportFragmentManager
                else -> return null
            }
            return manager.findFragmentById(containerId)
        }

        override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
            val handled = when (val fragment = nestedFragment()) {
                is KeyboardAware -> fragment.onKeyboardOpenMeasure(keyboardHeight)
                is KeyboardDetector.Delegate -> fragment.onKeyboardOpenMeasure(keyboardHeight)
                else -> false
            }
            return nested?.onKeyboardOpenMeasure(keyboardHeight) ?: handled
        }

        override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
            val handled = when (val fragment = nestedFragment()) {
                is KeyboardAware -> fragment.onKeyboardCloseMeasure(keyboardHeight)
                is KeyboardDetector.Delegate -> fragment.onKeyboardCloseMeasure(keyboardHeight)
                else -> false
            }
            return nested?.onKeyboardCloseMeasure(keyboardHeight) ?: handled
        }
    }

    /**
     * Получатель событий клавиатуры, уменьшающий высоту представления [heightView] на высоту клавиатуры
     * (нижним отступом). [alternativeShow] и [alternativeHide] заменяют это поведение.
     */
    fun createViewHeightResizer(
        context: LifecycleOwner,
        heightView: View,
        alternativeShow: ((View, Int) -> Unit)? = null,
        alternativeHide: ((View, Int) -> Unit)? = null
    ): KeyboardDetector.Delegate = createViewHeightResizer({ heightView }, alternativeShow, alternativeHide)

    internal fun createViewHeightResizer(
        viewProvider: () -> View,
        alternativeShow: ((View, Int) -> Unit)? = null,
        alternativeHide: ((View, Int) -> Unit)? = null
    ): KeyboardDetector.Delegate = object : KeyboardDetector.Delegate {

        override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
            val view = viewProvider()
            alternativeShow?.invoke(view, keyboardHeight) ?: view.updatePadding(bottom = keyboardHeight)
            return true
        }

        override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
            val view = viewProvider()
            alternativeHide?.invoke(view, keyboardHeight) ?: view.updatePadding(bottom = 0)
            return true
        }
    }
}

/** Детектор клавиатуры представления [view], передающий события [delegate]. */
fun LifecycleOwner.keyboardDetector(view: View, delegate: KeyboardDetector.Delegate): KeyboardDetector =
    KeyboardAwareExtension.keyboardDetector(this, view, delegate)

/** Детектор клавиатуры представления, получаемого через [viewProvider] при подключении. */
fun LifecycleOwner.keyboardDetector(viewProvider: () -> View, delegate: KeyboardDetector.Delegate): KeyboardDetector =
    InsetsKeyboardDetector(viewProvider, delegate)

/** Детектор клавиатуры представления, получаемого через [viewProvider] при подключении. */
fun LifecycleOwner.keyboardDetectorFromViewProvider(
    viewProvider: () -> View,
    delegate: KeyboardDetector.Delegate
): KeyboardDetector = InsetsKeyboardDetector(viewProvider, delegate)

/** @see KeyboardAwareExtension.createDispatcherToNestedFragment */
fun LifecycleOwner.createDispatcherToNestedFragment(
    @IdRes containerId: Int,
    nested: KeyboardDetector.Delegate? = null
): KeyboardDetector.Delegate = KeyboardAwareExtension.createDispatcherToNestedFragment(this, containerId, nested)

/** @see KeyboardAwareExtension.createViewHeightResizer */
fun LifecycleOwner.createViewHeightResizer(view: View): KeyboardDetector.Delegate =
    KeyboardAwareExtension.createViewHeightResizer(this, view)

/** Получатель событий клавиатуры для представления из [viewProvider]; [alternativeHide] заменяет поведение при скрытии. */
fun LifecycleOwner.createViewHeightResizerFromViewProvider(
    viewProvider: () -> View,
    alternativeHide: ((View, Int) -> Unit)? = null
): KeyboardDetector.Delegate = KeyboardAwareExtension.createViewHeightResizer(viewProvider, alternativeHide = alternativeHide)
