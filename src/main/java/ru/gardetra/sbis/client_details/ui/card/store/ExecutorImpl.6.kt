package ru.gardetra.sbis.client_details.ui.card.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.card.model.ClientDraft
import ru.gardetra.sbis.client_details.ui.card.model.ClientField
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore.Label
import ru.gardetra.sbis.client_details.ui.card.store.Message.SetPhotoVariant
import ru.gardetra.sbis.client_details.ui.card.store.Message.ToEditMode
import ru.gardetra.sbis.client_details.ui.card.store.Message.UpdateClientName
import ru.gardetra.sbis.client_details.ui.card.store.Message.UpdateResponsible
import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.clients_analytics.ClientStatisticEvent
import ru.gardetra.sbis.clients_analytics.StatisticsUtil
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_decl.Warning.TextRes
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.PhotoVariant
import ru.gardetra.sbis.clients_feature.data.ClientName
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_views.Utils
import ru.gardetra.sbis.clients_views.validation.DateMoreThanMinRule
import ru.gardetra.sbis.clients_views.validation.DateNotInFutureRule
import ru.gardetra.sbis.clients_views.validation.DateTextCorrectRule
import ru.gardetra.sbis.clients_views.validation.ValidatorBuilder
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import timber.log.Timber

internal class ExecutorImpl(
    private val uriWrapper: UriWrapper,
    private val clientServiceRepository: ClientServiceRepository,
    private val subscriptionAggregator: SubscriptionAggregator,
) : CoroutineExecutor<ClientCardStore.Intent, Action, ClientCardStore.State, Message, ClientCardStore.Label>() {

    private fun updatePersonName(
        getState: () -> ClientCardStore.State,
        transform: ClientName.Fio.() -> ClientName.Fio,
    ) {
        with(getState()) {
            // Nothing is updated when the name field is missing or is not a Fio.
            val oldName = draft?.get(ClientField.Name) as? ClientName.Fio
            if (oldName != null) {
                val newName = oldName.transform()
                dispatch(UpdateClientName(newName))
                // For an individual entrepreneur the legal name also follows the edited person
                // name.
                if (clientModel?.type == ClientType.INDIVIDUAL_ENTREPRENEUR) {
                    sendEditLegalName(newName)
                }
            }
        }
    }

    /**
     * Обновление фото клиента
     */
    private fun updatePhoto(
        item: SbisPickedItem.LocalFile,
        getState: () -> ClientCardStore.State,
    ) {
        // If the picked URI cannot be resolved to a file, the method returns without changing the
        // mode.
        val file = uriWrapper.getFileByUriString(item.uri) ?: return
        // The card switches to edit mode before the upload starts and stays there even if the
        // upload fails.
        dispatch(ToEditMode)
        scope.launch {
            val result = try {
                // Base64 encoding is done on Dispatchers.Default so the caller's dispatcher is not
                // blocked by image processing.
                val imageBase64 = withContext(Dispatchers.Default) { file.imageBase64 }
                val clientModel = getState().clientModel
                // A missing id throws IllegalArgumentException, which the Throwable branch
                // catches: the error is only logged and the photo stays unchanged.
                requireNotNull(clientModel?.id) { "clientModel is null" }.also {
                    // The same encoded image is passed for both image arguments.
                    clientServiceRepository.loadPersonPhoto(it, file.name, imageBase64, imageBase64)
                }
                Result.success(imageBase64)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.apply {
                if (isSuccess) {
                    dispatch(SetPhotoVariant(PhotoVariant.Base64(getOrThrow())))
                    StatisticsUtil.sendAnalytics(ClientStatisticEvent.PersonPhotoChanged)
                }
                exceptionOrNull()?.let { error ->
                    Timber.e(error)
                }
            }
        }
    }

    /**
     * Обновление ответственного за клиента
     */
    internal fun updateResponsible(model: ResponsibleModel) {
        // Edit mode is set before the new responsible person is applied.
        dispatch(ToEditMode)
        dispatch(UpdateResponsible(model))
    }

    /**
     * Валидация [Client]
     * @param draft [ClientDraft]
     * @return признак прохождения валидации
     */
    private fun validateClient(draft: ClientDraft): Boolean {
        // Only persons are checked; every other client type passes validation.
        if (draft.current !is Client.Person) {
            return true
        }

        val birthDateText = draft[ClientField.BirthDateText]
        // The date is parsed once and shared by the two range rules that follow.
        val birthDate = Utils.parseDate(birthDateText)
        return ValidatorBuilder()
            .addValidation({ birthDateText }, DateTextCorrectRule()) {
                publish(Label.ShowWarning(TextRes(R.string.client_details_wrong_birthdate_incorrect)))
            }
            .addValidation({ birthDate }, DateNotInFutureRule()) {
                publish(Label.ShowWarning(TextRes(R.string.client_details_wrong_birthdate_after_today)))
            }
            .addValidation({ birthDate }, DateMoreThanMinRule()) {
                publish(Label.ShowWarning(TextRes(R.string.client_details_wrong_birthdate_incorrect)))
            }
            .build()
            .validate()
    }

    /**
     * Функция для очистки от подписок
     */
    override fun dispose() {
        // The executor's own cleanup runs first, then the subscriptions and transitions are
        // released.
        super.dispose()
        subscriptionAggregator.dispose()
        transitionsCoordinator.dispose()
    }

    /**
     * Центральная часть Executor'а. Необходима для выполнения [Action]
     * @param action Экшен для исполнения
     * @param getState функция для получения состояния модели из стейт менеджера
     */
    override fun executeAction(action: Action, getState: () -> ClientCardStore.State) {
        when (action) {
            is Action.Init -> initialize(action.clientScreenMode, getState)
            is Action.DeleteClient -> {
                // The client is read once before the launch, so the deletion uses the id and type
                // from that snapshot.
                val client = getState().clientModel
                if (client == null) {
                    return
                }
                // Runs on the main dispatcher, so the labels published below reach the view on the
                // main thread.
                scope.launch(Dispatchers.Main) {
                    val result = try {
                        Result.success(clientServiceRepository.deleteClient(client.id, client.type))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.apply {
                        if (isSuccess) {
                            // Only a true result closes the screen; false and an exception both
                            // show the same warning.
                            if (getOrThrow()) {
                                StatisticsUtil.sendAnalytics(ClientStatisticEvent.ClientDeleted(client.type))
                                publish(Label.CloseScreen)
                            } else {
                                publish(Label.ShowWarning(TextRes(R.string.client_details_warning_delete_client)))
                            }
                        }
                        if (exceptionOrNull() != null) {
                            publish(Label.ShowWarning(TextRes(R.string.client_details_warning_delete_client)))
                        }
                    }
                }
            }
            is Action.LoadContent -> loadContent(action, getState)
            Action.SaveChanges -> saveChanges(getState)
            is Action.AttachClientToFolders -> {
                val foldersSelectionResult = action.foldersSelectionResult
                scope.launch {
                    attachClientToFolders(
                        clientId = foldersSelectionResult.clientId,
                        newFolders = foldersSelectionResult.folderIds,
                        reason = foldersSelectionResult.reason,
                    )
                }
            }
        }
    }

    private companion object
}
