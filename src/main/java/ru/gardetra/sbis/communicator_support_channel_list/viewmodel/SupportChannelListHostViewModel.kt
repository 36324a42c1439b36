package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig
import ru.gardetra.sbis.communicator_support_channel_list.feature.controllerSupportChatsType
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportChannelCollectionInteractor
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportChannelCollectionInteractorFactory
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportRegistryModePreloader
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SabyGetConfig
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFeatureContract
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory
import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel
import ru.gardetra.sbis.consultations.generated.SupportRegistryData
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Вью-модель хоста реестра каналов поддержки: по режиму реестра решает, что открыть
 * (список каналов, список консультаций или переписку), и передаёт фрагментам события навигации.
 *
 * @property config конфигурация реестра
 * @property isTablet открыт ли реестр на планшете
 * @param sourceId источник консультаций, с которым открыт реестр
 * @property conversationId переписка, которую нужно открыть на старте
 * @property registryModePreloader загрузчик режима основного реестра
 * @property supportRequestsListFeature фича списка консультаций
 */
class SupportChannelListHostViewModel @AssistedInject constructor(
    @Assisted internal val config: SupportComponentConfig,
    @Assisted internal val isTablet: Boolean,
    @Assisted("sourceId") private val sourceId: UUID?,
    @Assisted("conversationId") internal val conversationId: UUID?,
    supportChatsCollectionInteractorFactory: SupportChannelCollectionInteractorFactory,
    internal val registryModePreloader: SupportRegistryModePreloader,
    internal val supportRequestsListFeature: SupportConsultationListFragmentFactory
) : ViewModel() {

    internal val supportChatsCollectionInteractor: SupportChannelCollectionInteractor =
        supportChatsCollectionInteractorFactory.create(config.controllerSupportChatsType())

    /** Каналы, выбранные в списке каналов. */
    internal val onChannelSelectedInMaster = MutableSharedFlow<SupportChatsViewModel>()

    private val startConversation = MutableSharedFlow<UUID>()
    private val createConsultationEvents = MutableSharedFlow<UUID>()
    private val activeConsultationList = MutableStateFlow<SupportConsultationListFeatureContract?>(null)
    private var activeSourceId: UUID? = sourceId

    private val selectedChannelIds: Flow<UUID> = onChannelSelectedInMaster.map { it.id }

    /** Данные реестров выбранных каналов. */
    private val selectedChannelRegistry: Flow<SupportRegistryData> = RegistryDataFlow(selectedChannelIds, this)

    /** Режим основного реестра. */
    private val mainRegistry: Flow<SupportRegistryData> = flow {
        emit(registryModePreloader.getOrLoad(config.controllerSupportChatsType()))
    }

    /** Переписки, которые нужно открыть в детальной части. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val openConversationInDetail: Flow<OpenConversationAction> = merge(
        OpenChannelActionFlow(
            ConsultationIdFlow(RegistryMessagesFlow(MessagesRegistryFlow(selectedChannelRegistry))),
            this
        ),
        OpenConsultationActionFlow(
            activeConsultationList.filterNotNull().flatMapLatest { it.selectedConsultation() }
        ),
        OpenStartActionFlow(startConversation)
    )

    /** Списки консультаций каналов, выбранных в списке каналов. */
    val openConsultationsFragmentFromChannel: Flow<() -> Fragment> = OpenConsultationsActionFlow(
        ConsultationsRegistryFlow(selectedChannelRegistry).map { data ->
            val channelSourceId = data.fieldSupportRegistryDataConsultations.sourceId
            activeSourceId = channelSourceId
            val contract = supportRequestsListFeature.getSupportRequestsListFeatureContract(
                channelSourceId,
                data.fieldSupportRegistryDataConsultations,
                sabyGetConfig = sabyGetConfig()
            )
            // Выбор консультации в открытом списке открывает её переписку.
            setActiveConsultationList(contract)
            channelSourceId to contract
        }
    )

    /** Список консультаций основного реестра, который открывается на старте. */
    val consultationList: Flow<Pair<UUID, SupportConsultationListFeatureContract>> = flow {
        val data = mainRegistry.map { data ->
            (sourceId ?: data.takeIf { it.isOfType(SupportRegistryData.supportRegistryDataConsultations) }
                ?.fieldSupportRegistryDataConsultations?.sourceId)?.let { it to data }
        }.filterNotNull()
        BrandRegistryFlow(data, this@SupportChannelListHostViewModel).collect(
            SupportChannelListHostViewModelSpecialMap7Collector<Any?>(
                { pair ->
                    activeSourceId = pair.first
                    emit(pair.first to pair.second as SupportConsultationListFeatureContract)
                },
                this@SupportChannelListHostViewModel
            )
        )
    }

    /** Режим основного реестра, в котором показывается список каналов. */
    val channelsRegistry: Flow<SupportRegistryData> = SabyGetRegistryFlow(mainRegistry, this)

    /** Источники, в которых создаётся консультация. */
    val createConsultation: Flow<UUID> = createConsultationEvents

    /** Содержимое заглушки реестра; null - заглушка скрыта. */
    val showViewStub: Flow<StubViewContent?> = ViewStubContentFlow(mainRegistry, this)

    /** Нужен ли отступ под нижнюю навигационную панель. */
    val shouldShowNavPadding: StateFlow<Boolean> = NavPaddingFlow(mainRegistry.map { sourceId }, this)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Первичная инициализация: открыть переписку, с которой открыт реестр, а если её нет и основной
     * реестр - одна переписка, то её.
     */
    suspend fun initViewModel() {
        conversationId?.let { return startConversation.emit(it) }
        ConsultationIdFlow(RegistryMessagesFlow(MessagesRegistryFlow(mainRegistry))).collect { startConversation.emit(it) }
    }

    /**
     * Открывается ли на старте список консультаций основного реестра.
     */
    suspend fun isOpenConsultationListOnStart(): Boolean {
        val storedType = registryModePreloader.getOrLoad(config.controllerSupportChatsType()).storedType
        return storedType == 2 || storedType == 0 && config.let { it is SupportComponentConfig.SabyGet && it.isBrand }
    }

    /**
     * Нужна ли кнопка создания консультации в источнике [sourceId] реестра SabyGet.
     */
    suspend fun needShowCreationButtonInSabyGet(sourceId: UUID?): Boolean =
        sourceId != null && supportChatsCollectionInteractor.getRegistryMode(sourceId).storedType != 1

    /** Запомнить список консультаций, выбор в котором открывает переписку. */
    fun setActiveConsultationList(contract: SupportConsultationListFeatureContract) {
        activeConsultationList.value = contract
    }

    /** Создать консультацию в текущем источнике. */
    suspend fun createConsultation() {
        activeSourceId?.let { createConsultationEvents.emit(it) }
    }

    private fun sabyGetConfig(): SabyGetConfig? =
        (config as? SupportComponentConfig.SabyGet)?.let { SabyGetConfig(it.isBrand, it.salePoint, it.hasAccordion) }
}
