/*
 * Builds the header cell of a vacation document from the editor's observable state. Most fields
 * are ObservableFields seeded once from commonInfo and then re-set by their own callback on
 * commonInfo. The position text and its color depend on isReadOnly, commonInfo and
 * selectPositionInfo, and are recomputed whenever any of these changes. A click on the position
 * opens a selector through the actions handler. The chosen position is written back into
 * selectPositionInfo, which fires the position callbacks, and then the vacation is recalculated.
 * The shown code removes none of the callbacks it adds, so they stay attached to the editor's
 * observables.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.SelectPositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.ShortPositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Создаёт ячейку заголовка документа отпуска.
 *
 * @param editor         редактор данных документа отпуска
 * @param actionsHandler обработчик действий над отпуском
 * @return настроенная ячейка
 */
internal fun HeaderCell(
    editor: BaseVacationEditor,
    actionsHandler: VacationActionsHandler
): HeaderCell {
    // Каждое поле ячейки заполняется из общей информации документа и обновляется при её изменении
    val typedSource = editor.commonInfo
    // Seeding happens only when commonInfo already holds a value; otherwise the field stays null
    // until the first change notification. A null organization is shown as an empty string.
    val organizationLiveData = ObservableField<String>()
    typedSource.get()?.let { organizationLiveData.set(it.header.organization ?: "") }
    typedSource.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The sender is the commonInfo field itself. A null value or a value that is not a
            // CommonInfo is ignored, so the last text set stays in place.
            val commonInfo: Any? = (sender as ObservableField<*>).get()
            if (commonInfo is CommonInfo) {
                organizationLiveData.set(commonInfo.header.organization ?: "")
            }
        }
    })

    val docNumberLiveData = ObservableField<String>()
    // The document number is set as is, without the empty-string fallback that the organization,
    // name and department fields use.
    typedSource.get()?.let { docNumberLiveData.set(it.header.docNumber) }
    typedSource.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val commonInfo: Any? = (sender as ObservableField<*>).get()
            if (commonInfo is CommonInfo) {
                docNumberLiveData.set(commonInfo.header.docNumber)
            }
        }
    })

    val docDateLiveData = ObservableField<String>()
    // The date goes through toDate and formatDateShort both at seeding and on every update, so the
    // field always holds formatted text rather than the raw value.
    typedSource.get()?.let { docDateLiveData.set(it.header.docDate.toDate().formatDateShort()) }
    typedSource.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val commonInfo: Any? = (sender as ObservableField<*>).get()
            if (commonInfo is CommonInfo) {
                docDateLiveData.set(commonInfo.header.docDate.toDate().formatDateShort())
            }
        }
    })

    val fullNameLiveData = ObservableField<String>()
    // fullName is turned into text with toString, and a null name becomes an empty string.
    typedSource.get()?.let { fullNameLiveData.set(it.header.fullName?.toString() ?: "") }
    typedSource.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val commonInfo: Any? = (sender as ObservableField<*>).get()
            if (commonInfo is CommonInfo) {
                fullNameLiveData.set(commonInfo.header.fullName?.toString() ?: "")
            }
        }
    })

    val departmentLiveData = ObservableField<String>()
    typedSource.get()?.let { departmentLiveData.set(it.header.department ?: "") }
    typedSource.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val commonInfo: Any? = (sender as ObservableField<*>).get()
            if (commonInfo is CommonInfo) {
                departmentLiveData.set(commonInfo.header.department ?: "")
            }
        }
    })

    // Position is built by a separate helper because its value also depends on the read-only flag
    // and the selected position, not just on commonInfo.
    val positionLiveData = createPositionObservableField(editor)

    // Unlike the other fields, the photo is passed to the constructor directly, so it starts as
    // null when commonInfo is still empty.
    val photoLiveData = ObservableField<PhotoData>(typedSource.get()?.header?.photoData)
    typedSource.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val commonInfo: Any? = (sender as ObservableField<*>).get()
            if (commonInfo is CommonInfo) {
                photoLiveData.set(commonInfo.header.photoData)
            }
        }
    })

    val hasUserInfoLiveData = ObservableField<Boolean>()
    typedSource.get()?.let { hasUserInfoLiveData.set(it.header.hasUserInfo) }
    typedSource.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val commonInfo: Any? = (sender as ObservableField<*>).get()
            if (commonInfo is CommonInfo) {
                hasUserInfoLiveData.set(commonInfo.header.hasUserInfo)
            }
        }
    })

    val hasOrganizationLiveData = ObservableField<Boolean>()
    typedSource.get()?.let { hasOrganizationLiveData.set(it.header.hasOrganization) }
    typedSource.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val commonInfo: Any? = (sender as ObservableField<*>).get()
            if (commonInfo is CommonInfo) {
                hasOrganizationLiveData.set(commonInfo.header.hasOrganization)
            }
        }
    })

    val hasDepartmentUserInfoLiveData = ObservableField<Boolean>()
    // This flag is true only when both flags are set. For example, hasDepartment true and
    // hasUserInfo false gives false, and the same rule is applied again on every update.
    typedSource.get()?.let { hasDepartmentUserInfoLiveData.set(it.header.hasDepartment && it.header.hasUserInfo) }
    typedSource.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val commonInfo: Any? = (sender as ObservableField<*>).get()
            if (commonInfo is CommonInfo) {
                hasDepartmentUserInfoLiveData.set(commonInfo.header.hasDepartment && commonInfo.header.hasUserInfo)
            }
        }
    })

    val hasPositionLiveData = ObservableField<Boolean>()
    typedSource.get()?.let { hasPositionLiveData.set(it.header.hasPosition) }
    typedSource.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val commonInfo: Any? = (sender as ObservableField<*>).get()
            if (commonInfo is CommonInfo) {
                hasPositionLiveData.set(commonInfo.header.hasPosition)
            }
        }
    })

    // Подготавливаем конфигурацию для HeaderCell
    val headerPadding = Padding(
            Padding.PADDING_10, Padding.PADDING_10, Padding.PADDING_20, Padding.PADDING_8
    )
    // A null user id is ignored, so a click without an id opens nothing.
    val headerUserProfileAction = { userId: UUID? ->
        if (userId != null) {
            actionsHandler.openUserProfile(userId)
        }
    }
    // The listener reads the editor's state when it is clicked, not when it is created, so later
    // changes to the read-only flag or the selector info take effect.
    val headerOpenPositionsSelectorAction = createPositionClickListener(editor, actionsHandler)
    // Config carries the padding and the two click handlers into the cell.
    val config = HeaderCell.Config(headerPadding, headerUserProfileAction, headerOpenPositionsSelectorAction)

    // Captured once and read later inside the color callback, which then always queries this same
    // ObservableField.
    val selectPositionInfo = editor.selectPositionInfo
    val headerCell = HeaderCell(
            organizationLiveData, docNumberLiveData, docDateLiveData, fullNameLiveData, departmentLiveData,
            positionLiveData, photoLiveData, hasUserInfoLiveData, hasOrganizationLiveData, hasDepartmentUserInfoLiveData,
            hasPositionLiveData, config
    )

    // Должность окрашивается цветом ссылки, если её можно выбрать
    for (observable: Observable in arrayOf<Observable>(editor.isReadOnly, selectPositionInfo)) {
        // One callback is created for each source, and each recomputes the color from the current
        // state whatever fired it. The color is link only when the position is not read-only and
        // canSelectPosition is true. Missing selector info counts as false and gives gray.
        val positionColorCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val isPositionsReadOnly: Boolean = editor.isPositionReadOnly
                val selectPositionInfoNullable: SelectPositionInfo? = selectPositionInfo.get()
                val canSelectPosition = selectPositionInfoNullable?.canSelectPosition ?: false
                val color = if (!isPositionsReadOnly && canSelectPosition) CellConfig.TEXT_COLOR_LINK else CellConfig.TEXT_COLOR_GRAY
                headerCell.positionColor.set(SbisColor.Attr(color))
            }
        }
        // The callback is called directly once to set the initial color before any change arrives.
        // With two sources this runs twice at creation and gives the same color both times.
        positionColorCallback.onPropertyChanged(observable, 0)
        observable.addOnPropertyChangedCallback(positionColorCallback)
    }

    return headerCell
}

