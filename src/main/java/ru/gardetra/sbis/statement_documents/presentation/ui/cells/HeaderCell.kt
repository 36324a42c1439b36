package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.annotation.AttrRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.LinkedDoc
import ru.gardetra.sbis.statement_documents.domain.entity.Organization
import ru.gardetra.sbis.statement_documents.domain.entity.Position
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor
import ru.gardetra.sbis.design.R as RDesign

/**
 * Ячейка списка, которая отображает дату, название и организацию/должность создающего документ пользователя.
 *
 * @property organization наименование организации пользователя
 * @property position наименование должности пользователя
 * @property date дата документа
 * @property title название документа
 * @property linkedDoc заголовок связанного документа
 * @property onLinkedDocClickAction обратный вызов, который будет выполнен при нажатии на связанный документ
 * @property organizationClickAction обратный вызов, который будет выполнен при нажатии на организацию
 * @property positionClickAction обратный вызов, который будет выполнен при нажатии на должность
 * @property canSelectOrganization разрешить изменение организации
 * @property canSelectPosition показать поле должности и разрешить ее изменение
 * @property readOnly ограничение для изменений
 * @property config используется для сравнения ячеек как [ComparableItem]
 */
internal data class HeaderCell(
    val organization: ObservableField<String> = ObservableString(),
    val position: ObservableField<String> = ObservableString(),
    val date: ObservableString,
    val title: ObservableString = ObservableString(),
    val linkedDoc: ObservableField<String> = ObservableField(),
    val onLinkedDocClickAction: (() -> Unit)? = null,
    private val organizationClickAction: (() -> Unit)? = null,
    private val positionClickAction: (() -> Unit)? = null,
    private val canSelectOrganization: ObservableField<Boolean> = ObservableField(false),
    private val canSelectPosition: ObservableField<Boolean> = ObservableField(false),
    override val readOnly: ObservableField<Boolean> = ObservableField(true),
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_header), ComparableItem<HeaderCell>, MergeableItem<HeaderCell> {

    /** Атрибут цвета для заголовка организации. Зависит от возможности выбора организации и режима только для чтения. */
    val organizationTextColor =
        ObservableField<Int>(RDesign.attr.labelTextColor)

    /** Атрибут цвета для заголовка должности. Зависит от возможности выбора должности и режима только для чтения. */
    val positionTextColor = ObservableField<Int>(RDesign.attr.labelTextColor)

    /** Отображение для должности. */
    val isPositionVisible : ObservableField<Boolean> = ObservableField(false)

    /** Отображение для поля "Название". */
    val isTitleVisible : ObservableField<Boolean> = ObservableField()

    /** Отображение для Связей. */
    val isLinkedDocVisible : ObservableField<Boolean> = ObservableField()


    private fun getOrganizationOrPositionColor(
        canSelect: Boolean,
        readOnly: Boolean
    ): Int {
        // Link colour only when the field is both selectable and editable. For example, canSelect
        // = true with readOnly = true still gives the label colour.
        return if (canSelect && !readOnly) {
            RDesign.attr.linkTextColor
        } else {
            RDesign.attr.labelTextColor
        }
    }

    private fun updateOrganizationAndPosition() {
        val canSelectOrganization = canSelectOrganization.get() ?: false
        val canSelectPosition = canSelectPosition.get() ?: false
        // Null flags are read conservatively: a missing readOnly counts as read-only and a missing
        // canSelect as false.
        val readOnly = readOnly.get() ?: true

        val organizationColor = getOrganizationOrPositionColor(canSelectOrganization, readOnly)
        val positionColor = getOrganizationOrPositionColor(canSelectPosition, readOnly)

        organizationTextColor.set(organizationColor)
        positionTextColor.set(positionColor)
        // The position field is visible whenever it is selectable, even in read-only mode;
        // readOnly affects only its colour and clicks.
        isPositionVisible.set(canSelectPosition)
    }

    /**
     * Runs after the field initializers above, so the visibility and colour fields already exist
     * here. Moving them below this block would leave them null when it runs.
     */
    init {
        // A null title leaves isTitleVisible unset; a blank title hides the field.
        title.get()?.apply {
            isTitleVisible.set(isNotBlank())
        }

        title.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    (sender as ObservableField<*>).get()?.let {
                        // A title set to null keeps the previous visibility, unlike linkedDoc
                        // below, which hides on null.
                        if(it is String) isTitleVisible.set(it.isNotBlank())
                    }
                }
            }
        )

        linkedDoc.get()?.apply {
            isLinkedDocVisible.set(isNotBlank())
        }

        linkedDoc.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    (sender as ObservableField<*>).get()?.let {
                        if(it is String) {
                            isLinkedDocVisible.set(it.isNotBlank())
                        }
                    } ?: run {
                        // A cleared linked document always hides the link.
                        isLinkedDocVisible.set(false)
                    }
                }
            }
        )

        listOf(
            this.canSelectOrganization,
            this.canSelectPosition,
            this.readOnly
        ).forEach {
            it.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        updateOrganizationAndPosition()
                    }
                }
            )
        }
        // Callbacks fire only on later changes, so the colours and position visibility are
        // computed once here from the current values.
        updateOrganizationAndPosition()
    }

    /**
     * Обратный вызов, который выполняется при нажатии на организацию.
     */
    val onOrganizationClick: () -> Unit = {
        if (canSelectOrganization.get() == true && readOnly.get() == false) {
            // The `== false` check also blocks clicks while readOnly is null, matching the
            // read-only default in updateOrganizationAndPosition.
            organizationClickAction?.invoke()
        }
    }

    /**
     * Обратный вызов, который выполняется при нажатии на должность.
     */
    val onPositionClick: () -> Unit = {
        if (canSelectPosition.get() == true && readOnly.get() == false) {
            positionClickAction?.invoke()
        }
    }

    /**
     * Identity rests on config alone, so any two header cells with equal config count as the same
     * list item.
     */
    override fun areTheSame(otherItem: HeaderCell): Boolean = config == otherItem.config

    /**
     * Only date and readOnly are compared; the other fields reach the view through their own
     * observables.
     */
    override fun hasTheSameContent(otherItem: HeaderCell): Boolean =
            date.get() == otherItem.date.get() && readOnly.get() == otherItem.readOnly.get()

    /**
     * These fields may be the editor's own instances (createHeader passes them directly), so
     * setting them also writes back to the editor. Setting readOnly also re-runs the colour update
     * through its callback.
     */
    override fun mergeFrom(otherItem: HeaderCell) {
        this.date.set(otherItem.date.get())
        this.readOnly.set(otherItem.readOnly.get())
    }

}

