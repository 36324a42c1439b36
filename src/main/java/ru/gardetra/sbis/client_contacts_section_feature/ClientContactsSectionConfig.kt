package ru.gardetra.sbis.client_contacts_section_feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * Конфиг для [ClientContactsSectionView].
 *
 * @param readOnly Режим только для чтения.
 * @param isAddContactButtonVisible Признак видимости кнопки для добавления контакта.
 * @param isSwipeToDeleteEnabled Признак для возможности удалить данные контакта по свайпу.
 * @param deletesContactData Признак удаления контакта вместе с его данными.
 * @param isClientVisible Признак видимости блока с клиентом.
 * @param canChangeClient Признак возможности сменить клиента.
 * @param canRemoveClient Признак возможности удалить клиента.
 * @param canSelectContactFromDirectory Признак возможности выбрать контакт из справочника.
 * @param availableContactTypes Доступные для создания типы контактов.
 * @param contactPermissions Разрешения для значений контактов.
 * @param updatesContactsFromCrm Признак обновления контактов из црм.
 * @param clientSelectionUseCase Сценарий для сбора статистики выбора клиента.
 * @param contactIconClickAction Действие для иконки контакта при клике.
 * @param isNameUnderlineHidden Признак видимости подчеркивания имени и должности.
 * @param areReadOnlyFieldUnderlinesHidden Признак, скрывающий линии у readonly полей.
 */
@Parcelize
data class ClientContactsSectionConfig(
    val readOnly: Boolean = false,
    val isAddContactButtonVisible: Boolean = false,
    val isSwipeToDeleteEnabled: Boolean = false,
    val deletesContactData: Boolean = false,
    val isClientVisible: Boolean = true,
    val canChangeClient: Boolean = true,
    val canRemoveClient: Boolean = true,
    val canSelectContactFromDirectory: Boolean = true,
    val availableContactTypes: List<ContactType> = emptyList(),
    val contactPermissions: SectionContactPermissions = SectionContactPermissions(),
    val updatesContactsFromCrm: Boolean = true,
    val clientSelectionUseCase: SelectionStatisticUseCase = SelectionStatisticUseCase.UNKNOWN,
    val contactIconClickAction: ContactIconClickAction = ContactIconClickAction.ChangeType,
    val isNameUnderlineHidden: Boolean = false,
    val areReadOnlyFieldUnderlinesHidden: Boolean = false
) : Parcelable
