/*
 * Models the rows of an e-signature registry list: certificates and petitions, each split into
 * valid detailed, valid compact and outdated forms, plus a header row for outdated certificates
 * and an autoselection toggle. Each row type answers two questions through ComparableItem:
 * areTheSame decides whether two rows are the same item, and hasTheSameContent decides whether its
 * shown content is unchanged. The checks are layered, so each concrete class calls its parent's
 * check and then adds its own type test and fields. Fields that a variant does not show are
 * declared Nothing? and fixed to null, so they always compare equal between two rows of that
 * variant.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.presentation.item

import androidx.databinding.ObservableField
import ru.gardetra.sbis.cryptography.generated.MyCertificateInfo
import ru.gardetra.sbis.cryptography.generated.PetitionInfo
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.CertificateStatus
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Condition
import ru.gardetra.sbis.e_signatures.screens.base.presentation.button.ButtonModel
import ru.gardetra.sbis.e_signatures.screens.base.presentation.item.CertificateEntity
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.storage.ReadersState
import ru.gardetra.sbis.e_signatures_decl.card.OperationData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

/**
 * Данные для отображения сущности в реестре.
 */
internal sealed interface RegistryItemData : ComparableItem<RegistryItemData> {

    /**
     * Локальный идентификатор.
     */
    val id: Long

    /**
     * Кнопка реестра.
     */
    val buttonModel: ButtonModel?

    /**
     * Сертификат в реестре.
     */
    sealed interface Certificate : RegistryItemData, CertificateEntity, SwipeableVmHolder {

        /**
         * Данные о сертификате.
         */
        val certificate: MyCertificateInfo

        /**
         * Статус сертификата.
         */
        val certificateStatus: CertificateStatus?

        /**
         * Использован крайний раз.
         */
        val lastUsageField: CharSequence?

        /**
         * Данные операции (при её наличии).
         */
        val operationData: OperationData?

        /**
         * Место хранения.
         */
        val storageField: CharSequence?

        /**
         * Является квалифицированным сертификатом.
         */
        val isQualified: Boolean

        // Identity here is only the local id, with no type test. The concrete classes add their
        // type checks on top through super, so two rows with equal ids but different concrete
        // classes are not treated as the same item.
        override fun areTheSame(otherItem: RegistryItemData): Boolean {
            return id == otherItem.id
        }

        // Compares the thumbprint and the text and icon fields shared by every certificate row.
        // Status, button, operation and storage are not compared here. Each subclass compares
        // whichever of these it needs.
        override fun hasTheSameContent(otherItem: RegistryItemData): Boolean {
            return otherItem is Certificate
                && certificate.thumbprint == otherItem.certificate.thumbprint
                && isRemovable == otherItem.isRemovable
                && iconField == otherItem.iconField
                && typeField == otherItem.typeField
                && validityField == otherItem.validityField
                && contractorField == otherItem.contractorField
                && usageField == otherItem.usageField
                && governmentRegistryInfoField == otherItem.governmentRegistryInfoField
                && settlementField == otherItem.settlementField
                && nameField == otherItem.nameField
                && roleField == otherItem.roleField
                && lastUsageField == otherItem.lastUsageField
                && contractorId == otherItem.contractorId
        }

        /**
         * Сертификат со списком доступных организаций.
         */
        sealed interface Valid : Certificate {

            /**
             * Состояние сертификата.
             */
            val condition: Condition.Certificate?

            /**
             * Цвет предупреждения.
             */
            val warningColorAttr: Int?

            /**
             * Предупреждение.
             */
            val warningField: CharSequence?

            /**
             * Отображение количества доступных организаций.
             */
            val authoritiesCountField: CharSequence?

            /**
             * Доступен для использования.
             */
            val isAvailable: Boolean

            /**
             * Есть отображение доступности в реестре.
             */
            val isAvailabilityVisible: Boolean

            /**
             * The type test keeps a valid row from ever matching an outdated one. For example, id
             * 7 shown first as Valid and later as Outdated is treated as one row removed and
             * another added, not as a rebind.
             */
            override fun areTheSame(otherItem: RegistryItemData): Boolean {
                return super.areTheSame(otherItem) && otherItem is Valid
            }