/**
 * Создает ячейку списка для отображения даты, заголовка и организации, создающего документ пользователя.
 *
 * @param baseEditor [BaseStatementEditor], контролирующий состояние ячейки
 *
 * @return созданная [HeaderCell] с привязкой к полям [BaseStatementEditor]
 */
internal fun createHeader(baseEditor: BaseStatementEditor): HeaderCell {
    val organization = baseEditor.selectedOrganization
    // A separate field so the cell sees only the name. An organization reset to null keeps the
    // last shown name.
    val organizationName = ObservableField<String>()

    organization.get()?.name?.let { name ->
        organizationName.set(name)
    }

    organization.addOnPropertyChangedCallback(
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let {
                    if (it is Organization) {
                        organizationName.set(it.name)
                    }
                }
            }
        }
    )

    // Смена должности
    val position = baseEditor.selectedPosition
    val positionName = ObservableField<String>()

    position.get()?.name?.let { name ->
        positionName.set(name)
    }

    position.addOnPropertyChangedCallback(
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let {
                    if (it is Position) {
                        positionName.set(it.name)
                    }
                }
            }
        }
    )

    val linkedDoc = baseEditor.linkedDoc
    val linkedDocHeader = ObservableField<String>()

    linkedDoc.get()?.let { doc ->
        linkedDocHeader.set(doc.header)
    }

    linkedDoc.addOnPropertyChangedCallback(
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let {
                    if (it is LinkedDoc) {
                        // Clearing the header to null below makes HeaderCell hide the linked
                        // document.
                        linkedDocHeader.set(it.header)
                    }
                } ?: run { linkedDocHeader.set(null) }
            }
        }
    )

    // canSelect and readOnly are the editor's own fields, so the cell reacts to editor changes
    // without copying.
    return HeaderCell(
        organization = organizationName,
        position = positionName,
        date = baseEditor.docDate,
        title = baseEditor.docTitle,
        linkedDoc = linkedDocHeader,
        onLinkedDocClickAction = baseEditor.onLinkedDocClick,
        organizationClickAction = baseEditor.onSelectOrganizationClick,
        positionClickAction = baseEditor.onSelectPositionClick,
        canSelectOrganization = baseEditor.canSelectOrganization,
        canSelectPosition = baseEditor.canSelectPosition,
        readOnly = baseEditor.readOnly
    )
}
