/*
 * Turns one profile load result into store effects when the object is invoked as a function. On
 * success it derives a credential-change UI model and a toolbar icon from the configuration, then
 * dispatches a ProvideMyProfile message to the executor before publishing a ProvideMyProfile label
 * with the profile's id, name, department, photo URL and dark theme flag. A network error
 * publishes an error notification label with the no-network string. Any other error is only logged
 * as a warning and sends nothing to the executor.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileLoadedResult
import ru.gardetra.sbis.my_profile.features.profile.store.intent.createErrorNotificationLabel
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

import timber.log.Timber

/**
 * Вспомогательный класс для передачи лэйблов и экшенов, связанных с обработкой результата загрузки информации о
 * текущем пользователе.
 *
 * @property result        результат загрузки информации о текущем пользователе.
 * @property executor      исполнитель с логикой профиля.
 * @property configuration конфиг с набором параметров поведения модуля.
 * @property resourceProvider поставщик ресурсов.
 */
internal class ProfileLoadedNotification(
    private val result: ProfileLoadedResult,
    private val executor: Executor,
    private val configuration: ProfileConfiguration,
    private val resourceProvider: ResourceProvider
) : () -> Unit {
    override fun invoke() {
        when (result) {
            is ProfileLoadedResult.SuccessLoaded -> {
                val profile = result.profile
                // Whether credentials can be changed is decided by the configuration for the
                // profile's isPhysic flag.
                val canUserChangeCredentialsUiModel = configuration.canUserChangeCredentials(profile.isPhysic)
                // The icon is chosen from the configuration together with the profile's isPhysic
                // and canEditPhoto flags.
                val currentIcon = ToolbarAdditionalActionType.currentIcon(
                    configuration,
                    profile.isPhysic,
                    profile.canEditPhoto
                )
                val fromRefresh = result.fromRefresh

                executor.dispatchMessage(
                    Message.ProvideMyProfile(
                        profile,
                        configuration,
                        canUserChangeCredentialsUiModel,
                        currentIcon,
                        fromRefresh
                    )
                )
                executor.publishLabel(
                    ProfileStore.Label.ProvideMyProfile(
                        profile.personId,
                        profile.name,
                        profile.department,
                        profile.photoUrl,
                        profile.isDarkTheme
                    )
                )
            }
            is ProfileLoadedResult.NetworkError -> executor.publishLabel(createErrorNotificationLabel(UiText.StringResource(R.string.common_no_network_available_check_connection)))
            is ProfileLoadedResult.OtherError -> {
                // The error text is resolved through the context of resourceProvider and only
                // logged, so the user gets no label for this case.
                Timber.w(result.uiText.asString(resourceProvider.mContext))
            }
        }
    }
}