            /**
             * Repeats several Certificate-level comparisons and adds the valid-only fields.
             * Operation data is compared only through the id of a Copying operation, and any other
             * kind counts as null. Copying id 5 against no operation gives 5 versus null, so the
             * content differs. Two rows whose operations are both not Copying compare equal on
             * this term.
             */
            override fun hasTheSameContent(otherItem: RegistryItemData): Boolean {
                return super.hasTheSameContent(otherItem) && otherItem is Valid
                    && certificate.thumbprint == otherItem.certificate.thumbprint
                    && certificate.isReportingEnabled == otherItem.certificate.isReportingEnabled
                    && iconField == otherItem.iconField
                    && certificateStatus == otherItem.certificateStatus
                    && authoritiesCountField == otherItem.authoritiesCountField
                    && typeField == otherItem.typeField
                    && validityField == otherItem.validityField
                    && contractorField == otherItem.contractorField
                    && usageField == otherItem.usageField
                    && condition == otherItem.condition
                    && warningColorAttr == otherItem.warningColorAttr
                    && warningField == otherItem.warningField
                    && isAvailable == otherItem.isAvailable
                    && buttonModel == otherItem.buttonModel
                    && (operationData as? OperationData.Copying)?.id == (otherItem.operationData as? OperationData.Copying)?.id
            }

            /**
             * Является действующим сертификатом с отображением детальной информации.
             */
            class Detailed(
                override val id: Long,
                override val swipeableVm: SwipeableVm,
                override val contractorId: Long?,
                override val iconField: SabyFontIcon?,
                override val certificateStatus: CertificateStatus?,
                override val typeField: CharSequence?,
                override val validityField: CharSequence?,
                override val contractorField: CharSequence?,
                override val usageField: CharSequence?,
                override val governmentRegistryInfoField: CharSequence?,
                override val settlementField: CharSequence?,
                override val nameField: CharSequence?,
                override val roleField: CharSequence?,
                override val certificate: MyCertificateInfo,
                override val authoritiesCountField: CharSequence?,
                override val condition: Condition.Certificate?,
                override val warningField: CharSequence?,
                override val warningColorAttr: Int?,
                override val isAvailable: Boolean,
                override val isAvailabilityVisible: Boolean,
                override val buttonModel: ButtonModel?,
                override val operationData: OperationData?,
                override val isQualified: Boolean,
                override val lastUsageField: CharSequence?,
                override val isRemovable: Boolean?,
                val isActual: Boolean,
                val isPaused: Boolean,
                val pausedField: CharSequence?,
                val availabilityField: CharSequence?,
                val readersState: ReadersState,
                val nfcStorageField: CharSequence?,
            ) : Valid {
                // True only when the count text is non-null and non-empty. A null count gives null
                // == true, which is false, and "" is also false.
                val hasAuthorities = authoritiesCountField?.isNotEmpty() == true

                // The storage line is always null in the detailed form, so it can never make two
                // Detailed rows differ.
                override val storageField: Nothing? = null

                // Adds a type test on top of Valid's id check, so a Detailed and a Compact row
                // with the same id count as different items, and switching a row's layout replaces
                // it.
                override fun areTheSame(otherItem: RegistryItemData): Boolean {
                    return super.areTheSame(otherItem) && otherItem is Detailed
                }

                // Adds the detail-only fields. readersState is compared with its own equals, so a
                // change there alone marks the row as changed.
                override fun hasTheSameContent(otherItem: RegistryItemData): Boolean {
                    return super.hasTheSameContent(otherItem) && otherItem is Detailed
                        && isActual == otherItem.isActual
                        && isPaused == otherItem.isPaused
                        && pausedField == otherItem.pausedField
                        && availabilityField == otherItem.availabilityField
                        && readersState == otherItem.readersState
                        && nfcStorageField == otherItem.nfcStorageField
                }
            }

