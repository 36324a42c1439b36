/*
 * Owns the activity-result registration for the certificate registration screen. onCreate
 * registers a CertificateRegistrationContract launcher and looks up an already existing
 * UnregisteredCertificatesComponentImpl view model. Results from the screen are logged and passed
 * to that model's handleResult. showRegistrationScreen only launches through the stored launcher,
 * so it has an effect only between onCreate and onDestroy.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.presentation

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component.impl.UnregisteredCertificatesComponentImpl
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.RegistrationItem
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.presentation.CertificateRegistrationContract

/**
 * Поддерживающий фрагмент ожидания поступления результата от экрана регистрации.
 *
 * Требуется для выполнения открытия экрана регистрации и последующего получения
 * результата через ActivityResultLauncher.
 *
 * Результат регистрации передаётся в экземпляр UnregisteredCertificatesComponentImpl,
 * найденный у родительских фрагментов или у активности.
 */
internal class UnregisteredCertificatesSupportFragment : Fragment() {

    private var registrationResultContent: ActivityResultLauncher<RegistrationItem>? = null
    private var viewModel: UnregisteredCertificatesComponentImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps this instance to a single launcher. registerForActivityResult has
        // to be called before the fragment is started, and onCreate satisfies that.
        if (registrationResultContent == null) {
            registrationResultContent = registerForActivityResult(CertificateRegistrationContract()) { result ->
                log(this, "Результат регистрации: $result")
                // If no model was found, the result is logged and then dropped.
                viewModel?.handleResult(result)
            }
        }
        // Ищем уже существующую модель вверх по иерархии фрагментов, затем у активности; новая модель не создаётся.
        val modelClass = UnregisteredCertificatesComponentImpl::class
        var parent = parentFragment
        var model: UnregisteredCertificatesComponentImpl? = null
        while (parent != null) {
            model = try {
                // get returns a model already held in this owner's store. Otherwise the throwing
                // factory fails, and the catch turns that into null so the loop moves on to the
                // next parent.
                ViewModelProvider(parent, unexpectedCreationFactory()).get(modelClass)
            } catch (e: Throwable) {
                null
            }
            if (model != null) {
                break
            }
            parent = parent.parentFragment
        }
        if (model == null) {
            // activity is null when the fragment is detached; in that case viewModel stays null.
            model = activity?.let { activity ->
                try {
                    ViewModelProvider(activity, unexpectedCreationFactory()).get(modelClass)
                } catch (e: Throwable) {
                    null
                }
            }
        }
        viewModel = model
    }

    override fun onDestroy() {
        super.onDestroy()
        // With both references cleared, later showRegistrationScreen calls and late results are
        // ignored.
        viewModel = null
        registrationResultContent = null
    }

    /**
     * Запустить экран регистрации сертификата.
     *
     * [registrationItem] - запись для регистрации сертификата.
     */
    internal fun showRegistrationScreen(registrationItem: RegistrationItem) {
        registrationResultContent?.launch(registrationItem)
    }

    /**
     * This factory refuses to create anything, so ViewModelProvider.get succeeds only for models
     * that already exist in the owner's store.
     */
    private fun unexpectedCreationFactory(): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                throw IllegalArgumentException("Unexpected view model creation")
            }
        }

    internal companion object {
        const val TAG = "UNREGISTERED_CERTIFICATES_SUPPORT_FRAGMENT_TAG"

        fun create() = UnregisteredCertificatesSupportFragment()
    }
}
