package ru.gardetra.sbis.disk.diskmain.list_component.service

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.Reusable
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.params.STUB_ENTITY_ID
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightType
import ru.gardetra.sbis.attachments_mobile.generated.RightDataRefreshedCallback
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.isKnowledgeBase
import ru.gardetra.sbis.disk.diskmain.list_component.params.isMyOrCompany
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Сервис по проеделению прав доступа к объекту.
 *
 */
internal class DiskListRightsTypeService @AssistedInject constructor(
    private val rightsApiProvider: DependencyProvider<RightsApi>
) : ViewModel(), AttachmentListRightsTypeProvider<DiskListParams> {

    /**
     * Write access is reported until the first refresh or matching event replaces it.
     */
    override val rightsType = MutableStateFlow(AttachmentListRightsType.CAN_WRITE)

    /**
     * Api получения прав доступа к объекту.
     */
    private val rightsApi: RightsApi by lazy {
        rightsApiProvider.get()
    }

    /**
     * Параметры контекста просмотра.
     */
    private var listParams: DiskListParams? = null

    /**
     * Подписка на событие перерасчета прав доступа.
     */
    private var subscription: Subscription? = null

    init {
        viewModelScope.launch(Dispatchers.Default) {
            val newSubscription = rightsApi.rightDataRefreshed().subscribe(object : RightDataRefreshedCallback() {
                override fun onEvent(eventParams: HashMap<String, String>) {
                    // Read once so the id check and the update use the same params even if refresh
                    // replaces them meanwhile.
                    val currentListParams = listParams
                    // When no params are set this becomes the string "null", so events are matched
                    // by comparing string forms of the ids.
                    val currentEntityId = currentListParams?.entityId.toString()

                    val eventEntityId = eventParams["AttachId"] ?: return
                    if (currentEntityId != eventEntityId) {
                        return
                    }

                    val eventRightsTypeInt = eventParams["AccessRightType"]?.toIntOrNull() ?: return
                    // The event carries the right as an ordinal into AccessRightType.entries; a
                    // non-numeric or out-of-range value drops the event instead of changing
                    // rights.
                    val eventRights = AccessRightType.entries.getOrNull(eventRightsTypeInt) ?: return

                    updateRightsType(currentListParams, eventRights)
                }
            })

            // The subscription is kept in a field so it lives with the view model; onCleared drops
            // the reference.
            withContext(Dispatchers.Main) {
                subscription = newSubscription
            }
        }
    }

    /**
     * Требуется ли расчитывать права доступа искусственно для данных параметров контекста просмотра.
     * Для некоторых случаев или контекстов просмотра права доступа рассчитывать не нужно, т.к. заранее известно,
     * что для них.
     */
    private fun isAccessCheckable(params: DiskListParams): Boolean {
        // Корень, отличный от базы знаний, "моих" или общих документов и избранного, не проверяется.
        if (params.root != null && !params.isKnowledgeBase && !params.isMyOrCompany && params.root?.cloudId != "favorites") {
            return false
        }

        // Для заменителя entityId права доступа не проверяются.
        val stubEntityFolderId = STUB_ENTITY_ID
        if (params.entityId == stubEntityFolderId) {
            return false
        }
        return true
    }

    override suspend fun refresh(params: DiskListParams?) {
        // Stored before any early return so refresh events are always matched against the latest
        // params, even null or empty ones.
        listParams = params

        // Пустой контекст просмотра => прав доступа нет
        if (params == null || params == DiskListParams.EMPTY) {
            updateRightsType(params, AccessRightType.FORBID)
            return
        }

        // Если расчитывать права доступа не нужно, отдаем права только на чтение.
        if (!isAccessCheckable(params)) {
            updateRightsType(params, AccessRightType.READ)
            return
        }

        // Получение права для конкретного объекта
        try {
            withContext(Dispatchers.Default) {
                val accessType = rightsApi.getFolderAccessRight(params.entityId)
                updateRightsType(params, accessType)
            }
        } catch (e: SbisException) {
            Timber.e("${e.message}, params - $params")
            updateRightsType(params, AccessRightType.FORBID)
        }
    }

    /**
     * Изменение прав доступа.
     */
    fun updateRightsType(params: DiskListParams?, rightsType: AccessRightType) {
        val newRightsType = when (rightsType) {
            AccessRightType.FORBID -> AttachmentListRightsType.EMPTY // нет доступа
            AccessRightType.READ -> AttachmentListRightsType.CAN_READ // только чтение
            AccessRightType.WRITE,
            AccessRightType.WRITE_PLUS,
            AccessRightType.FULL,
            AccessRightType.ADMIN_COMMON_DOCS -> { // только чтение для БЗ
                // Writing rights are lowered to CAN_READ_PLUS inside a knowledge base.
                if (params.isKnowledgeBase) {
                    AttachmentListRightsType.CAN_READ_PLUS
                } else {
                    AttachmentListRightsType.CAN_WRITE // чтение и запись
                }
            }
        }
        // StateFlow does not emit again when the mapped value equals the current one.
        this.rightsType.value = newRightsType
    }

    override fun onCleared() {
        super.onCleared()
        subscription = null
    }

    @AssistedFactory
    @Reusable
    interface Factory {
        fun create(): DiskListRightsTypeService
    }
}