            /**
             * Является действующим сертификатом с отображением компактной информации.
             */
            class Compact(
                override val id: Long,
                override val swipeableVm: SwipeableVm,
                override val contractorId: Long?,
                override val iconField: SabyFontIcon?,
                override val certificateStatus: CertificateStatus?,
                override val typeField: CharSequence?,
                override val validityField: CharSequence?,
                override val contractorField: CharSequence?,
                override val usageField: CharSequence?,
                override val certificate: MyCertificateInfo,
                override val authoritiesCountField: CharSequence?,
                override val condition: Condition.Certificate?,
                override val warningField: CharSequence?,
                override val warningColorAttr: Int?,
                override val isAvailable: Boolean,
                override val isAvailabilityVisible: Boolean,
                override val buttonModel: ButtonModel?,
                override val operationData: OperationData?,
                override val isQualified: Boolean,
                override val storageField: CharSequence?,
                override val isRemovable: Boolean?,
                val validityColorAttr: Int?,
            ) : Valid {
                /**
                 * The compact form never carries the registry, settlement, role, name or
                 * last-usage lines. Fixing them to null keeps the inherited comparisons of these
                 * fields always equal between Compact rows.
                 */
                override val governmentRegistryInfoField: Nothing? = null
                override val settlementField: Nothing? = null
                override val roleField: Nothing? = null
                override val nameField: Nothing? = null
                override val lastUsageField: Nothing? = null

                /**
                 * Same id but a different concrete class gives false, which matches the Detailed
                 * check.
                 */
                override fun areTheSame(otherItem: RegistryItemData): Boolean {
                    return super.areTheSame(otherItem) && otherItem is Compact
                }

                /**
                 * The storage line and validity colour are compared only here, because they are
                 * the fields that only the compact form carries.
                 */
                override fun hasTheSameContent(otherItem: RegistryItemData): Boolean {
                    return super.hasTheSameContent(otherItem) && otherItem is Compact
                        && storageField == otherItem.storageField
                        && validityColorAttr == otherItem.validityColorAttr
                }
            }
        }

        /**
         * Является устаревшим сертификатом.
         */
        class Outdated(
            override val id: Long,
            override val swipeableVm: SwipeableVm,
            override val certificate: MyCertificateInfo,
            override val contractorId: Long?,
            override val iconField: SabyFontIcon?,
            override val typeField: CharSequence?,
            override val validityField: CharSequence?,
            override val contractorField: CharSequence?,
            override val usageField: CharSequence?,
            override val isQualified: Boolean,
            override val storageField: CharSequence?,
        ) : Certificate {
            /**
             * An outdated certificate has no button. Together with the nulls below, it fixes every
             * field this form does not show.
             */
            override val buttonModel: Nothing? = null
            /**
             * The status is always INACTIVE for this form, whatever the certificate data says, so
             * it never needs comparing between two Outdated rows.
             */
            override val certificateStatus = CertificateStatus.INACTIVE
            override val governmentRegistryInfoField: Nothing? = null
            override val settlementField: Nothing? = null
            override val roleField: Nothing? = null
            override val nameField: Nothing? = null
            override val lastUsageField: Nothing? = null
            /**
             * Removability and operation data are always null here, unlike the valid forms, where
             * they come from the constructor.
             */
            override val isRemovable: Nothing? = null
            override val operationData: Nothing? = null

            /**
             * Requires both rows to be Outdated in addition to the shared id check, so a
             * certificate that stops being outdated is replaced rather than rebound.
             */
            override fun areTheSame(otherItem: RegistryItemData): Boolean {
                return super.areTheSame(otherItem) && otherItem is Outdated
            }

            /**
             * Content is decided by the Certificate-level fields plus the storage line, which the
             * upper levels do not compare.
             */
            override fun hasTheSameContent(otherItem: RegistryItemData): Boolean {
                return super.hasTheSameContent(otherItem) && otherItem is Outdated
                    && storageField == otherItem.storageField
            }
        }
    }

    /**
     * Якорь для отображения заголовка устаревших сертификатов в реестре.
     * @property isCollapsed признак свёрнутости списка устаревших сертификатов.
     */
    class OutdatedHeader(val isCollapsed: Boolean) : RegistryItemData {
        /**
         * Identity is only this fixed id, so any two headers are the same item. Collapsing or
         * expanding the header therefore shows up only as a content change.
         */
        override val id = Long.MAX_VALUE
        override val buttonModel: Nothing? = null
        /**
         * A collapsed list shows the expand mark and an expanded list shows the collapse mark. The
         * icon is computed once from the constructor value, so a new header object is needed to
         * change it.
         */
        val headerIcon = if (isCollapsed) SabyIcon.Icon.markExpandBold else SabyIcon.Icon.markCollapseBold

