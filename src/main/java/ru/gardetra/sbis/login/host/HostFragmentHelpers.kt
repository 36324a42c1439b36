package ru.gardetra.sbis.login.host

import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.login.common.domain.datastructures.CodeInfoCase
import ru.gardetra.sbis.login.host.vms.EntryPinCase
import ru.gardetra.sbis.login.host.vms.InitScreenStatus

/**
 * Преобразует [CodeInfoCase] в [EntryPinCase].
 */
internal fun CodeInfoCase.convert(): EntryPinCase = when (this) {
    // This when is exhaustive, so a new CodeInfoCase value will not compile until it is mapped
    // here.
    CodeInfoCase.AUTH_BY_PHONE -> EntryPinCase.AUTH_BY_PHONE
    CodeInfoCase.TWO_FACTOR_WITH_PHONE -> EntryPinCase.TWO_FACTOR_WITH_PHONE
    CodeInfoCase.TWO_FACTOR_PHONE_FILLING -> EntryPinCase.TWO_FACTOR_PHONE_FILLING
}

/**
 * Зарегистрировать действие перед первой отрисовкой view дочернего фрагмента.
 * @param fm менеджер фрагментов, в котором ожидается создание view дочернего фрагмента.
 * @param action действие, которое будет выполнено перед отрисовкой дочернего фрагмента.
 */
private inline fun doOnChildPreDraw(fm: FragmentManager, crossinline action: () -> Unit) =
    fm.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // Registered recursively, so a nested child fragment's view can trigger it as
                // well.
                override fun onFragmentViewCreated(
                    manager: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    // Unregisters first, so only the first child view created runs the action.
                    manager.unregisterFragmentLifecycleCallbacks(this)
                    // The listener removes itself after the first pre-draw, so the action runs
                    // once.
                    OneShotPreDrawListener.add(v) { action() }
                }
            }, true)

/**
 * Первый экран ещё не размещён.
 */
internal fun InitScreenStatus?.isFirstScreenPending() =
    this == null
        || this == InitScreenStatus.NotPlacedYet
        || this == InitScreenStatus.ProxyNotSet
