/*
 * Answers provider-binding queries, running each call inside the io wrapper. Bound state and
 * update events come from the user controller, and the binding link comes from the auth options
 * API. No state is kept between calls.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.data

import javax.inject.Inject
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.exception_utils.getIse
import ru.gardetra.sbis.crypto_operation.features.binding.base.BindingInteractor
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.profiles.generated.SocnetProviderName
import ru.gardetra.sbis.user_service.generated.SocnetUpdateEvent
import ru.gardetra.sbis.user_service.generated.UserExtController

/**
 * Интерактор для привязки к сервису
 */
internal class BindingInteractorImpl @Inject constructor(
    /**
     * Базовый функционал сервиса [AuthOptions] для работы с данными авторизации
     */
    private val authOptionsApi: AuthOptions,
    /**
     * Контроллер получения информации о пользователе [UserExtController]
     */
    private val userExtController: UserExtController,
) : BindingInteractor {

    override suspend fun checkIfBound(
        provider: SocnetProviderName,
    ): Boolean = io {
        val user = userExtController.getCurrentUser()
        // A missing current user or user id yields false without querying linked networks.
        val userId = user?.id ?: return@io false
        val socNetList = userExtController.getLinkedSocnetList(userId)
        // Provider names are compared ignoring case, so a linked entry named esia matches ESIA.
        socNetList.any { it.providerName.equals(provider.name, true) }
    }

    override suspend fun getBindingUrl(
        provider: SocnetProviderName,
    ): String = io {
        when (provider) {
            // Only ESIA is supported; any other provider throws the exception built by getIse.
            SocnetProviderName.ESIA -> authOptionsApi.getEsiaLinkUrl()
            else -> throw getIse("Привязка к сервису не поддерживается: provider=$provider")
        }
    }

    override suspend fun onSocnetEvents(): SocnetUpdateEvent = io {
        userExtController.socnetUpdate()
    }
}
