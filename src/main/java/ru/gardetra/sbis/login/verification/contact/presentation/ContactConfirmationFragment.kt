/*
 * Hosts the screen that confirms a user contact by code. create packs the contact, its uuid, its
 * type and the request config into the fragment arguments. The three delegated properties read
 * those values back, with defaults when they are missing. The injected RequestDelegate is set in
 * onCreate before the base fragment's own onCreate runs.
 */
package ru.gardetra.sbis.login.verification.contact.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.login.common.utils.extentions.BundleExtractorDelegate
import ru.gardetra.sbis.login.verification.R

/**
 * Хост-фрагмент экрана подтверждения телефона.
 */
class ContactConfirmationFragment : CodeHostFragment() {

    override val layoutId: Int = R.layout.auth_verification_host_fragment

    override val containerId: Int = R.id.auth_verification_host_container

    /**
     * Делегат запроса обработки кода.
     */
    @Inject
    override lateinit var delegate: RequestDelegate

    override var closeOnBackPress = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that delegate is already set when the base
        // class's onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * These keys are shared by create and the extractors below, so renaming one side alone
         * makes the value read back as its default.
         */
        private const val USER_CONTACT_TYPE = "USER_CONTACT_TYPE"
        private const val USER_CONTACT_UUID = "USER_CONTACT_UUID"
        private const val USER_CONTACT = "USER_CONTACT"

        /**
         * Создать фрагмент для обработки экрана подтверждения телефона.
         *
         * @param contact контакт пользователя.
         * @param contactUuid UUID контакта пользователя.
         * @param type тип контакта.
         * @param config параметры запроса кода.
         *
         * @return созданный фрагмент.
         */
        fun create(
            contact: String,
            contactUuid: String,
            type: LoginContactType,
            config: RequestCodeConfig,
        ): ContactConfirmationFragment {
            // The config goes under a literal key that is not declared in the companion object and
            // is not read back anywhere in this class.
            return ContactConfirmationFragment().apply {
                // The type is stored as an enum value, which bundleOf keeps as a Serializable.
                arguments = bundleOf(
                    USER_CONTACT_UUID to contactUuid,
                    USER_CONTACT to contact,
                    USER_CONTACT_TYPE to type,
                    "REQUEST_CODE_CONFIG" to config,
                )
            }
        }
    }

    /**
     * Тип контакта пользователя.
     */
    val contactType: LoginContactType by BundleExtractorDelegate { fragment: Fragment ->
        // Значение из аргументов, иначе значение по умолчанию; при несовпадении типа - ошибка.
        val value = fragment.arguments?.get(USER_CONTACT_TYPE) ?: LoginContactType.MOBILE_PHONE
        // With no arguments or no entry the value is MOBILE_PHONE; an entry of any other class
        // fails with ClassCastException on first read rather than when the fragment is created.
        if (value !is LoginContactType) {
            throw ClassCastException("Property $USER_CONTACT_TYPE has different class screen")
        }
        value
    }

    /**
     * UUID контакта пользователя.
     */
    val contactUuid: String by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(USER_CONTACT_UUID) ?: ""
        // A missing uuid becomes an empty string rather than null, so create(contactUuid = "") and
        // an absent key both read back as "".
        if (value !is String) {
            throw ClassCastException("Property $USER_CONTACT_UUID has different class screen")
        }
        value
    }

    /**
     * Контакт пользователя.
     */
    val contact: String by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(USER_CONTACT) ?: ""
        // Same rule as for contactUuid: a missing contact reads as "", and a non-String entry
        // throws on first access.
        if (value !is String) {
            throw ClassCastException("Property $USER_CONTACT has different class screen")
        }
        value
    }

}
