package ru.gardetra.sbis.design.container

import android.app.Activity
import android.view.View

import ru.gardetra.sbis.common.util.AdjustResizeHelper

/**
 * Хост клавиатуры для [SbisContainerImpl].
 * Предоставляет Activity и корневую view контейнера для [AdjustResizeHelper].
 *
 * @param openAction метод, который будет вызван при открытии клавиатуры
 * @param closeAction метод, который будет вызван при закрытии клавиатуры
 * @param thisRef [SbisContainerImpl], для которого работает хост
 */
internal class SbisContainerKeyboardHost(
    private val openAction: (Int) -> Unit,
    private val closeAction: (Int) -> Unit,
    private val thisRef: SbisContainerImpl,
) : AdjustResizeHelper.AdjustResizeHelperHost {
    /**
     * Both getters throw IllegalStateException while thisRef is detached or has no view, so the
     * helper may call them only while the view exists.
     */
    override fun getActivity(): Activity = thisRef.requireActivity()
    override fun getContentView(): View = thisRef.requireView()
    /**
     * Heights go to the lambdas unchanged.
     */
    override fun onKeyboardOpenMeasure(height: Int) = openAction(height)
    override fun onKeyboardCloseMeasure(viewportHeight: Int) = closeAction(viewportHeight)
}
