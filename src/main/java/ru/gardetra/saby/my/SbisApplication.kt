/*
 * Configures the application object: it supplies the plugin system, plugin manager, navigation
 * items and debug tools that the base class reads, and builds the localized and themed contexts.
 * In the main process it registers the UI config and the activity hooks before the base startup
 * runs.
 */
package ru.gardetra.saby.my

import android.content.Context
import android.content.res.Configuration
import androidx.activity.ComponentActivity

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.base.app.ui.main.interceptor.SabyOnReadyInterceptor
import ru.gardetra.sbis.base_app_components.BaseSbisApplication
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.change_theme.util.createThemeAppContext
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.platform.UiConfigProviderImpl
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.plugin_manager.PluginManager

/** Класс приложения. */
class SbisApplication : BaseSbisApplication() {
	/**
	 * The application's own PluginSystem, created with it; it registers every feature plugin.
	 */
	override val baseSabyApp: PluginSystem = PluginSystem()
	override val pluginManager = PluginManager(AppFeatureResolver)
	/**
	 * The apply block sets COMMUNICATOR's id to DIALOGS's id and returns COMMUNICATOR itself, so
	 * the list entry carries the dialogs id; the change is made on the shared NavxId value, not on
	 * a copy made for this list.
	 */
	override val availableNavigationItems = listOf(
		NavxId.MY_DOCUMENTS,
    NavxId.TASKS_ON_ME,
    NavxId.TASKS_FROM_ME,
    NavxId.MOTIVATION,
    NavxId.MOTIVATION_SALARY,
    NavxId.MOTIVATION_INCENTIVE,
    NavxId.MOTIVATION_PAY,
    NavxId.COMMUNICATOR.apply { id = NavxId.DIALOGS.id },
    NavxId.CALENDAR,
    NavxId.CALENDAR_MAIN,
    NavxId.CALENDAR_MY_DOCS,
    NavxId.CALENDAR_ACTIVITY,
    NavxId.CALENDAR_SCHEDULE,
    NavxId.NEWS,
    NavxId.NOTIFICATIONS,
    NavxId.SUPPORT,
    NavxId.SETTINGS
  )
	/**
	 * Takes this application, the package name and a version string; the last numeric argument is
	 * the same value later given to UiConfigProviderImpl.addConfig.
	 */
	override val debugTools = DebugTools(
		this, false,
		false,
		"ru.gardetra.saby.my",
		"23.6218",
		"",
		510000694,
		true,
		false,
		false,
		true
	)

	/**
	 * The passed context is not used; resources are updated on baseContext for the given
	 * configuration, through the language interactor resolved from AppPlugin on each call.
	 */
	override fun getLocalizableContext(context: Context, configuration: Configuration): Context {
		val interactor = AppPlugin.languageComponentProvider.get().interactor
		return interactor.updateResources(baseContext, configuration)
	}

	/**
	 * Wraps the application context with CommunicatorAppTheme.
	 */
	override fun getThemedAppContext(): Context {
		return applicationContext.createThemeAppContext(R.style.CommunicatorAppTheme)
	}

	/**
	 * The UI config and the activity hooks are registered before super runs, so the base startup
	 * already finds them in place.
	 */
	override fun onCreateInMainProcess() {
		UiConfigProviderImpl.addConfig(
			this,
			R.raw.sbis_config,
			AppTypeEnum.GENERIC_APPLICATION,
			"510000694"
		)
		// As SabyMyProcessesSpec's entry point: the launch coordinator's and the lock's interceptors of the
		// activities (the steps on the return to the foreground), and the user's taps for the lock's timer.
		EntryPointGuard.activityAssistant.run {
			// Lambdas defer both get() calls until the interceptor invokes them, so these
			// AppPlugin components are not resolved while the application is being created.
			setOnReadyInterceptor(this@SbisApplication, SabyOnReadyInterceptor(
				{ AppPlugin.launchInterceptor.get() },
				{ AppPlugin.lockFeatureProvider.get().onReadyInterceptor }
			))
			// Each user interaction in any activity calls activityFixed on the lock feature's
			// activity collector, resolving the provider anew every time.
			addUserActivityListener(this@SbisApplication, object : ActivityAssistant.UserActivityListener {
				override fun onUserInteraction(activity: ComponentActivity) =
					AppPlugin.lockFeatureProvider.get().activityCollector.activityFixed()
			})
		}
		super.onCreateInMainProcess()
	}
}
