package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.design.R as DesignR

/**
 * Ячейка позиции приказа об отпуске.
 *
 * @property position текст заголовка позиции.
 * @property warnMsg сообщение с предупреждением.
 * @property provideText информация о непредоставленных днях. Пример: Не предоставлено 5 дней.
 * @property value значение позиции.
 * @property valueType метка с текстом. Пример: Поступил на эту должность.
 * @property ground основание для предоставления отпуска.
 * @property groundMore дополнительная информация об основании предоставления отпуска.
 * @property plannedText информация о плановой дате отпуска. Пример: Плановый период: 01-31.12.2022.
 * @property isProvideVisible признак видимости информации о непредоставленных днях.
 * @property isOpen признак раскрытой позиции.
 * @property moreIcon иконка раскрытия позиции.
 * @property onMoreClickAction действие по нажатию на иконку раскрытия позиции.
 * @property iconMargin отступ иконки.
 * @property groundTopOffset отступ сверху для основания предоставления отпуска.
 * @property isGroundVisible признак видимости основания предоставления отпуска.
 * @property isGroundMoreVisible признак видимости дополнительной информации об основании предоставления отпуска.
 * @property isPlannedTextVisible признак видимости информации о плановой дате.
 * @property groundTextColor цвет текста основания.
 * @property isWarnTextVisible признак видимости текста предупреждения.
 * @property config конфигурация.
 */
