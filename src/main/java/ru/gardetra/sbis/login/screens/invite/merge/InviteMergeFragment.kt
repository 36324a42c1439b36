package ru.gardetra.sbis.login.screens.invite.merge

import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthInviteMergeFragmentBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeParams
import ru.gardetra.sbis.login.screens.invite.merge.di.InviteMergeAssistedFactory
import ru.gardetra.sbis.login.screens.invite.merge.di.mergeParamsKeySpec
import ru.gardetra.sbis.login.screens.invite.merge.ui.InviteMergeViewImpl

/**
 * Фрагмент для отображения окна с выбором аккаунта клиента, к которому будет прикреплён привязываемый аккаунт.
 */
internal class InviteMergeFragment : Fragment(R.layout.auth_invite_merge_fragment) {

    /**
     * Конфигуратор модуля авторизации и регистрации.
     */
    @Inject
    lateinit var authConfig: AuthConfig

    /**
     * Фабрика для создания контроллеров для экрана.
     */
    @Inject
    lateinit var controllerFactory: InviteMergeAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lateinit fields below are read; reading authConfig or
        // controllerFactory first would throw UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)

        // The view factory receives the fragment's root view and binds it to the generated layout
        // binding.
        controllerFactory.inject(this) {
            InviteMergeViewImpl(
                binding = AuthInviteMergeFragmentBinding.bind(it),
                uiConfig = authConfig.uiConfig
            )
        }
    }

    companion object {
        /**
         * Создание нового фрагмента.
         *
         * @param params входные параметры окна выбора пользователя (на вход поддерживают только регистрации по приглашению)
         *
         * @return фрагмент.
         */
        fun create(params: InviteMergeParams): InviteMergeFragment =
            InviteMergeFragment().apply {
                // The module reads these params back through requireArguments(), so the fragment
                // must be built with create() rather than its constructor.
                arguments = Bundle().apply { putKeySpec(mergeParamsKeySpec, params) }
            }
    }
}
