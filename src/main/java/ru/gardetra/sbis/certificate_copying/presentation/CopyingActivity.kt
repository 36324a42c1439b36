/*
 * Hosts the certificate copying screen as a transparent, full-window, portrait activity whose only
 * fragment is CopyingFragment. onCreate continues only when the intent carries a CopyingInfo under
 * CERTCOPY_INFO and the plugin's DI component exists. In that case it builds a component from that
 * info and injects the activity before super.onCreate, so fragmentInjector is ready when fragments
 * ask androidInjector for injection. Otherwise the activity finishes at once. The
 * CERTCOPY_IS_ALLOWED extra is passed on to the fragment, and every finish fades out.
 */
package ru.gardetra.sbis.certificate_copying.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.presentation.fragment.CopyingFragment
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.design.R as RDesign

import timber.log.Timber

/**
 * Activity для экрана синхронизации сертификата из фреймворка.
 */
class CopyingActivity : AloneFragmentContainerActivity(), HasAndroidInjector {

    /** Инжектор всех фрагментов.  */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this extra the whole block is skipped and the activity finishes below.
        intent.getParcelableExtra<CopyingInfo>("CERTCOPY_INFO")?.also { info ->
            with(CertificateCopyingPlugin) {
                if (copyingDiComponent != null) {
                    // Injection has to come before super.onCreate, because fragments restored
                    // during it may already request injection.
                    copyingDiComponent?.storeDiComponentFactory?.create(info)?.inject(this@CopyingActivity)
                    super.onCreate(savedInstanceState)
                    // If the orientation cannot be locked, the failure is only logged and the
                    // screen still opens.
                    try {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    window.setLayout(MATCH_PARENT, MATCH_PARENT)
                    // The window is stretched to full size with a transparent background, so only
                    // what certcopy_activity draws is visible.
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    return
                }
            }
        }

        // Saved state is not restored here, so no fragment asks for injection before finish().
        super.onCreate(null)
        finish()
    }

    override fun createFragment(): Fragment {
        // A missing extra defaults to false, so the fragment then treats execution as not allowed.
        val isAllowed = intent.getBooleanExtra("CERTCOPY_IS_ALLOWED", false)
        return CopyingFragment.newInstance(isAllowed)
    }

    override fun isCustomLayout(): Boolean = true

    override fun getCustomFragmentContainerId(): Int = R.id.certcopy_core_container

    override fun getCustomLayoutRes(): Int = R.layout.certcopy_activity

    /**
     * Дефолтная анимация закрытия Activity заменяется на плавное исчезновение.
     */
    override fun finish() {
        super.finish()
        // Called right after super.finish, so the fade-out replaces the default closing animation.
        overridePendingTransition(RDesign.anim.nothing, RDesign.anim.fade_out)
    }

    /**
     * CopyingFragment's AndroidSupportInjection.inject reaches this injector through its host
     * activity.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    companion object {

        /**
         * Создать интент для запуска экрана синхронизации сертификата из фреймворка.
         * @param context контекст.
         * @param extraBundle локальное хранилище данный для экрана.
         * @return интент для запуска экрана.
         */
        fun newIntent(context: Context, extraBundle: Bundle): Intent =
            Intent(context, CopyingActivity::class.java)
                .apply { putExtras(extraBundle) }
    }
}
