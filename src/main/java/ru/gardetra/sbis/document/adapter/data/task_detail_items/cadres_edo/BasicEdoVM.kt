package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import androidx.annotation.DimenRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * View-модель базовой ячейки задачи.
 *
 * @property lastName                фамилия.
 * @property firstAndPatronymicName  имя и отчество.
 * @property additionalInfoBasic     блок дополнительной информации. В случае, если additionalInfoExpanded == null, то будет
 * использоваться он. В противном случае, если additionalInfoExpanded != null, используется, как сворачиваемый блок.
 * @property additionalInfoExpanded  блок дополнительной информации. Предназначен для использования, как разворачивемый блок.
 * Используется только одновременно с [additionalInfoBasic].
 * @property photoClickListener      обработчик нажатия на фотографию.
 * @property additionalArrowCallback функция, вызываемая при нажатии на боковые chevron.
 * @property needShowAdditionalArrow признак того, что блок со стрелками будет отображаться.
 * @property photoVM                 вью модель содержащая данные об отображении фотографии либо инициалов.
 */
class BasicEdoVM(
    val lastName: CharSequence,
    val firstAndPatronymicName: CharSequence,
    val additionalInfoBasic: AdditionalInfo,
    val additionalInfoExpanded: AdditionalInfo? = null,
    val photoVM: PhotoData,
    val photoClickListener: (personUuid: UUID) -> Unit = {},
    override val additionalArrowCallback: (showAdditionalBlock: Boolean) -> Unit = {},
    override val needShowAdditionalArrow: Boolean = false,
) : CadresEdoVM(), ExpandableCell {

    /** Признак того, что нужно отображать блок дополнительно информации. Если true - отображается, false - нет. **/
    private var showAdditionalInfo = false

    /** Наблюдаемый блок дополнительной информации. **/
    val observableAdditionalInfo = ObservableField(additionalInfoBasic)

    /** Наблюдаемое значение вращения иконки шеврона. **/
    val observableArrowRotation = ObservableFloat(0f)

    init {
        // changeVisibility toggles and all flags start false, so this call shows the basic block
        // while the expanded block stays hidden. Passing the same AdditionalInfo instance to
        // another cell would toggle it back off.
        additionalInfoBasic.changeVisibility()
    }

    /** @inheritdoc **/
    override fun changeVisibilityAdditionalInfo() {
        // Starts collapsed, so the first call expands.
        showAdditionalInfo = !showAdditionalInfo

        if (showAdditionalInfo) {
            observableArrowRotation.set(ROTATION_EXPANDED)
            additionalInfoExpanded?.also(observableAdditionalInfo::set)
        } else {
            observableArrowRotation.set(ROTATION_COLLAPSED)
            // observableAdditionalInfo is only replaced when an expanded block exists, so it only
            // needs restoring then.
            additionalInfoExpanded?.also { observableAdditionalInfo.set(additionalInfoBasic) }
        }

        // Both blocks are toggled together. They start opposite (basic shown, expanded hidden), so
        // each call swaps which one is visible. Without an expanded block, only the chevron
        // rotates and the basic block stays shown.
        additionalInfoExpanded?.also { addInfoExp ->
            additionalInfoBasic.changeVisibility()
            addInfoExp.changeVisibility()
        }

        // Called after the observables are updated, with the new state; true means expanded.
        additionalArrowCallback.invoke(showAdditionalInfo)
    }

    // The callbacks, the expand state and the observables are not compared. Two cells with the
    // same data are equal whatever their current state.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicEdoVM) return false
        if (!super.equals(other)) return false

        if (lastName != other.lastName) return false
        if (firstAndPatronymicName != other.firstAndPatronymicName) return false
        if (additionalInfoBasic != other.additionalInfoBasic) return false
        if (additionalInfoExpanded != other.additionalInfoExpanded) return false
        if (photoVM != other.photoVM) return false
        if (needShowAdditionalArrow != other.needShowAdditionalArrow) return false

        return true
    }

    // Uses the same fields as equals, so change both together.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + firstAndPatronymicName.hashCode()
        result = 31 * result + additionalInfoBasic.hashCode()
        result = 31 * result + (additionalInfoExpanded?.hashCode() ?: 0)
        result = 31 * result + photoVM.hashCode()
        result = 31 * result + needShowAdditionalArrow.hashCode()

        return result
    }

    /**
     * Набор View-модель дополнительной информации.
     * Хранит состояние отображения вьюшек, соответствующих этим VM.
     *
     * @property dateWithMoneyEdoVM VM информации в блоке с датой и суммой.
     * @property doubleTextWideEdoVM VM информации в блоке в формате "текст / сумма".
     * @property textEdoVM VM информации в блоке в формате "текст".
     * @property departmentEdoVM VM информации в блоке в формате текста, вытянутого на всю ширину блока, предназначенного
     * для отображения отдела.
     *
     */
    data class AdditionalInfo private constructor(
        val dateWithMoneyEdoVM: DateWithMoneyEdoVM? = null,
        val doubleTextWideEdoVM: DoubleTextWideEdoVM? = null,
        val textEdoVM: TextEdoVM? = null,
        val departmentEdoVM: DepartmentEdoVM? = null,
        @DimenRes val paddingTop: Int,
    ) {
        /**
         * Each public constructor fills exactly one block. Because the primary constructor is
         * private, an instance never holds more than one VM.
         */
        constructor(vm: DateWithMoneyEdoVM, @DimenRes paddingTop: Int = CadresConfig.NO_PADDING)
                : this(dateWithMoneyEdoVM = vm, paddingTop = paddingTop)

        constructor(vm: DoubleTextWideEdoVM, @DimenRes paddingTop: Int = CadresConfig.NO_PADDING)
                : this(doubleTextWideEdoVM = vm, paddingTop = paddingTop)

        constructor(vm: TextEdoVM, @DimenRes paddingTop: Int = CadresConfig.NO_PADDING)
                : this(textEdoVM = vm, paddingTop = paddingTop)

        constructor(vm: DepartmentEdoVM, @DimenRes paddingTop: Int = CadresConfig.NO_PADDING)
                : this(departmentEdoVM = vm, paddingTop = paddingTop)

        /**
         * These flags are declared outside the primary constructor, so the data class equals,
         * hashCode and copy ignore them. A copy starts with all flags false.
         */
        private val observableDateWithMoneyVMVisible = ObservableBoolean(false)
        private val observableDoubleTextWideVMVisible = ObservableBoolean(false)
        private val observableTextVMVisible = ObservableBoolean(false)
        private val observableDepartmentVMVisible = ObservableBoolean(false)

        /**
         * Изменить состояние отображения блока дополнительной информации.
         * Метод должен вызываться при любом изменении видимости, т.к. вызывает переключение состояний внутренних ObservableField
         * хранящих их текущее состояние.
         */
        fun changeVisibility() {
            // Each flag is inverted, not set, so calls must come in pairs to return to a state.
            // The flag of a null block always stays false.
            dateWithMoneyEdoVM?.also { observableDateWithMoneyVMVisible.set(!observableDateWithMoneyVMVisible.get()) }
            doubleTextWideEdoVM?.also { observableDoubleTextWideVMVisible.set(!observableDoubleTextWideVMVisible.get()) }
            textEdoVM?.also { observableTextVMVisible.set(!observableTextVMVisible.get()) }
            departmentEdoVM?.also { observableDepartmentVMVisible.set(!observableDepartmentVMVisible.get()) }
        }

        /** Состояние отображения блока [dateWithMoneyEdoVM] из дополнительной информации.
         * Свойство недоступно для записи.
         *
         * @return true, если отображаем, false - нет.
         */
        fun getObservableDateWithMoneyVMVisible() = observableDateWithMoneyVMVisible

        /** Состояние отображения блока [departmentEdoVM] из дополнительной информации.
         * Свойство недоступно для записи.
         *
         * @return true, если отображаем, false - нет.
         */
        fun getObservableDepartmentVMVisible() = observableDepartmentVMVisible

        /** Состояние отображения блока [doubleTextWideEdoVM] из дополнительной информации.
         * Свойство недоступно для записи.
         *
         * @return true, если отображаем, false - нет.
         */
        fun getObservableDoubleTextWideVMVisible() = observableDoubleTextWideVMVisible

        /** Состояние отображения блока [textEdoVM] из дополнительной информации.
         * Свойство недоступно для записи.
         *
         * @return true, если отображаем, false - нет.
         */
        fun getObservableTextVMVisible() = observableTextVMVisible
    }

    private companion object {
        /**
         * A 180° turn points the chevron the opposite way while expanded.
         */
        private const val ROTATION_EXPANDED = 180f
        private const val ROTATION_COLLAPSED = 0f
    }
}
