/*
 * Hosts the employee card screen. The companion object builds the launch intents, placing the
 * person UUID, the configuration and optional flags in the extras. On first creation,
 * ContentFactory passes those extras to PersonCardHostFragment and installs it in the parent
 * container. It also registers a back handler that first lets the topmost fragment consume back,
 * then pops the back stack, and finishes the activity only when at most one back-stack entry is
 * left.
 */
package ru.gardetra.sbis.person_card.features.host

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import java.util.UUID
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.AdjustResizeBehaviour
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.employee_common.presentation.behaviour.KeyboardDetectorFactory
import ru.gardetra.sbis.employee_common.presentation.behaviour.SetEmployeeThemeBehaviour
import ru.gardetra.sbis.employee_common.presentation.behaviour.rightInBehavior
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory

/**
 * Активность для показа экрана "Карточка сотрудника".
 *
 * В качестве фабрики контента экрана используется [ContentFactory].
 */
class PersonCardActivity : TrackingEntryPointActivity<PersonCardActivity>(
    ContentFactory(),
    SetEmployeeThemeBehaviour(),
    rightInBehavior(),
    AdjustResizeBehaviour(KeyboardDetectorFactory())
), SelfThemedActivity, KeyboardAware {

    /**
     * Supplies the theme required by SelfThemedActivity.
     */
    override val themeRes: Int get() = R.style.AppTheme_PersonCard

    class ContentFactory : ActivityContentFactory<PersonCardActivity> {

        /**
         * Only the last fragment in the manager's list is checked. If that fragment does not
         * implement FragmentBackPress, the result is null.
         */
        private fun getLastAddedBackFragment(activity: PersonCardActivity) =
            activity.supportFragmentManager.fragments.lastOrNull() as? FragmentBackPress

        override fun create(activity: PersonCardActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // The callback is tied to the activity's lifecycle and is always enabled.
            activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val lastAddedFragment = getLastAddedBackFragment(activity)
                    // A true result means the fragment consumed back. A false result or a null (no
                    // suitable fragment) falls through to the default handling.
                    if (lastAddedFragment?.onBackPressed() != true) {
                        // For example, with two entries one is popped, while with one or zero
                        // entries the activity finishes.
                        if (activity.supportFragmentManager.backStackEntryCount > 1) {
                            activity.supportFragmentManager.popBackStack()
                        } else {
                            activity.finish()
                        }
                    }
                }
            })
            // On recreation the FragmentManager restores the host fragment itself, so adding it
            // again here would create a duplicate.
            if (savedInstanceState == null) {
                val args = activity.intent.extras
                // Without extras the screen has nothing to show, so the error is reported and the
                // activity is closed before any fragment is created.
                if (args == null) {
                    safeThrow(IllegalStateException("Попытка запуска карточки сотрудника без аргументов."))
                    activity.finish()
                    return
                }
                // All intent extras are passed to the host fragment as its arguments.
                val fragment = PersonCardHostFragment.createPersonCardHostFragment(args)
                // replace is used without addToBackStack, so the host fragment does not add a
                // back-stack entry. Its tag is the class's canonical name.
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(
                        parent.id,
                        fragment,
                        fragment::class.java.canonicalName
                    )
                    .commit()
            }
        }
    }

    companion object : PersonCardIntentFactory {
        /**
         * When extraBundle is null the intent is returned unchanged. Otherwise the bundle is
         * nested under EXTRA_BUNDLE_ARG.
         */
        private fun Intent.addExtraParams(extraBundle: Bundle?): Intent {
            extraBundle ?: return this
            val intent = putExtra("EXTRA_BUNDLE_ARG", extraBundle)
            intent ?: return this
            return intent
        }

        /**
         * The configuration stored here is PersonCardFeatureFacade.currentConfiguration, read at
         * the moment of the call. FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context
         * that is not an activity.
         */
        override fun createPersonCardIntent(context: Context, personUuid: UUID): Intent =
            Intent(context, PersonCardActivity::class.java)
                .setPackage(context.packageName)
                .setAction("ru.gardetra.saby.my.PERSON_CARD_ACTIVITY")
                .putExtra("PERSON_UUID_ARG", personUuid)
                .putExtra("PERSON_CARD_CONFIGURATION_ARG", PersonCardFeatureFacade.currentConfiguration)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * This overload uses the given configuration instead of the facade's current one, and a
         * null value is stored as it is.
         */
        override fun createPersonCardIntent(
            context: Context,
            personUuid: UUID,
            configuration: PersonCardConfiguration?
        ) = Intent(context, PersonCardActivity::class.java)
            .setPackage(context.packageName)
            .setAction("ru.gardetra.saby.my.PERSON_CARD_ACTIVITY")
            .putExtra("PERSON_UUID_ARG", personUuid)
            .putExtra("PERSON_CARD_CONFIGURATION_ARG", configuration)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * This overload starts from the two-argument intent and then writes
         * PERSON_CARD_CONFIGURATION_ARG again. The later putExtra replaces the facade
         * configuration with the given one, even when the given value is null.
         */
        override fun createPersonCardIntent(
            context: Context,
            personCardArgs: PersonCardArgs,
            configuration: PersonCardConfiguration?
        ): Intent = createPersonCardIntent(context, personCardArgs.personUuid)
            .putExtra("IS_OPENED_FROM_CALENDAR_SCREEN_ARG", personCardArgs.isOpenedFromCalendarScreen)
            .putExtra("IS_OPENED_FROM_ACTIVITY_SCREEN_ARG", personCardArgs.isOpenedFromActivityScreen)
            .putExtra("PERSON_CARD_CONFIGURATION_ARG", configuration)
            .addExtraParams(personCardArgs.extraBundle)
    }
}
