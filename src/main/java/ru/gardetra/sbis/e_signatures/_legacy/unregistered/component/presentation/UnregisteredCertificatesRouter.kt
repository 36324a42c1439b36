/*
 * Lets ordinary code open the certificate registration screen through a UI-less support fragment.
 * Construction finds that fragment in the given FragmentManager by its tag, or adds a new one.
 * Later calls are forwarded to it until dispose drops the reference.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.presentation

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.RegistrationItem

/**
 * Роутер для запуска штатного экрана регистрации сертификата из кода Android приложения.
 */
internal class UnregisteredCertificatesRouter(fragmentManager: FragmentManager) {
    private var fragment: UnregisteredCertificatesSupportFragment? = null

    init {
        fragment = initSupportFragment(fragmentManager = fragmentManager)
    }

    private fun initSupportFragment(fragmentManager: FragmentManager): UnregisteredCertificatesSupportFragment {
        val tag = UnregisteredCertificatesSupportFragment.TAG
        // Reusing a fragment already registered under the tag avoids adding a second support
        // fragment to the same manager, for example when a router is built again after recreation.
        return fragmentManager.findFragmentByTag(tag) as? UnregisteredCertificatesSupportFragment
            ?: UnregisteredCertificatesSupportFragment.create()
                .apply {
                    // commit() runs asynchronously, so a freshly added fragment may not have
                    // reached onCreate yet when showRegistrationScreen is first called.
                    fragmentManager.beginTransaction()
                        .add(this, tag)
                        .commit()
                }
    }

    /**
     * Отсоединить роутер от поддерживающего фрагмента.
     */
    fun dispose() {
        fragment = null
    }

    /**
     * Запустить экран регистрации сертификата.
     *
     * [registrationItem] - запись для регистрации сертификата.
     */
    fun showRegistrationScreen(registrationItem: RegistrationItem) {
        // After dispose, or before the fragment has registered its launcher, this call does
        // nothing.
        fragment?.showRegistrationScreen(registrationItem = registrationItem)
    }
}