/**
 * Returns the click handler for the position. It is inert while the position is read-only or
 * cannot be selected.
 */
private fun createPositionClickListener(
        editor: BaseVacationEditor,
        vacationActionsHandler: VacationActionsHandler
): (View) -> Unit {
    return f@{ view: View ->
        // Открываем выбор должности, если она доступна для изменения и её можно выбрать
        if (!editor.isPositionReadOnly) {
            // Without selector info the click returns early and does nothing.
            val info: SelectPositionInfo = editor.selectPositionInfo.get() ?: return@f
            if (info.canSelectPosition) {
                // The result callback receives the chosen position. It is merged into the info
                // captured at click time through copy, so other data in that info is kept.
                vacationActionsHandler.openPositionSelector(
                        view, info
                ) { position: ShortPositionInfo ->
                    // Сохраняем выбранную должность и пересчитываем отпуск
                    editor.selectPositionInfo.set(info.copy(position))
                    // The recalculation runs after the set, so it sees the new position. The set
                    // itself already triggers the position text and color callbacks.
                    vacationActionsHandler.calculateVacation()
                }
            }
        }
    }
}

/**
 * The field is recomputed whenever any of the three observables changes, because the chosen source
 * depends on the read-only flag.
 */
private fun createPositionObservableField(editor: BaseVacationEditor): ObservableField<String> {
    val positionLiveData = ObservableField<String>()
    // The first value is computed before the callbacks are registered, so the field is filled even
    // if no change ever fires.
    updatePosition(editor, positionLiveData)
    for (observable: androidx.databinding.Observable in arrayOf<androidx.databinding.Observable>(
            editor.isReadOnly, editor.commonInfo, editor.selectPositionInfo
    )) {
        observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updatePosition(editor, positionLiveData)
            }
        })
    }
    return positionLiveData
}

/**
 * Writes the position text according to the editor's current state and does not return anything.
 */
private fun updatePosition(
        editor: BaseVacationEditor,
        positionLiveData: ObservableField<String>
) {
    // When read-only, the header's position from commonInfo is used. Otherwise the name of the
    // currently selected position is used.
    val isPositionsReadOnly: Boolean = editor.isPositionReadOnly
    // Без возможности выбора берётся должность из заголовка документа, иначе текущая выбранная
    val position: String? = if (isPositionsReadOnly) editor.commonInfo.get()?.header?.position
    else editor.selectPositionInfo.get()?.currentPosition?.name
    // A null result leaves the field unchanged instead of clearing it, so the last known position
    // stays visible.
    if (position != null) {
        positionLiveData.set(position)
    }
}