data class PositionCell(
    val position: String = "",
    val warnMsg: String = "",
    val provideText: String = "",
    val value: String = "",
    val valueType: SbisString = PlatformSbisString.EMPTY,
    val ground: String = "",
    val groundMore: String? = null,
    val plannedText: SbisString = PlatformSbisString.EMPTY,
    private val canOpenGrounds: Boolean = false,
    val config: Config,
) : BaseCell(config.type.layoutId), ComparableItem<PositionCell> {

    /**
     * Declared first on purpose: Kotlin initialises properties top to bottom, and every observable
     * below reads isOpen while being built. Moving it lower would leave it null during that setup
     * and throw. Cells start expanded.
     */
    val isOpen = ObservableField(true)

    val moreIcon =
        ObservableField<SabyIcon.Icon>().apply {
            // Sets the starting value from the current state, and the callback keeps it in step
            // afterwards. Up arrow while open, down arrow while closed.
            isOpen.get()?.also { isOpen ->
                set(if (isOpen) SabyIcon.Icon.arrowTimeUp else SabyIcon.Icon.arrowTimeDown)
            }

            isOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    (observable as ObservableField<*>).get()?.also {
                        // The cast to ObservableField<*> loses the type, so values other than
                        // Boolean are ignored.
                        if (it is Boolean) {
                            set(if (it) SabyIcon.Icon.arrowTimeUp else SabyIcon.Icon.arrowTimeDown)
                        }
                    }
                }
            })
        }

    /**
     * A null state counts as open, so the first toggle then collapses the cell.
     */
    val onMoreClickAction: () -> Unit = {
        isOpen.set(!(isOpen.get() ?: true))
    }

    /**
     * Must stay above iconMargin, groundTopOffset and isWarnTextVisible, which read and subscribe
     * to it while they are built. True only while the cell is open and provideText has non-blank
     * text.
     */
    val isProvideVisible =
        ObservableField<Boolean>().apply {
            isOpen.get()?.also { isOpen ->
                set(isOpen && provideText.isNotBlank())
            }

            isOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    (observable as ObservableField<*>).get()?.also {
                        if (it is Boolean) {
                            set(it && provideText.isNotBlank())
                        }
                    }
                }
            })
        }

    /**
     * The icon is indented by offset_m only while the provide line is shown. Otherwise the margin
     * is zero.
     */
    val iconMargin =
        ObservableField<SbisDimen>().apply {
            isProvideVisible.get()?.also { isProvideVisible ->
                set(
                    if (isProvideVisible) {
                        SbisDimen.Attr(DesignR.attr.offset_m)
                    } else {
                        SbisDimen.ZERO
                    }
                )
            }

            isProvideVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    (observable as ObservableField<*>).get()?.also {
                        if (it is Boolean) {
                            set(
                                if (it) {
                                    SbisDimen.Attr(DesignR.attr.offset_m)
                                } else {
                                    SbisDimen.ZERO
                                }
                            )
                        }
                    }
                }
            })
        }

    /**
     * Offset_xl above the ground only while the provide line is shown, otherwise zero.
     */
    val groundTopOffset =
        ObservableField<SbisDimen>().apply {
            isProvideVisible.get()?.also { isProvideVisible ->
                set(
                    if (isProvideVisible) {
                        SbisDimen.Attr(DesignR.attr.offset_xl)
                    } else {
                        SbisDimen.ZERO
                    }
                )
            }

            isProvideVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    (observable as ObservableField<*>).get()?.also {
                        if (it is Boolean) {
                            set(
                                if (it) {
                                    SbisDimen.Attr(DesignR.attr.offset_xl)
                                } else {
                                    SbisDimen.ZERO
                                }
                            )
                        }
                    }
                }
            })
        }

    fun isWarnVisible(): Boolean = warnMsg.isNotBlank()

    val isGroundVisible =
        ObservableField<Boolean>().apply {
            isOpen.get()?.also { isOpen ->
                set(isOpen && ground.isNotBlank())
            }

            isOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    (observable as ObservableField<*>).get()?.also {
                        if (it is Boolean) {
                            set(it && ground.isNotBlank())
                        }
                    }
                }
            })
        }

    /**
     * A null or blank groundMore hides this line even when the cell is open.
     */
    val isGroundMoreVisible =
        ObservableField<Boolean>().apply {
            isOpen.get()?.also { isOpen ->
                set(isOpen && groundMore != null && groundMore.isNotBlank())
            }

            isOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    (observable as ObservableField<*>).get()?.also {
                        if (it is Boolean) {
                            set(it && groundMore != null && groundMore.isNotBlank())
                        }
                    }
                }
            })
        }

    /**
     * Computed once at construction and not observable. Any non-empty SbisString makes it visible.
     */
    val isPlannedTextVisible = plannedText != PlatformSbisString.EMPTY

    /**
     * The link colour marks the ground as clickable only when canOpenGrounds is set.
     */
    val groundTextColor: SbisColor = if (canOpenGrounds) {
        SbisColor.Attr(DesignR.attr.linkTextColor)
    } else {
        SbisColor.Attr(DesignR.attr.textColor)
    }

    /**
     * The warning text is the fallback for the provide line. It shows only when that line is
     * hidden (cell closed or provideText blank) and warnMsg is not blank. For example, closed with
     * warnMsg "x" gives true.
     */
    val isWarnTextVisible =
        ObservableField<Boolean>().apply {
            isProvideVisible.get()?.also { isProvideVisible ->
                set(!isProvideVisible && isWarnVisible())
            }

            isProvideVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                    (observable as ObservableField<*>).get()?.also {
                        if (it is Boolean) {
                            set(!it && isWarnVisible())
                        }
                    }
                }
            })
        }

    /**
     * The layout id is passed to BaseCell, so the type picks which layout inflates this cell.
     */
    enum class Type(@LayoutRes val layoutId: Int) {
        DEFAULT(R.layout.cadres_documents_vacations_cell_position_item),
        DEFAULT_DETAILED(R.layout.cadres_documents_vacations_cell_position_item_detailed),
        SINGLE(R.layout.cadres_documents_vacations_cell_position_single)
    }

    data class Config(
        val type: Type,
        val readOnly: Boolean = true,
        private val onWarnClick: (warnView: View) -> Unit = {},
        private val onGroundClick: () -> Unit = {},
        val padding: Padding,
    ) {
        // Each listener is built once per Config and forwards to the private callback. The ground
        // click does not use the clicked view.
        val onWarnClickListener = View.OnClickListener { view -> onWarnClick(view) }
        val onGroundClickListener = View.OnClickListener { onGroundClick() }
    }

    /**
     * Identity depends on config alone, so two cells with equal configs count as the same list
     * item even if their texts differ.
     */
    override fun areTheSame(otherItem: PositionCell): Boolean {
        return this === otherItem || config == otherItem.config
    }

    /**
     * Data class equality uses only constructor properties. The open state and the observables
     * derived from it never affect this result.
     */
    override fun hasTheSameContent(otherItem: PositionCell): Boolean {
        return when {
            this === otherItem -> true
            else -> this == otherItem
        }
    }
}

/**
 * Фабрика ячейки с информацией о должности в начальном состоянии.
 *
 * @param positionInfo  Информация о должности.
 * @param padding       Отступы ячейки.
 */
