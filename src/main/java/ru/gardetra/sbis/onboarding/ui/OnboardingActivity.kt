/*
 * Hosts the onboarding flow in a single activity, with the host fragment placed into the root
 * content view. The base context is first swapped for a language-adjusted one. onCreate then
 * prepares restoreManager and applies the onboarding theme. After app initialization succeeds on a
 * fresh start, the host fragment is added. A back press goes first to visible fragments that
 * implement OnboardingBackPress, and if none consumes it the activity finishes with a slide-out
 * animation.
 */
package ru.gardetra.sbis.onboarding.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.app_init.RestoreManager
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.onboarding.R
import ru.gardetra.sbis.onboarding.ui.base.OnboardingBackPress
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl
import ru.gardetra.sbis.toolbox_decl.init.AppInitAware
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Activity онбординга.
 */
class OnboardingActivity : AppCompatActivity(), UserActivityTrackable, AuthAware, SelfThemedActivity, AppInitAware {

    companion object {
        /** Идентификатор контейнера, в который подставляется HostFragment. */
        const val containerId: Int = android.R.id.content
    }

    /**
     * Created and bound to this activity and containerId as the activity is constructed, so it is
     * ready before onCreate calls setFactory.
     */
    private val restoreManager = RestoreManager().apply {
        init(this@OnboardingActivity, containerId)
    }

    override fun onBackPressed() {
        // any stops at the first fragment that returns true, so later fragments never see that
        // press. A hidden fragment, or one without OnboardingBackPress, counts as false.
        val backPressed = supportFragmentManager.fragments.any { fragment: Fragment ->
            (fragment as? OnboardingBackPress)?.let { fragment.isVisible && it.onBackPressed() }
                ?: false
        }
        if (!backPressed) {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Zero means no enter animation for the screen underneath. It runs right after
        // super.finish so that the slide-out applies to this closing activity.
        overridePendingTransition(0, R.anim.onboarding_slide_out_from_top_animation)
    }

    override val screenName: String by lazy { this::class.java.name }

    override val appNotInitializedYet: () -> Unit = { restoreManager.subscribe() }

    // region UserActivityTrackable

    override val isTrackActivityEnabled: Boolean = true

    // endregion

    // region SelfThemedActivity

    override fun getThemeRes(): Int =
        ThemeUtil.getDataFromAttrOrNull(this, R.attr.onboardingTheme, false) ?: R.style.OnboardingTheme

    // endregion

    // region При вызове attachBaseContext + override локации

    private fun replace(context: Context?) =
        context?.let { LanguageProvider.get(context)?.updateContext(context) } ?: context

    /**
     * replace returns newBase unchanged when it is null or when no LanguageProvider gives an
     * updated context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(replace(newBase))
    }

    // endregion

    // region lifecycle

    private fun setTheme() {
        val theme = ThemeUtil.getDataFromAttrOrNull(this, R.attr.onboardingTheme, false)
            ?: R.style.OnboardingTheme
        setTheme(theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both steps run before super.onCreate, because the theme has to be set before the
        // activity inflates any views.
        restoreManager.setFactory()
        setTheme()
        super.onCreate(savedInstanceState)
    }

    override fun appInitializationSucceeded(savedInstanceState: Bundle?) {

        // Only on a fresh start. After recreation the fragment manager restores the host fragment
        // itself, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            val onboardingHostFragmentImpl = OnboardingHostFragmentImpl.newInstance()
            supportFragmentManager.beginTransaction().run {
                val tag = OnboardingHostFragmentImpl::class.java.canonicalName
                replace(containerId, onboardingHostFragmentImpl, tag)
                addToBackStack(tag)
                // Allowing state loss keeps the commit from throwing if state was already saved
                // when initialization finishes.
                commitAllowingStateLoss()
            }
        }
    }

    // endregion lifecycle
}
