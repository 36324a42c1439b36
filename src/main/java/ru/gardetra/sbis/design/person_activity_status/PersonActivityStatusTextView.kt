/*
 * Shows a person's activity status as text, either from a forced string or by observing the status
 * of a profile uuid through a notifier taken from the plugin when the view is constructed. Every
 * setter and attach event goes through applyChanges, which chooses between a cleared state, the
 * forced text, or observation. Observation runs only while the view is attached. It first applies
 * the current status without animation, then collects the notifier's flow on the main dispatcher
 * and fades in each later non-empty status. Detaching cancels the collection but keeps uuid,
 * gender and forced text, so attaching again resumes it.
 */
package ru.gardetra.sbis.design.person_activity_status

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator

import androidx.annotation.StyleRes

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.ActivityStatusUtil
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

import timber.log.Timber

private const val APPEAR_ANIMATION_DURATION = 300L

/**
 * Вью для отображения статуса активности персоны.
 */
class PersonActivityStatusTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @StyleRes defStyleRes: Int = 0
) : SbisTextView(context, attrs, defStyleRes = defStyleRes), PersonActivityStatusTextViewApi {

    // SupervisorJob keeps a failed collection from cancelling the shared scope, and Main.immediate
    // lets status updates touch the view on the main thread without an extra dispatch.
    private val scope by nonSyncLazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    private var activityStatusJob: Job? = null
    private var uuid: UUID? = null
    private var gender: Gender = Gender.UNKNOWN
    private var forceText: String? = null

    // Stays null when the plugin's optional notifier dependency was not supplied. Observation then
    // only logs an error.
    internal val statusNotifier: PersonActivityStatusNotifier? =
        PersonActivityStatusTextViewPlugin.personActivityStatusNotifierProvider?.get()

    /** @SelfDocumented */
    constructor(
        context: Context,
        textLayout: TextLayout
    ) : this(context) {
        text = textLayout.text
    }

    private fun applyChanges(withSync: Boolean = false) {
        when {
            // Order matters. A non-empty forced text wins over a uuid. An empty forced text with a
            // uuid falls through to observation. An empty forced text with a null uuid reaches the
            // else branch and clears.
            uuid == null && forceText == null -> setClearState()
            !forceText.isNullOrEmpty() -> {
                text = forceText
                visibility = VISIBLE
                cancelJob()
            }
            // Observation starts only while attached. Otherwise the view is cleared, and
            // onAttachedToWindow runs this again later.
            uuid != null && isAttachedToWindow -> observeActivityStatus(uuid!!, sync = withSync)
            else -> setClearState()
        }
    }

    internal fun applyNewStatus(status: ProfileActivityStatus, applyOnStartObserve: Boolean) {
        // An UNKNOWN status is ignored, so the previously shown text stays.
        if (status.activityStatus == ActivityStatus.UNKNOWN)
            return
        // Stops a running fade and restores full opacity, so a status arriving mid-animation is
        // not left semi-transparent.
        animate().cancel()
        alpha = 1f
        val textActivity = ActivityStatusUtil.getActivityStateText(context, status, gender)
        if (textActivity.isEmpty()) {
            visibility = GONE
            text = textActivity
        } else {
            // The status taken from getStatus at subscription is shown at once. Only later flow
            // emissions fade in.
            if (applyOnStartObserve) {
                text = textActivity
                visibility = VISIBLE
            } else {
                showAnimated(textActivity)
            }
        }
    }

    private fun cancelJob() {
        activityStatusJob?.cancel()
        activityStatusJob = null
    }

    private fun observeActivityStatus(uuid: UUID, sync: Boolean) {
        if (statusNotifier == null) {
            Timber.e("PersonActivityStatusTextView personActivityStatusNotifierProvider is null")
            return
        }
        applyNewStatus(statusNotifier.getStatus(uuid), true)
        // Only one collection per view. Any earlier job is cancelled before the new one starts.
        activityStatusJob?.cancel()

        activityStatusJob = scope.launch {
            val data = if (sync) {
                statusNotifier.observe(uuid)
            } else {
                statusNotifier.observeWithoutRegister(uuid)
            }
            data.collect { status ->
                applyNewStatus(status, false)
            }
        }
    }

    private fun setClearState() {
        visibility = GONE
        text = ""
        cancelJob()
    }

    private fun showAnimated(textActivity: String) {
        alpha = 0f
        text = textActivity
        visibility = VISIBLE
        animate().alpha(1f).setDuration(APPEAR_ANIMATION_DURATION)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /** @SelfDocumented */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyChanges()
    }

    /** @SelfDocumented */
    override fun onDetachedFromWindow() {
        // Resets opacity so a re-attached view is not stuck mid-fade.
        animate().cancel()
        alpha = 1f
        super.onDetachedFromWindow()
        cancelJob()
    }

    override fun setForceText(text: String?) {
        // Setting the same text again does nothing.
        if (forceText == text)
            return
        forceText = text
        applyChanges()
    }

    override fun setTextByActivityStatus(uuid: UUID?, gender: Gender, withSync: Boolean) {
        // With withSync false, an unchanged uuid and gender is skipped. With withSync true, the
        // default, observation restarts even when nothing changed.
        if (this.uuid == uuid && this.gender == gender && !withSync)
            return
        this.uuid = uuid
        this.gender = gender
        applyChanges(withSync)
    }
}
