/*
 * Hosts the PIV and funds selector screens in one fragment container, showing the first selector
 * from the launch intent's extras. Each screen opened through the router methods replaces the
 * container and adds one back-stack entry. A back press first asks the top fragment whether it
 * consumes the press, then pops the back stack or finishes once only the first screen is left.
 * Keyboard measurements go to the last added fragment. A back-stack listener turns swipe-back on
 * for the visible fragment and off for the one beneath it.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.util.UUID

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment
import ru.gardetra.sbis.achievements_impl.feature.router.SelectorActivityRouter
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsCreateArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsPivSelectorProvider
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment

/**
 * Activity для открытия фрагментов выбора ПИВ / фондов
 */
class PivSelectorActivity: TrackingActivity(), SelectorActivityRouter, KeyboardAware {

    private val contentViewId: Int
        get() = R.id.base_components_content_container

    /**
     * Reread from the extras on every access; null when the intent has no UUID, as with the funds
     * intent, but the extras bundle itself must exist or `!!` throws.
     */
    private val personUuid: UUID?
        get() = intent.extras!!.getSerializable(PERSON_UUID_ARG) as UUID?

    private val personId: Long
        get() = intent.extras!!.getLong(PERSON_ID_ARG, 0)

    /**
     * Empty when the intent carries no callback id, which is the case for the PIV intent.
     */
    private val callbackId: String
        get() = intent.extras?.getString(CALLBACK_ID_ARG) ?: ""

    /**
     * Required: a missing mode throws. API 33 and later use the typed lookup, and older versions
     * fall back to the deprecated untyped one.
     */
    private val mode: AchievementsPivFundsMode
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras!!.getParcelable(OPEN_MODE_ARG, AchievementsPivFundsMode::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.extras!!.getParcelable(OPEN_MODE_ARG)!!
        }

    /**
     * Falls back to 0 when absent, as in the PIV intent.
     */
    private val fundKindId: Long
        get() = intent.extras!!.getLong(FUND_KIND_ID_ARG, 0L)

    /**
     * The last entry of the manager's fragment list, or null before any fragment is added.
     */
    private val lastAddedFragment: Fragment?
        get() = supportFragmentManager.fragments.lastOrNull()

    override fun swipeBackEnabled(): Boolean = false

