package ru.gardetra.sbis.base_components.activity.behaviour

import android.app.Activity
import android.os.Build
import android.widget.FrameLayout
import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import timber.log.Timber

/**
 * Поведение, позволяющее задать свои анимации открытия/закрытия activity и заменяющее собой переопределение
 * [Activity.onCreate], вызов [AppCompatActivity.overridePendingTransition] и переопределение [Activity.finish]
 *
 * @property openEnterAnim анимация при открытии
 * @property openExitAnim анимация при открытии
 * @property closeEnterAnim анимация при закрытии
 * @property closeExitAnim анимация при закрытии
 *
 */
class PendingTransitionBehaviour(
    @AnimRes
    private val openEnterAnim: Int = R.anim.nothing,
    @AnimRes
    private val openExitAnim: Int = R.anim.nothing,
    @AnimRes
    private val closeEnterAnim: Int = R.anim.nothing,
    @AnimRes
    private val closeExitAnim: Int = R.anim.nothing,
) : ActivityBehaviour<AppCompatActivity> {

    override fun onPreCreate(activity: AppCompatActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // На Android 14 используем новый API для анимации
            try {
                // OPEN and CLOSE are both registered once before creation, so a later finish needs
                // no extra call on this path.
                activity.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    openEnterAnim,
                    openExitAnim
                )
                activity.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    closeEnterAnim,
                    closeExitAnim
                )
            } catch (e: NoSuchMethodError) { // при отсутствии нового API используем прежний способ
                Timber.i(e)
                // Only the open pair can be applied here; the close pair is left to onFinish.
                activity.overridePendingTransition(openEnterAnim, openExitAnim)
            }
        } else {
            // The close pair is applied in onFinish on these versions.
            activity.overridePendingTransition(openEnterAnim, openExitAnim)
        }
    }

    override fun onFinish(activity: AppCompatActivity) {
        // On Android 14+ the close pair was already registered in onPreCreate, so the old
        // per-finish call is only needed on earlier versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(closeEnterAnim, closeExitAnim)
        }
    }

    /**
     * The first pair maps to open (enter, exit) and the second to close. A null pair falls back to
     * R.anim.nothing for both of its values, e.g. (null, a to b) gives open nothing/nothing and
     * close a/b.
     */
    @Deprecated(message = "Используйте конструктор с 4 параметрами")
    constructor(
        enterAnimPair: Pair<Int, Int>? = null,
        exitAnimPair: Pair<Int, Int>? = null
    ) : this(
        openEnterAnim = enterAnimPair?.first ?: R.anim.nothing,
        openExitAnim = enterAnimPair?.second ?: R.anim.nothing,
        closeEnterAnim = exitAnimPair?.first ?: R.anim.nothing,
        closeExitAnim = exitAnimPair?.second ?: R.anim.nothing
    )
}

/**
 * Поведение с анимацией появления/исчезновения ("fade_in", "fade_out")
 */
fun fadeInFadeOutBehaviour() = PendingTransitionBehaviour(
    openEnterAnim = R.anim.fade_in,
    closeExitAnim = R.anim.fade_out
)

/**
 * Поведение где новая активность появляется справа, движется влево, а потом по закрытии уезжает вправо
 * ("right_in","right_out")
 */
fun rightInRightOutBehaviour() = PendingTransitionBehaviour(
    openEnterAnim = R.anim.right_in,
    closeExitAnim = R.anim.right_out
)
