package ru.gardetra.sbis.e_signatures_decl.web_submission

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика intent'а экрана подачи заявки на сертификат на сайте.
 */
interface CertificateWebSubmissionIntentFactory : Feature {

    /**
     * @param url адрес страницы, с которой начинается оформление.
     */
    fun newIntent(context: Context, url: String): Intent
}