    /**
     * Disabling itself around the call keeps any back dispatch raised inside `onBackPressed` from
     * re-entering this callback, and re-enabling keeps it active for the next press.
     */
    private val onBackCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            onBackPressed()
            isEnabled = true
        }
    }

    /**
     * The exit animation is set after `super.finish()` so the screen slides out to the right.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.nothing, ru.gardetra.sbis.design.R.anim.right_out)
    }

    /**
     * Router-initiated back follows exactly the same path as a system back press.
     */
    override fun navigateBack() {
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val lastAddedFragment = lastAddedFragment
        val onBackPressListener = (lastAddedFragment as? FragmentBackPress)
        // A fragment that does not implement `FragmentBackPress` never blocks the press.
        val backLocked = onBackPressListener?.onBackPressed() ?: false

        if (!backLocked) {
            // The first screen is itself a back-stack entry. With selector plus create screen
            // (count 2), this pops back to the selector; at count 1 the activity finishes instead
            // of leaving an empty container.
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.right_in, ru.gardetra.sbis.design.R.anim.nothing)

        // Bound to this lifecycle, so the callback is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackCallback)
        setContentView(R.layout.base_components_activity_fragment_container)
        setupKeyboardMonitoring()
        // After recreation the fragment manager restores its fragments, so adding the selector
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            showPivSelectorFragment()
        }
        // Registered on every `onCreate` because a recreated activity gets a new fragment manager
        // listener list.
        addBackStackChangeListener()
    }

    override fun showCreatePivScreen(createArgs: AchievementsCreateArgs) {
        placeFragment(AchievementsFragment.newInstance(createArgs, false))
    }

    /**
     * The same selector fragment is reused in FUNDS mode without any person data.
     */
    override fun showFundsSelectorScreen(fundKindId: Long, callbackId: String) {
        placeFragment(PivAndFundsSelectorFragment.newInstance(
            fundKindId = fundKindId,
            mode = AchievementsPivFundsMode.FUNDS,
            callbackId = callbackId
        ))
    }

    private fun showPivSelectorFragment() {
        placeFragment(
            PivAndFundsSelectorFragment.newInstance(
                personUuid,
                personId,
                fundKindId,
                mode,
                callbackId
            )
        )
    }

    /**
     * Each measurement is forwarded to the last fragment, and its boolean result is passed back to
     * the detector.
     */
    private fun setupKeyboardMonitoring() {
        val delegate = object : KeyboardDetector.Delegate {
            override fun onKeyboardOpenMeasure(height: Int): Boolean {
                return callOnLastFragment { onKeyboardOpenMeasure(height) }
            }

            override fun onKeyboardCloseMeasure(height: Int): Boolean {
                return callOnLastFragment { onKeyboardCloseMeasure(height) }
            }
        }
        // Tying the detector to the lifecycle lets it start and stop with the activity.
        val detector = keyboardDetector(findViewById(contentViewId), delegate)
        detector.manageBy(lifecycle)
    }

    /**
     * Returns false when there is no fragment or the last one does not listen for keyboard events.
     */
    private fun callOnLastFragment(
        action: AdjustResizeHelper.KeyboardEventListener.() -> Boolean
    ): Boolean = (lastAddedFragment as? AdjustResizeHelper.KeyboardEventListener)
        ?.action()
        ?: false

    /**
     * Tagged by canonical name and named by simple name on the back stack. Every call, including
     * the first, adds one entry.
     */
    private fun placeFragment(newFragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(contentViewId, newFragment, newFragment.javaClass.canonicalName)
            .addToBackStack(newFragment.javaClass.simpleName)
            .commit()
    }

    /**
     * Управляет возможностью свайпа у фрагментов, отслеживая изменение
     * [FragmentManager.getBackStackEntryCount] через слушатель изменения бэкстека
     */
    private fun addBackStackChangeListener() {
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            // Holds the count from the previous callback, so each change can be classified as a
            // push or a pop.
            private var lastBackStackEntryCount = 0

            private fun updateSwipeable(fragment: SwipeBackFragment?, enable: Boolean) {
                fragment?.getSwipeBackLayout()?.isEnabled = enable
            }

            override fun onBackStackChanged() {
                val manager = supportFragmentManager
                val fragments = manager.fragments
                val fragmentCount = manager.backStackEntryCount
                // Positive on a push. Going from 1 to 2 gives 1, so the fragment under the new top
                // loses swipe-back. Popping from 2 to 1 gives -1, so only the visible fragment is
                // re-enabled.
                val mayBeDeltaFragment = fragmentCount - lastBackStackEntryCount
                lastBackStackEntryCount = fragmentCount

                // On an empty list `lastIndex` is -1, `getOrNull` returns null, and the update
                // does nothing.
                fragments.getOrNull(fragments.lastIndex).let { visibleFragment ->
                    updateSwipeable(visibleFragment as? SwipeBackFragment, true)
                    if (mayBeDeltaFragment > 0 && fragmentCount > 1) {
                        updateSwipeable(fragments.getOrNull(fragments.lastIndex - 1) as? SwipeBackFragment, false)
                    }
                }
            }
        })
    }

    /**
     * The companion serves as the provider that builds launch intents. The argument keys are
     * public so the extras match the getters above.
     */
    companion object : AchievementsPivSelectorProvider {
        const val FUND_KIND_ID_ARG = "FUND_KIND_ID_ARG"
        const val PERSON_UUID_ARG = "PERSON_UUID_ARG"
        const val PERSON_ID_ARG = "PERSON_ID_ARG"
        const val OPEN_MODE_ARG = "OPEN_MODE_ARG"
        const val CALLBACK_ID_ARG = "CALLBACK_ID_ARG"
        private const val ACTION_PIV_SELECTOR_ACTIVITY = ".PIV_SELECTOR_ACTIVITY"

        /**
         * Omits the fund kind and callback id, so those getters fall back to 0 and an empty
         * string. The `Parcelable` cast selects the putExtra overload that `getParcelable` reads.
         * `NEW_TASK` allows starting from a non-activity context.
         */
        override fun createPivSelectorIntent(
            context: Context,
            personUuid: UUID,
            personId: Long
        ): Intent =
            Intent(context, PivSelectorActivity::class.java)
                .setAction(ACTION_PIV_SELECTOR_ACTIVITY)
                .putExtra(PERSON_UUID_ARG, personUuid)
                .putExtra(PERSON_ID_ARG, personId)
                .putExtra(OPEN_MODE_ARG, AchievementsPivFundsMode.PIV as Parcelable)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * Omits the person extras, so `personUuid` is null and `personId` is 0 in this mode.
         */
        override fun createFundSelectorIntent(
            context: Context,
            fundKindId: Long,
            callbackId: String
        ): Intent =
            Intent(context, PivSelectorActivity::class.java)
                .setAction(ACTION_PIV_SELECTOR_ACTIVITY)
                .putExtra(FUND_KIND_ID_ARG, fundKindId)
                .putExtra(OPEN_MODE_ARG, AchievementsPivFundsMode.FUNDS as Parcelable)
                .putExtra(CALLBACK_ID_ARG, callbackId)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
