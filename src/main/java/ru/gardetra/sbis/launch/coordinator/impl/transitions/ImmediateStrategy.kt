package ru.gardetra.sbis.launch.coordinator.impl.transitions

import android.transition.TransitionSet
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.launch.coordinator.decl.LogoTransitionStrategy

/**
 * Простейшая тактика - сразу применить указанный transition.
 * Ассоциирует только один элемент иконки +
 * позволяет прикрутить данные для animation через дополнительный [extraTransitionSettings].
 *
 * @param transitionName    Имя transition
 * @param logoResId         ID иконки которой коснется transition
 * @param extraTransitionSettings Функция настройки дополнительных параметров в transition
 */
class ImmediateStrategy(
    private val transitionName: String,
    @IdRes private val logoResId: Int,
    private val extraTransitionSettings: TransitionSet.() -> Unit,
) : LogoTransitionStrategy {

    override fun doOnCreate(fragment: Fragment, defaultTransition: TransitionSet) {
        // The extra settings run on the same TransitionSet before the logo target is added, so the
        // logo is always targeted alongside anything they add.
        defaultTransition.extraTransitionSettings()
        defaultTransition.addTarget(logoResId)
        fragment.sharedElementEnterTransition = defaultTransition
    }

    override fun doOnViewCreated(fragment: Fragment, view: View) {
        // The view with logoResId must be inside this view's hierarchy. Its name must equal the
        // shared element name on the other screen so the transition pairs them.
        view.findViewById<View>(logoResId)
            ?.transitionName = transitionName
    }
}
