/*
 * Hosts the copying fragment in a transparent, full-screen activity that will not start without
 * its input. Startup runs in the content factory: it reads the copying info from the intent
 * extras, injects dependencies through the plugin's DI component, locks rotation, inflates the
 * layout and adds the fragment on first creation. The companion builds the launch intent from a
 * bundle whose keys match those read here.
 */
package ru.gardetra.sbis.certificate_copying.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.fadeInFadeOutBehaviour
import ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingFragment
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Внутренний [Activity]-контейнер для [CopyingFragment].
 */
@Keep
class CopyingActivity : TrackingEntryPointActivity<CopyingActivity>(ContentFactory(), fadeInFadeOutBehaviour()), HasAndroidInjector {

    /**
     * Set only by the inject call in the content factory; reading it before that throws, as for
     * any lateinit property.
     */
    @Suppress("LateinitUsage")
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Lets dagger-android inject fragments hosted here through the injected dispatching injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    /**
     * Фабрика [ActivityContentFactory] для инициализации интерфейса.
     */
    class ContentFactory : ActivityContentFactory<CopyingActivity> {

        @SuppressLint("SourceLockedOrientationActivity")
        override fun create(activity: CopyingActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // Same key the support fragment uses when it bundles the copying info.
            val initData = activity.intent.extras?.getParcelableUniversally("CERTCOPY_INFO", CopyingInfo::class.java)

            // For example, a launch without the info extra, or before the plugin has a DI
            // component, closes the activity before any layout is inflated.
            if (initData == null || CertificateCopyingPlugin.copyingDiComponent == null) {
                // Если параметров нет или DI не проинициализирован исполнение невозможно.
                activity.finish()
                return
            }

            // Creates a component from this launch's info and fills this activity's injected
            // fields, including the fragment injector.
            CertificateCopyingPlugin.copyingDiComponent?.storeDiComponentFactory?.create(initData)?.inject(activity)

            activity.disableRotation()

            activity.window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            activity.window.setBackgroundDrawable(ColorDrawable(TRANSPARENT))

            activity.layoutInflater.inflate(R.layout.certcopy_activity, parent, true)

            // After recreation the fragment manager restores the fragment itself, so adding it
            // again would stack a second copy.
            if (savedInstanceState == null) {
                activity.supportFragmentManager
                    .beginTransaction()
                    .add(R.id.certcopy_core_container, createFragment(activity.intent))
                    .commit()
            }
        }

        private fun createFragment(intent: Intent): Fragment {
            // A missing flag reads as false.
            val isAproveAllowed = intent.getBooleanExtra("CERTCOPY_IS_ALLOWED", false)
            return CopyingFragment.newInstance(isAproveAllowed)
        }
    }

    /**
     * Блокирует поворот экрана; IllegalStateException при установке ориентации логируется.
     */
    private fun disableRotation() {
        try {
            // If the platform rejects the orientation request, the exception is only logged and
            // the screen keeps running unlocked.
            requestedOrientation = SCREEN_ORIENTATION_LOCKED
        } catch (ex: IllegalStateException) {
            log(this@CopyingActivity, ex)
        }
    }

    companion object {

        /**
         * Создать интент для запуска активити.
         *
         * @param context    контекст приложения
         * @param input параметры исполнения (нежелательно заполнять в обход параметров маршрутизации)
         *
         * @return интент для запуска [CopyingActivity]
         */
        fun create(
            context: Context,
            input: Bundle
        ): Intent = Intent(context, CopyingActivity::class.java)
            .apply { putExtras(input) }
    }
}
