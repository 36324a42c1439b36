/*
 * Hosts the document viewer slider as a single fragment screen, with its config passed through an
 * in-memory buffer rather than through the intent. The companion builds the launch intent from a
 * ViewerSliderConfig: it stores the config in IntentBundleBuffer under a fresh UUID and puts only
 * that UUID and two boolean flags into the intent. On launch, configFactory pops the buffered
 * bundle by that UUID and reads the config back. The content provider then builds the fragment
 * with fragmentFactory. The auth and tracking flags are read lazily from the intent.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import java.util.UUID

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.viewer.ViewerSliderManagerFactory
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.presentation.manager.collection.ViewerCollectionSliderManagerFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.ViewerPaginatedSliderManagerFactory

/**
 * configFactory yields null when the intent has no extras, no UUID under the key, no buffered
 * bundle for it, or no config in that bundle; each ?.let step stops the chain at the first null.
 */
internal open class ViewerSliderActivity(
    configFactory: (context: Context, intent: Intent) -> ViewerSliderConfig? = { _, intent ->
        intent.extras
            ?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed getSerializable overload is used; older versions use
                    // the untyped one with a safe cast, so a value that is not a UUID gives null
                    // instead of an exception.
                    extras.getSerializable(BUFFER_BUNDLE_KEY_ARG, UUID::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable(BUFFER_BUNDLE_KEY_ARG) as? UUID
                }
            }
            ?.let { IntentBundleBuffer.pop(it) }
            ?.getParcelableUniversally(CONFIG_ARG, ViewerSliderConfig::class.java)
    },
    fragmentFactory: (ViewerSliderConfig, Intent) -> ViewerSliderFragment = ViewerSliderDefaultFragmentFactory
) : AloneFragmentEntryPointActivity<ViewerSliderActivity>(
    contentFactory = AloneFragmentContentFactory(ViewerSliderContentProvider(configFactory, fragmentFactory)),
    PendingTransitionBehaviour(R.anim.nothing, closeExitAnim = R.anim.fade_out)
), AuthAware, UserActivityTrackable {

    // The companion itself implements ViewerSliderIntentFactory, so it can be passed wherever that
    // factory is expected.
    companion object : ViewerSliderIntentFactory {

        /**
         * Keys carry the class name as a prefix because putConfigToIntent writes into intents the
         * caller supplies, which may already hold other extras.
         */
        private const val CONFIG_ARG = "ViewerSliderActivity.CONFIG_ARG"
        private const val AUTH_CHECKING_ARG = "ViewerSliderActivity.IS_AUTH_CHECKING_ARG"
        private const val BUFFER_BUNDLE_KEY_ARG = "ViewerSliderActivity.BUFFER_BUNDLE_KEY_ARG"
        private const val TRACKING_ARG = "ViewerSliderActivity.TRACKING_ARG"

        /**
         * Интент запуска слайдера с аргументами [args]: менеджер просмотрщика выбирается по
         * источнику данных (фиксированный, коллекция или пагинируемый).
         */
        override fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent {
            // The when covers each ViewerArgsSource subtype; Paginated matches only with star
            // projections, so it is cast unchecked to Paginated<Any, ViewerArgs> for the factory.
            val managerFactory: ViewerSliderManagerFactory = when (val source = args.viewerArgsSource) {
                is ViewerArgsSource.Fixed ->
                    ViewerSliderConfig.createFixedSliderManagerFactory(source.argsList, source.selectedViewerPosition)
                is ViewerArgsSource.Collection -> ViewerCollectionSliderManagerFactory(source)
                is ViewerArgsSource.Paginated<*, *> ->
                    @Suppress("UNCHECKED_CAST")
                    ViewerPaginatedSliderManagerFactory(source as ViewerArgsSource.Paginated<Any, ViewerArgs>)
            }
            return createIntent(
                context,
                ViewerSliderConfig(
                    thumbnailListDisplayArgs = args.thumbnailListDisplayArgs,
                    sliderManagerFactory = managerFactory
                )
            )
        }

        /**
         * Возвращает новый интент запуска активности слайдера из переданной конфигурации.
         *
         * @param context Контекст вызываемой стороны.
         * @param config Конфигурация слайдера.
         *
         * @return Новый интент запуска активности слайдера.
         */
        fun createIntent(context: Context, config: ViewerSliderConfig): Intent =
            Intent(context, ViewerSliderActivity::class.java).also {
                putConfigToIntent(context, it, config)
            }

        /**
         * Добавляет в переданный интент информацию для запуска активности слайдера из переданной конфигурации.
         *
         * @param context Контекст вызываемой стороны.
         * @param intent Интент, в который добавляется информация.
         * @param config Конфигурация слайдера.
         */
        fun putConfigToIntent(context: Context, intent: Intent, config: ViewerSliderConfig) {
            // Capacity 1 because the bundle holds only the config; the bundle stays in memory and
            // only its UUID is written to the intent.
            val bundle = Bundle(1).apply { putParcelable(CONFIG_ARG, config) }
            // A random UUID per call keeps two launches from reading each other's buffered config.
            val bufferBundleArg = UUID.randomUUID()
            IntentBundleBuffer.push(id = bufferBundleArg, bundle = bundle)
            intent.putExtra(BUFFER_BUNDLE_KEY_ARG, bufferBundleArg)
            // If these extras are missing, the lazy properties below default to true.
            intent.putExtra(AUTH_CHECKING_ARG, config.checkAuthorization)
            intent.putExtra(TRACKING_ARG, config.trackingIsNeeded)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            // The flag is added to any flags already set on the intent.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

    }

    override val checkAuthStrategy: AuthAware.CheckAuthStrategy by lazy {
        // Only an explicit false gives Skip; a missing extra or true keeps the inherited strategy.
        // The intent is read once, on first access.
        if (intent.getBooleanExtra(AUTH_CHECKING_ARG, true)) super.checkAuthStrategy
        else AuthAware.CheckAuthStrategy.Skip
    }

    override val isTrackActivityEnabled: Boolean by lazy { intent.getBooleanExtra(TRACKING_ARG, true) }

    // Uses the runtime class, so a subclass of this open activity reports its own name.
    override val screenName: String by lazy { this::class.java.name }

}
