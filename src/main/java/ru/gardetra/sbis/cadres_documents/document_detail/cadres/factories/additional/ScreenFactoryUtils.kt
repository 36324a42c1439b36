package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional

import java.util.UUID
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CommonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.departmentCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/** Константа пробела */
private const val CHAR_SPACE = " "

/** Добавляет пробел к [StringBuilder] */
internal fun StringBuilder.appendSpace() = append(CHAR_SPACE)

/**
 * Возвращает условную ячейку с основной информацией о документе
 * @param resources класс резолвер ресурсов
 * @param commonInfo основная мета-информация по документу
 * @param date условная ячейка с датой и суммой
 * @param needShowAdditionalArrow необходимо ли отображать справа от даты стрелку, обозначающую раскрытие/закрытие карточки
 * @param arrowRotation угол поворота стрелки, обозначающей раскрытие/закрытия карточки. По умолчанию - 0
 * @param padding необходиме отступы условной ячейки
 * @param openOrCloseAction действие, вызываемое при нажатии на кнопку свернуть/развернуть
 * @param openProfile действие, вызываемое при нажатии на фото
 */
internal fun commonInfoCell(
    resources: ResourceProvider,
    commonInfo: AbstractCadresDocument.CommonInfo,
    date: DateWithMoneyCell? = null,
    needShowAdditionalArrow: Boolean = false,
    arrowRotation: Float = 0f,
    padding: Padding? = null,
    openOrCloseAction: () -> Unit = {},
    openProfile: (UUID) -> Unit = {}
): CommonInfoCell {
    val companyName = commonInfo.company
    val number = commonInfo.docNumber
    val onlyDate = commonInfo.docDate.getOnlyDate()
    // employeeInfo is null when personInfo is null. The date cell is passed only through
    // PersonInfo, so it is then not shown at all.
    val employeeInfo = commonInfo.personInfo?.let { personInfo ->
        val name = personInfo.fullName.lastName
        // The last name goes separately as name; fio holds first name and patronymic joined by one
        // space.
        val fio = "${personInfo.fullName.firstName}$CHAR_SPACE${personInfo.fullName.patronymicName}"
        val personData = with(personInfo) {
            PersonData(
                uuid = commonInfo.personUuid,
                photoUrl = photoUrl,
                initialsStubData = personDecoration?.let {
                    // Initials and colour from personDecoration take priority. Without it, the
                    // stub is built from the last and first name.
                    InitialsStubData(it.initials, it.backgroundColorHex)
                } ?: InitialsStubData.createByNameParts(fullName.lastName, fullName.firstName),
            )
        }
        val departmentCell = personInfo.departmentPathList?.let {
            // The department path is joined with "/", so ["Sales", "North"] becomes "Sales/North".
            // Zero padding is used because the cell sits inside the person block.
            departmentCell(resources, it.joinToString(separator = "/"), needPaddingForPhoto = true, Padding(0, 0, 0, 0))
        }
        // The position cell exists only when a position is set, and it is limited to two lines.
        val positionCell = personInfo.position?.let {
            TextCell(
                text = it,
                textColor = CellConfig.TEXT_COLOR_GRAY,
                textSize = CellConfig.TEXT_SIZE_14,
                maxLineCount = 2,
                padding = Padding(0, 0, 0, 0)
            )
        }
        CommonInfoCell.PersonInfo(name, fio, personData, departmentCell, positionCell, date)
    }
    // A null padding falls back to the default Padding().
    val padding = padding ?: Padding()
    return CommonInfoCell(
        company = companyName,
        docNumber = number,
        docDate = onlyDate,
        personInfo = employeeInfo,
        padding = padding,
        needShowAdditionalArrow = needShowAdditionalArrow,
        arrowRotation = arrowRotation,
        arrowClickListener = openOrCloseAction,
        photoClickListener = openProfile
    )
}
