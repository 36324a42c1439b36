/*
 * Hosts ViolationDetailsFragment in the container frame, building it from intent extras only on
 * first creation. Back presses go to the fragment first. Slide animations play when the screen
 * opens and finishes.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import android.os.Bundle
import androidx.lifecycle.Lifecycle

import java.util.UUID

import ru.gardetra.sbis.base_components.AdjustResizeActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.schedulecontrol.R

/**
 * Зависимые фрагменты:
 * [ViolationDetailsFragment].
 *
 * @see AdjustResizeActivity
 */
class ViolationDetailsActivity : AdjustResizeActivity() {

    /** Активность запущена: её жизненный цикл не ниже [Lifecycle.State.STARTED]. */
    private val isRunning: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    override fun getContentViewId(): Int = R.id.schedule_control_container_frame

    override fun swipeBackEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter animation slides in from the right; finish() plays the matching exit.
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.right_in, ru.gardetra.sbis.design.R.anim.nothing)
        setContentView(R.layout.schedule_control_activity_violation)
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard the restored instance.
        if (savedInstanceState == null) {
            // The document uuid extra is required, and !! throws if it is missing; the event uuid
            // extra may be null.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.schedule_control_container_frame,
                    ViolationDetailsFragment.newInstance(
                        intent.getStringExtra("violation_document_uuid")!!,
                        intent.getSerializableExtra("violation_event_uuid") as UUID?
                    ),
                    ViolationDetailsFragment::class.java.simpleName
                )
                .commit()
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored while below STARTED; otherwise the default handling runs only
        // when the fragment did not consume the event.
        if (isRunning && !delegateBackPressToFragment()) {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the exit animation replaces the default transition.
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.nothing, ru.gardetra.sbis.design.R.anim.right_out)
    }

    /**
     * Отправляет событие о нажатии на кнопку назад фрагменту.
     *
     * @return true, если фрагмент обработал событие. В противном случае false.
     */
    private fun delegateBackPressToFragment(): Boolean {
        // Returns false when there is no fragment in the frame or it does not implement
        // FragmentBackPress.
        val foundFragment = supportFragmentManager.findFragmentById(R.id.schedule_control_container_frame)
        return foundFragment is FragmentBackPress && foundFragment.onBackPressed()
    }
}
