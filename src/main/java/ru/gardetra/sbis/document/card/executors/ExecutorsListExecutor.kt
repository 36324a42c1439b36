/*
 * Loads the participants linked to a document, filters them by the current search text and turns
 * them into list items in response to MVI intents. The start action triggers a load. A search
 * change dispatches the new query and then reloads, so the filter reads the query from the state.
 * The load runs on the IO dispatcher in a flow collected in the executor scope, and only the
 * newest load job is kept. Results become an items message and failures become an error label;
 * closing and profile intents become labels.
 */
package ru.gardetra.sbis.document.card.executors

import androidx.annotation.Px

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.document.card.executors.items.ExecutorItem
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * Обработчик действий окна со списком участников.
 */
internal class ExecutorsListExecutor(
    private val provideController: () -> MobileDocflow,
    private val documentExtId: String,
    @Px private val photoSize: Int,
    private val defaultErrorMessage: String
) : CoroutineExecutor<ExecutorsListIntent, ExecutorsListAction, ExecutorsListState, ExecutorsListMessage, ExecutorsListLabel>() {

    /**
     * Holds the running load so that the next UpdateData can cancel it. Without this, an older and
     * slower load could dispatch its items after a newer one.
     */
    private var loadJob: Job? = null

    //region Utils

    private fun String.containsIgnoreRegister(value: String): Boolean =
        uppercase(Locale.ROOT).contains(value.uppercase(Locale.ROOT))

    /**
     * Maps a face to person data for the avatar. The initials stub is present only when the face
     * carries a decoration.
     */
    private fun DocFace.preparePersonData(): PersonData =
        PersonData(
            uuid,
            url,
            personDecoration
                ?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
        )

    //endregion

    //region MVI

    override fun executeAction(action: ExecutorsListAction, getState: () -> ExecutorsListState) =
        when (action) {
            // Start is handled exactly like an explicit data refresh.
            ExecutorsListAction.SimpleStart -> executeIntent(ExecutorsListIntent.UpdateData)
        }

    override fun executeIntent(intent: ExecutorsListIntent, getState: () -> ExecutorsListState) {
        when (intent) {
            is ExecutorsListIntent.CloseFragment -> publish(ExecutorsListLabel.CloseFragment)
            is ExecutorsListIntent.UpdateData -> {
                // The loading flag is switched on before the previous job is cancelled. It is
                // switched off in onEach of the new load.
                dispatch(ExecutorsListMessage.UpdateLoadingStatus(true))
                loadJob?.cancel()
                loadJob = flow {
                    emit(
                        runCatching {
                            provideController()
                                .getLinkedFaces(documentExtId)
                                .filter { face ->
                                    val search = getState().search
                                    // Matching depends on the face type. People are matched by
                                    // first name or surname, and departments and contractors by
                                    // full name. Both sides are uppercased, so the search "iv"
                                    // matches the surname "Ivanov". An empty search matches every
                                    // face, because any string contains the empty string.
                                    when (face.type) {
                                        FaceType.PRIVATE_FACE,
                                        FaceType.DEAL_FACE -> {
                                            face.name.containsIgnoreRegister(search)
                                                    || face.surname.containsIgnoreRegister(search)
                                        }
                                        FaceType.DEPARTMENT,
                                        FaceType.CONTRACTOR -> {
                                            face.fullName.containsIgnoreRegister(search)
                                        }
                                    }
                                }
                                .map { face ->
                                    when (face.type) {
                                        // People show their full name, with the department as the
                                        // subtitle; a null department gives an empty subtitle.
                                        FaceType.PRIVATE_FACE,
                                        FaceType.DEAL_FACE -> ExecutorItem(
                                            face.preparePersonData(),
                                            face.fullName,
                                            face.department ?: ""
                                        )
                                        // A department avatar lists the head first and then the
                                        // members. The subtitle is the size in brackets, so 5
                                        // becomes "(5)"; a null or 0 size gives an empty subtitle.
                                        FaceType.DEPARTMENT -> ExecutorItem(
                                            DepartmentData(
                                                face.departmentUuid,
                                                (face.headFace + face.departmentFaces)
                                                    .map { person -> person.preparePersonData() }
                                            ),
                                            face.fullName,
                                            face.departmentSize
                                                ?.takeIf { size -> size != 0 }
                                                ?.let { size -> "($size)" }
                                                ?: ""
                                        )
                                        // Contractors display the short name, although the filter
                                        // matched against the full name.
                                        FaceType.CONTRACTOR -> ExecutorItem(
                                            CompanyData(face.uuid, face.url),
                                            face.shortName,
                                            ""
                                        )
                                    }
                                }
                        }
                    )
                }
                    .flowOn(Dispatchers.IO)
                    .onEach { result ->
                        val items = result.getOrNull()
                        // A Result holds either a value or an exception, so exactly one of the
                        // branches below runs.
                        val error = result.exceptionOrNull()
                        // Loading is switched off for both outcomes before the items or the error
                        // are sent.
                        dispatch(ExecutorsListMessage.UpdateLoadingStatus(false))
                        if (items != null && error == null) {
                            dispatch(ExecutorsListMessage.UpdateItems(items))
                        } else if (items == null && error != null) {
                            // The error text falls back from the localized message to the plain
                            // message, and then to the default text given at construction.
                            publish(
                                ExecutorsListLabel.ShowErrorMessage(
                                    error.localizedMessage
                                        ?: error.message
                                        ?: defaultErrorMessage
                                )
                            )
                        }
                    }
                    .launchIn(scope)
            }
            is ExecutorsListIntent.UpdateSearchQuery -> {
                // The query message is dispatched before the reload, so the filter sees the new
                // text through getState. The reload also cancels the load started for the previous
                // query.
                dispatch(ExecutorsListMessage.UpdateSearchQuery(intent.text))
                executeIntent(ExecutorsListIntent.UpdateData)
            }
            is ExecutorsListIntent.OpenPersonProfile ->
                publish(ExecutorsListLabel.OpenPersonProfile(intent.profileUuid))
        }
    }

    //endregion
}
