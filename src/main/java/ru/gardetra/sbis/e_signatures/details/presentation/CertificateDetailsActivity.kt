/*
 * Hosts the certificate details fragment in a single-fragment container activity, with the screen
 * config carried by the launching intent. The companion object is the intent factory: newIntent
 * stores the config under CONFIG_ARG, and createFragment reads it back with a safe cast. A missing
 * or mistyped extra therefore passes null to CertificateDetailsFragment.newInstance.
 */
package ru.gardetra.sbis.e_signatures.details.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.e_signatures_decl.details.CertificateDetailsIntentFactory
import ru.gardetra.sbis.e_signatures_decl.details.CertificateDetailsScreenConfig

/**
 * Активити для отображения экрана детальной информации о сертификате.
 */
internal class CertificateDetailsActivity : AloneFragmentContainerActivity() {

    companion object : CertificateDetailsIntentFactory {

        private const val CONFIG_ARG = "CONFIG_ARG"

        override fun newIntent(context: Context, config: CertificateDetailsScreenConfig): Intent {
            return Intent(context, CertificateDetailsActivity::class.java)
                    .putExtra(CONFIG_ARG, config)
        }
    }

    override fun createFragment(): Fragment {
        val config = intent.extras?.get(CONFIG_ARG) as? CertificateDetailsScreenConfig
        return CertificateDetailsFragment.newInstance(config)
    }

    /**
     * The exit animation is set right after super.finish so that it applies to this activity's
     * close.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(ru.gardetra.sbis.design.R.anim.nothing, ru.gardetra.sbis.design.R.anim.right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Merges the module theme attributes before super.onCreate runs.
        ThemeUtil.obtainThemeAttrsAndMerge(this, ru.gardetra.sbis.e_signatures.R.attr.eSignsTheme)
        super.onCreate(savedInstanceState)
    }

    override fun swipeBackEnabled() = true
}
