/*
 * Holds the observable state behind the login and password fields on the entry screen. This covers
 * validation statuses, read-only and progress flags, and link texts and actions. String resources
 * are resolved once through lazy properties. The password link text depends on whether the auth
 * config allows password recovery.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.di.AuthConfig

/**
 * Реализация интерфейса [EntryFieldsDelegate].
 *
 * @param provider провайдер ресурсов для получения строковых меток и иконок
 * @param config   интерфейс API конфигурации процесса авторизации
 *
 * @see EntryFieldsDelegate
 */
internal class EntryFieldsDelegateImpl(
    provider: ResourceProvider,
    config: AuthConfig
) : EntryFieldsDelegate {

    /**
     * This status is the starting value of both the login and password validation fields, so both
     * fields begin in the same neutral state.
     */
    override val defaultStatus = ValidationStatus.Default(" ")

    /**
     * ObservableBoolean starts as false, so the fields are editable and the splash is hidden until
     * someone sets these.
     */
    override val fieldsReadOnly = ObservableBoolean()

    override val progressSplashVisible = ObservableBoolean()

    override val loginValidationStatus = ObservableField<ValidationStatus>(defaultStatus)

    /**
     * This lazy is forced during construction, because loginLinkText below reads qrIcon in its
     * initializer. It is therefore declared before loginLinkText.
     */
    override val qrIcon by lazy { provider.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_qr) }

    override val getCodeText by lazy { provider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_get_code) }

    override val recoveryText by lazy { provider.getString(ru.gardetra.sbis.login.R.string.auth_forgot_password) }

    override val loginFontIconLink = ObservableBoolean()

    /**
     * The login link starts out showing the QR icon string.
     */
    override val loginLinkText = ObservableString(qrIcon)

    /**
     * This is a no-op click handler, so tapping the login link does nothing here.
     */
    override val loginLinkAction: (View) -> Unit = {}

    override val passValidationStatus = ObservableField<ValidationStatus>(defaultStatus)

    /**
     * When recovery is allowed, the password link shows the recovery text, which forces
     * recoveryText while the object is built. Otherwise the link text is blank.
     */
    override val passwordLinkText = ObservableString(
        if (config.recoveryAllowed) {
            recoveryText
        } else ""
    )

    /**
     * Like the login link, recovery clicks are ignored here.
     */
    override val passRecoveryLinkAction: (View) -> Unit = {}
}