        /**
         * Compares id alone, with no type test. The content check below does require an
         * OutdatedHeader.
         */
        override fun areTheSame(otherItem: RegistryItemData): Boolean {
            return id == otherItem.id
        }

        override fun hasTheSameContent(otherItem: RegistryItemData): Boolean {
            // The collapsed flag is the only content, because the icon is derived from it.
            return otherItem is OutdatedHeader && isCollapsed == otherItem.isCollapsed
        }
    }

    /**
     * Переключатель автовыбора.
     */
    class AutoselectionState(private val onChanged: (Boolean) -> Unit, isEnabled: Boolean) : ComparableItem<AutoselectionState> {
        /**
         * Wraps the initial flag in an ObservableField so that bound views can follow later
         * changes made by invert.
         */
        val isEnabledData = ObservableField(isEnabled)

        /**
         * There is a single toggle row, so any two states always count as the same item and only
         * the flag decides content equality.
         */
        override fun areTheSame(otherItem: AutoselectionState) = true

        /**
         * Reads the current observable values at call time. Because invert changes the field in
         * place, the result depends on whether invert ran before the comparison.
         */
        override fun hasTheSameContent(otherItem: AutoselectionState) =
            isEnabledData.get() == otherItem.isEnabledData.get()

        /**
         * Переключает признак автовыбора и уведомляет об изменении.
         */
        fun invert() {
            // ObservableField.get can return null. Comparing with != true treats null as false, so
            // true becomes false, while false or null becomes true.
            val invertedValue = isEnabledData.get() != true
            isEnabledData.set(invertedValue)
            // The field is set before the callback runs, so the callback receives the same value
            // that observers of isEnabledData already hold.
            onChanged(invertedValue)
        }
    }

    /**
     * Заявление в реестре.
     */
    sealed interface Petition : RegistryItemData, CertificateEntity, SwipeableVmHolder {
        /**
         * Информация о заявлении.
         */
        val petition: PetitionInfo

        /**
         * Состояние заявления.
         */
        val condition: Condition.Petition?

        /**
         * Данные заявления.
         */
        val petitionField: CharSequence?

        /**
         * Является квалифицированным сертификатом.
         */
        val isQualified: Boolean

        /**
         * As for certificates, identity is only the id, and the concrete petition classes add
         * their type tests through super.
         */
        override fun areTheSame(otherItem: RegistryItemData): Boolean {
            return id == otherItem.id
        }

        /**
         * Compares the petition GUID and every field shared by petition rows, including the
         * qualified flag, condition, button and petition line. Variants that do not carry some of
         * these fields fix them to null, so they still compare equal.
         */
        override fun hasTheSameContent(otherItem: RegistryItemData): Boolean {
            return otherItem is Petition
                && petition.petitionGUID == otherItem.petition.petitionGUID
                && isRemovable == otherItem.isRemovable
                && iconField == otherItem.iconField
                && typeField == otherItem.typeField
                && validityField == otherItem.validityField
                && contractorField == otherItem.contractorField
                && usageField == otherItem.usageField
                && isQualified == otherItem.isQualified
                && condition == otherItem.condition
                && buttonModel == otherItem.buttonModel
                && petitionField == otherItem.petitionField
        }

        /**
         * Действующее заявление.
         */
        sealed interface Valid : Petition {

