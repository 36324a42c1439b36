package ru.gardetra.sbis.e_signatures.web_submission.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.e_signatures_decl.web_submission.CertificateWebSubmissionIntentFactory

/**
 * Активити которая отвечает за прием заявки на сертификат посредством WebView.
 *
 * Чтобы воспользоваться инстанцируйте активити через [CertificateWebSubmissionIntentFactory]
 * и используйте для запуска через startActivity().
 */
class CertificateWebSubmissionActivity : AloneFragmentContainerActivity() {

    override fun createFragment(): Fragment {
        val url = intent.getStringExtra(ARG_WEB_SUBMISSION_URL)
        // A missing extra is passed on as an empty string. The container fragment then fails URL
        // validation, shows an error and closes the screen.
        return CertificateWebSubmissionContainerFragment.newInstance(url ?: "")
    }

    override fun swipeBackEnabled(): Boolean  = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen slides in from the bottom while the screen below stays still.
        overridePendingTransition(
            R.anim.slide_in_from_bottom_animation,
            R.anim.nothing
        )
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // The transition is set right after super.finish() so it applies to this close. The screen
        // slides out toward the top.
        overridePendingTransition(
            R.anim.nothing,
            R.anim.slide_out_from_top_animation
        )
    }

    companion object : CertificateWebSubmissionIntentFactory {

        /**
         * Создает Intent для запуска активити [CertificateWebSubmissionActivity]
         *
         * @param context - контекст.
         * @param url - url сайта СБИС для начала прохождения регистрации.
         */
        override fun newIntent(context: Context, url: String): Intent =
            Intent(context, CertificateWebSubmissionActivity::class.java).apply {
                // NEW_TASK lets the intent be started from a context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(ARG_WEB_SUBMISSION_URL, url)
            }

        const val ARG_WEB_SUBMISSION_URL = "WEB_SUBMISSION_URL"
    }
}
