/*
 * Holds the access rights of one attachment folder as a StateFlow that starts at EMPTY. refresh
 * stores the params, cancels any earlier load, and then either fetches the folder's access right
 * on a background dispatcher or resets the rights to EMPTY. Separately, init subscribes to
 * rights-refresh events and applies one only when its AttachId matches the current entityId. Both
 * paths go through updateRightsType, which maps an access right to a list rights level.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.AccessRightType
import ru.gardetra.sbis.attachments.generated.RightDataRefreshedCallback
import ru.gardetra.sbis.attachments.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Класс внутри модуля для получения актуального значения [AttachmentListRightsType] для списка вложений при инициализации.
 *
 */
class DefAttachmentListRightsTypeProvider(
    private val rightsApi: DependencyProvider<RightsApi>
) : ViewModel(), AttachmentListRightsTypeProvider<DefAttachmentListParams> {

    /**
     * Params of the latest refresh call; the event callback reads them to filter events by folder.
     */
    private var listParams: DefAttachmentListParams? = null
    /**
     * Assigned on the main thread once subscribing finishes, and dropped in onCleared.
     */
    private var subscription: Subscription? = null
    /**
     * Only the newest load may publish a result; refresh cancels the previous one.
     */
    private var refreshJob: Job? = null

    private val _rightsType: MutableStateFlow<AttachmentListRightsType> = MutableStateFlow(AttachmentListRightsType.EMPTY)
    override val rightsType: StateFlow<AttachmentListRightsType>
        get() = _rightsType

    init {
        viewModelScope.launch(Dispatchers.Default) {
            val newSubscription = rightsApi.get().rightDataRefreshed()
                .subscribe(object : RightDataRefreshedCallback() {
                    override fun onEvent(payload: HashMap<String, String>) {
                        // Events without an AttachId are ignored.
                        val attachId = payload["AttachId"] ?: return
                        // Обновляем, только при изменении папки, для которой сейчас запрошены права.
                        if (listParams?.entityId.toString() == attachId) {
                            // The value is parsed as an ordinal into AccessRightType.values(), so
                            // "1" picks the second constant; non-numeric or out-of-range values
                            // give null and the event is dropped.
                            payload["AccessRightType"]?.toIntOrNull()?.let(AccessRightType.values()::getOrNull)
                                ?.let(::updateRightsType)
                        }
                    }
                })
            withContext(Dispatchers.Main) {
                subscription = newSubscription
            }
        }
    }

    /**
     * Обновляет объект [AttachmentListRightsType] в зависимости от полученного типа правил [accessRightType].
     *
     * @param accessRightType тип прав на спиок вложений.
     */
    private fun updateRightsType(accessRightType: AccessRightType) {
        // The when must cover every AccessRightType, so a new constant must be mapped here before
        // the code compiles.
        _rightsType.value = when (accessRightType) {
            AccessRightType.FORBID -> AttachmentListRightsType.EMPTY
            AccessRightType.READ -> AttachmentListRightsType.CAN_READ
            AccessRightType.WRITE,
            AccessRightType.WRITE_PLUS,
            AccessRightType.FULL,
            AccessRightType.ADMIN_COMMON_DOCS -> AttachmentListRightsType.CAN_WRITE
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscription = null
    }

    override suspend fun refresh(params: DefAttachmentListParams?) {
        listParams = params
        // Cancelling first stops a slower earlier load from overwriting the rights of the newly
        // requested folder.
        refreshJob?.cancel()
        if (params != null) {
            refreshJob = viewModelScope.launch(Dispatchers.Default) {
                val accessRightType = rightsApi.get().getFolderAccessRight(params.entityId)
                // If refresh ran again while the request was in flight, this throws and the stale
                // result is never published.
                ensureActive()
                updateRightsType(accessRightType = accessRightType)
            }
        } else {
            // Without params there is no folder, so the rights are cleared at once.
            _rightsType.value = AttachmentListRightsType.EMPTY
        }
    }
}