            /**
             * Является запросом с отображением детальной информации.
             */
            class Detailed(
                override val id: Long,
                override val swipeableVm: SwipeableVm,
                override val contractorId: Long?,
                override val iconField: SabyFontIcon?,
                override val typeField: CharSequence?,
                override val validityField: CharSequence?,
                override val contractorField: CharSequence?,
                override val usageField: CharSequence?,
                override val governmentRegistryInfoField: CharSequence?,
                override val settlementField: CharSequence?,
                override val nameField: CharSequence?,
                override val roleField: CharSequence?,
                override val petition: PetitionInfo,
                override val isQualified: Boolean,
                override val condition: Condition.Petition?,
                override val buttonModel: ButtonModel?,
                override val isRemovable: Boolean?
            ) : Valid {
                /**
                 * The detailed form never has the petition line, so this term of the inherited
                 * content check is always equal between Detailed rows.
                 */
                override val petitionField: Nothing? = null

                /**
                 * Petition.Valid adds no checks of its own, so this goes straight to the id check
                 * in Petition and then requires Detailed.
                 */
                override fun areTheSame(otherItem: RegistryItemData): Boolean {
                    return super.areTheSame(otherItem) && otherItem is Detailed
                }

                /**
                 * Detailed adds no fields of its own. The extra type test only stops a Compact row
                 * with otherwise equal fields from counting as the same content.
                 */
                override fun hasTheSameContent(otherItem: RegistryItemData): Boolean {
                    return super.hasTheSameContent(otherItem) && otherItem is Detailed
                }
            }

            /**
             * Является запросом с отображением компактной информации.
             */
            class Compact(
                override val id: Long,
                override val swipeableVm: SwipeableVm,
                override val contractorId: Long?,
                override val iconField: SabyFontIcon?,
                override val typeField: CharSequence?,
                override val validityField: CharSequence?,
                override val contractorField: CharSequence?,
                override val usageField: CharSequence?,
                override val petition: PetitionInfo,
                override val isQualified: Boolean,
                override val condition: Condition.Petition?,
                override val buttonModel: ButtonModel?,
                override val petitionField: CharSequence?,
                override val isRemovable: Boolean?
            ) : Valid {
                /**
                 * The compact form drops the registry, settlement, role and name lines, fixing
                 * them to null for the inherited comparison. Unlike the detailed form, it keeps
                 * the petition line.
                 */
                override val governmentRegistryInfoField: Nothing? = null
                override val settlementField: Nothing? = null
                override val roleField: Nothing? = null
                override val nameField: Nothing? = null

                /**
                 * Same id but a different concrete petition class gives false, so switching layout
                 * replaces the row.
                 */
                override fun areTheSame(otherItem: RegistryItemData): Boolean {
                    return super.areTheSame(otherItem) && otherItem is Compact
                }

                /**
                 * Everything compared comes from Petition. The type test is the only addition.
                 */
                override fun hasTheSameContent(otherItem: RegistryItemData): Boolean {
                    return super.hasTheSameContent(otherItem) && otherItem is Compact
                }
            }
        }

        /**
         * Является устаревшим заявлением.
         */
        class Outdated(
            override val id: Long,
            override val swipeableVm: SwipeableVm,
            override val iconField: SabyFontIcon?,
            override val typeField: CharSequence?,
            override val validityField: CharSequence?,
            override val contractorField: CharSequence?,
            override val usageField: CharSequence?,
            override val petition: PetitionInfo,
            override val isQualified: Boolean,
            override val petitionField: CharSequence?,
            override val isRemovable: Boolean?
        ) : Petition {
            /**
             * An outdated petition always has no button, contractor id or condition. This makes
             * those terms of the Petition content check always equal between two Outdated rows.
             */
            override val buttonModel: Nothing? = null
            override val contractorId: Nothing? = null
            override val condition: Nothing? = null
            /**
             * The detail lines are fixed to null as in the compact form, while the petition line
             * stays a constructor value.
             */
            override val governmentRegistryInfoField: Nothing? = null
            override val settlementField: Nothing? = null
            override val roleField: Nothing? = null
            override val nameField: Nothing? = null

            /**
             * Requires both rows to be Outdated, so a petition moving between valid and outdated
             * is replaced rather than rebound.
             */
            override fun areTheSame(otherItem: RegistryItemData): Boolean {
                return super.areTheSame(otherItem) && otherItem is Outdated
            }

            /**
             * Adds no fields of its own. Content equality rests on the Petition-level fields plus
             * this type test.
             */
            override fun hasTheSameContent(otherItem: RegistryItemData): Boolean {
                return super.hasTheSameContent(otherItem) && otherItem is Outdated
            }
        }
    }
}