fun DefaultPositionCell(
    positionInfo: PositionInfo,
    padding: Padding = Padding(),
): PositionCell = PositionCell(
    position = positionInfo.positionName,
    warnMsg = positionInfo.errMsg.orEmpty(),
    provideText = positionInfo.provide.orEmpty(),
    value = positionInfo.detailedInfo.value,
    valueType = positionInfo.detailedInfo.valueType,
    plannedText = positionInfo.plannedText,
    config = PositionCell.Config(
        type = PositionCell.Type.DEFAULT,
        padding = padding,
    ),
)

/**
 * Фабрика ячейки с детализированной информацией о должности.
 *
 * @param readOnly              true, если документ только для чтения.
 * @param positionInfo          Информация о должности.
 * @param onWarnClickListener   Обработчик клика на иконку ошибок.
 * @param onGroundClickListener Обработчик клика на назначение.
 * @param padding               Отступы ячейки.
 */
fun DetailedPositionCell(
    readOnly: Boolean,
    positionInfo: PositionInfo,
    onWarnClickListener: (View) -> Unit,
    onGroundClickListener: () -> Unit,
    padding: Padding = Padding(),
): PositionCell {
    // Null unless detailedInfo is ByDaysDetailed. Then grounds is empty, groundDetails is null,
    // the ground detail is hidden and the provide text has no days type.
    val detailed = positionInfo.detailedInfo as? PositionInfo.DetailedInfo.ByDaysDetailed
    return PositionCell(
        position = positionInfo.positionName,
        warnMsg = positionInfo.errMsg.orEmpty(),
        provideText = getProvideText(positionInfo.provide, detailed?.daysType),
        value = positionInfo.detailedInfo.value,
        valueType = positionInfo.detailedInfo.valueType,
        ground = detailed?.groundText.orEmpty(),
        groundMore = detailed?.more,
        plannedText = positionInfo.plannedText,
        canOpenGrounds = !detailed?.grounds.isNullOrEmpty(),
        config = PositionCell.Config(
            type = PositionCell.Type.DEFAULT_DETAILED,
            readOnly = readOnly,
            onWarnClick = onWarnClickListener,
            onGroundClick = onGroundClickListener,
            padding = padding,
        ),
    )
}

/**
 * Фабрика единственной ячейки с информацией о должности для всех состояний.
 *
 * @param readOnly              true, если документ только для чтения.
 * @param positionInfo          Информация о должности.
 * @param onWarnClickListener   Обработчик клика на иконку ошибок.
 * @param onGroundClickListener Обработчик клика на назначение.
 * @param padding               Отступы ячейки.
 */
fun SinglePositionCell(
    readOnly: Boolean,
    positionInfo: PositionInfo,
    onWarnClickListener: (View) -> Unit,
    onGroundClickListener: () -> Unit,
    padding: Padding = Padding(),
): PositionCell {
    // Same casting as the detailed cell. This cell passes neither positionName nor the detailed
    // info value and type.
    val detailed = positionInfo.detailedInfo as? PositionInfo.DetailedInfo.ByDaysDetailed
    return PositionCell(
        warnMsg = positionInfo.errMsg.orEmpty(),
        provideText = getProvideText(positionInfo.provide, detailed?.daysType),
        ground = detailed?.groundText.orEmpty(),
        groundMore = detailed?.more,
        plannedText = positionInfo.plannedText,
        canOpenGrounds = !detailed?.grounds.isNullOrEmpty(),
        config = PositionCell.Config(
            type = PositionCell.Type.SINGLE,
            readOnly = readOnly,
            onWarnClick = onWarnClickListener,
            onGroundClick = onGroundClickListener,
            padding = padding,
        ),
    )
}

/**
 * Текст о типе предоставления отпуска вместе с типом дней; пустой, если тип предоставления не задан.
 */
private fun getProvideText(provide: String?, daysType: String?): String {
    // A null or blank provide gives an empty string even when daysType is set, so the days type is
    // never shown on its own.
    if (provide != null && !provide.isBlank()) {
        // trim drops the space left when daysType is null or empty: provide "A" with null gives
        // "A", and with "B" gives "A B". It also strips leading spaces of provide and trailing
        // spaces of daysType.
        return "$provide ${daysType.orEmpty()}".trim()
    }
    return ""
}
