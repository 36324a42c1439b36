package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Стор экрана цели командировки.
 */
internal interface BusinessTripPurposeStore :
    Store<BusinessTripPurposeStore.Intent, BusinessTripPurposeStore.State, BusinessTripPurposeStore.Label> {

    /**
     * Состояние стора.
     *
     * @property hasPredefinedPurpose Имеет ли участник предзаданные цели командировки.
     * @property participant Информация о участнике.
     * @property purpose Цель командировки.
     * @property result Результат выполнения командировки.
     * @property predefinedPurposeId Идентификатор цели командировки.
     * @property showCustomPurpose Показывать ли редактируемое поле цели командировки.
     * @property positions Список должностей.
     * @property purposeList Список предзаданных целей командировки.
     */
    data class State(
        val hasPredefinedPurpose: Boolean = false,
        val participant: BtParticipantDtoUi? = null,
        val purpose: String? = null,
        val result: String? = null,
        val predefinedPurposeId: Long? = null,
        val showCustomPurpose: Boolean = false,
        val positions: List<PositionDto> = emptyList(),
        val purposeList: HashMap<Long, String>
    )

    /**
     * Возможные действия на странице.
     */
    sealed interface Intent {
        /**
         * Заранее подготовленные данные для инициализации.
         *
         * @property hasPredefinedPurpose Имеет ли участник предзаданные цели командировки.
         * @property participant Информация об участнике.
         * @property initialPurpose Цель командировки.
         * @property initialPredefinedPurposeId Идентификатор предзаданной цели командировки.
         */
        data class Init(
            val hasPredefinedPurpose: Boolean,
            val participant: BtParticipantDtoUi?,
            val initialPurpose: String?,
            val initialPredefinedPurposeId: Long?
        ) : Intent
        /**
         * Изменение результата выполнения командировки.
         *
         * @property result Результат выполнения командировки.
         */
        data class ParticipantResultChange(val result: String) : Intent
        /**
         * Изменение произвольной цели командировки.
         *
         * @property purpose Цель командировки.
         */
        data class CustomPurposeChange(val purpose: String) : Intent
        /**
         * Отображение последних должностей.
         *
         * @property anchorId айди элемента, к которому привязывается popup
         */
        data class ShowPositionsMenu(val anchorId: Int) : Intent
        /**
         * Отображение списка предзаданных целей команмдировки.
         */
        data object ShowPredefinedPurposesList : Intent
        /**
         * Выбор предзаданной цели командировки.
         *
         * @property predefinedPurposeId Идентификатор предзаданной цели командировки.
         * @property purpose Цель командировки.
         */
        data class PredefinedPurposeSelected(val predefinedPurposeId: Long?, val purpose: String?): Intent
        /**
         * Подтверждение выбора участника для командировки.
         */
        data object AcceptParticipant : Intent
    }

    /**
     * Возможные исполнения эффектов стора.
     */
    sealed interface Label {
        /**
         * Подтверждение выбора цели командировки.
         *
         * @property purpose Цель командировки.
         */
        data class AcceptDocumentPurpose(val purpose: String) : Label
        /**
         * Подтверждение выбора участника для командировки.
         *
         * @property participant Информация об участнике.
         */
        data class AcceptParticipant(val participant: BtParticipantDtoUi) : Label
        /**
         * Отображение последних должностей.
         *
         * @property anchorId id элемента, к которому привязывается popup
         * @property positions список элементов
         * @property selectedChainId id выбранной цепочки подписей
         * @property onPositionItemClick callback при нажатии на элемент
         */
        data class ShowPositionsMenu(
            val anchorId: Int,
            val positions: List<PositionDto>,
            val selectedChainId: Long,
            val onPositionItemClick: (PositionDto) -> Unit
        ) : Label
        /**
         * Отображение списка предзаданных целей команмдировки.
         * @property predefinedPurposeId Идентификатор предзаданной цели командировки.
         * @property purposeList Список предзаданных целей командировки.
         */
        data class ShowPredefinedPurposesList(val predefinedPurposeId: Long?, val purposeList: HashMap<Long, String>) : Label
    }
}
