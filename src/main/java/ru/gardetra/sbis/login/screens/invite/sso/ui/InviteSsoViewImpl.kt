package ru.gardetra.sbis.login.screens.invite.sso.ui

import android.content.Context
import android.view.View

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.databinding.AuthInviteSsoFragmentBinding
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.setup

/**
 * Отвечает за отображение UI фичи запуска приглашенного SSO и прием пользовательских событий.
 *
 * @param binding UI-элементы фичи.
 * @param params объект с параметрами входа.
 * @param uiConfig конфигурация UI.
 */
internal class InviteSsoViewImpl(
    binding: AuthInviteSsoFragmentBinding,
    private val params: InviteParams,
    uiConfig: GeneralAuthUiConfig
) : BaseMviView<Unit, InviteSsoView.Event>(), InviteSsoView {

    init {
        // The root view's context serves both the gradient and the hint strings.
        val context = binding.root.context
        // When the gradient is disabled, the layout's own background is left unchanged.
        if (uiConfig.isGradientEnabled) {
            // Градиент.
            binding.authGradient.background = SbisLinearGradientDrawable.createBrandGradient(context)
        }

        // Контейнер авторизации.
        binding.authHeader.setup(params)
        // Убрать отступ снизу.
        binding.authHeader.authSpaceBottom.visibility = View.GONE
        // Вывод информации по случаю SSO.
        binding.authSsoCaseMessage.text = defineSsoCaseHint(context)
        // Обработчик нажатия кнопки авторизации.
        binding.authButton.setOnClickListener { dispatch(InviteSsoView.Event.OnAuthClicked) }
    }

    //region Utils
    /**
     * Определить, какое сообщение нужно показать на основе случая SSO.
     * - Если телефон приглашенного задан, отобразить именно его.
     * - Иначе вывести общее сообщение.
     *
     * @param ctx контекст.
     */
    private fun defineSsoCaseHint(ctx: Context): CharSequence {
        // Информация о SSO приглашении.
        val phone = params.ssoInfo!!.phoneNumber
        // ssoInfo must be set before this view is built, because the read above throws on null. A
        // null or whitespace-only phone gets the general hint; otherwise the phone is inserted
        // into the formatted hint.
        return if (phone.isNullOrBlank())
            ctx.getString(R.string.auth_invite_sso_hint)
        else
            ctx.getString(R.string.auth_invite_sso_phone_hint, phone)
    }
    //endregion
}
