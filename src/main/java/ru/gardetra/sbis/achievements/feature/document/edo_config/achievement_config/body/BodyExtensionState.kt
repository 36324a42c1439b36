package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body

import ru.gardetra.sbis.achievements.feature.document.domain.common.CommentInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.error.InputFieldValidationStatus
import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.Fund
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Состояние тела документа
 *
 * @property isEdit                             - признак о том, что документ открывается на редактировании, при этом это
 *                                                не гарантия, что документ сейчас можно редактировать. для редактирования
 *                                                еще нужно чтобы [canEdit] вернул true
 * @property canEdit                            - доступно ли редактирование документа
 * @property documentComment                    - комментарий к документу
 * @property fund                               - фонд, с которого награды
 * @property canSelectOtherFund                 - разрешен ли выбор другого фонда
 * @property kindId                             - вид фонда
 * @property oneRecipient                       - сотрудник, который единственный получатель награды
 * @property inputFieldsState                   - состояния полей ввода
 * @property hasRecipients                      - признак о том, что выбран хотя бы один получатель
 * @property hasOnlyOneRecipient                - признак о том, что получатель ровно один
 * @property buildEditScreen                    - следует ли строить макет на редактировании
 * @property showFundInShowScreen               - следует ли показывать фонд в макете на просмотре
 * @property showNoEmployeesStub                - следует ли показывать заглушку, отличную от общепринятой, если фонд
 *                                                задан, но сотрудник еще не выбран
 */
@ExcludeFromCoverageGenerated
internal data class BodyExtensionState(
    val isEdit: Boolean = false,
    val canEdit: Boolean = false,
    val documentComment: CommentInfo = CommentInfo("", ""),
    val fund: Fund? = null,
    val canSelectOtherFund: Boolean = false,
    val kindId: Long = 0L,
    val oneRecipient: Recipient? = null,
    val inputFieldsState: InputFieldValidationStatus = InputFieldValidationStatus(),
    val hasRecipients: Boolean = false,
    val hasOnlyOneRecipient: Boolean = false
) {

    /**
     * Edit layout only when the document is opened for editing and editing is allowed. Declared in
     * the class body, so it is recomputed on copy() but is not part of equals, hashCode or
     * toString.
     */
    val buildEditScreen = isEdit && canEdit
    /**
     * Never true together with buildEditScreen. For example, isEdit = true and canEdit = false
     * gives the view layout with the fund. isEdit = false gives the view layout without the fund.
     */
    val showFundInShowScreen = isEdit && !canEdit
    /**
     * Depends only on the fund, not on recipients. It is read only when building edit cells with
     * no recipients.
     */
    val showNoEmployeesStub = fund != null
}
