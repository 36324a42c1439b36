/*
 * Describes each kind of entry in a certificate card list: certificates (qualified or not),
 * certificate petitions, condition containers, a link button and the "Не делится" switch. Every
 * entry gives the two ComparableItem checks. areTheSame decides whether two items stand for the
 * same entry, and hasTheSameContent decides whether that entry's shown data changed. The
 * certificate subclasses reuse the shared Certificate checks and add a test of their own subclass.
 * Most items are immutable snapshots that carry click callbacks. AutousageState is the one item
 * that keeps mutable observable state, which its switch listener updates.
 */
package ru.gardetra.sbis.e_signatures.screens.card.presentation.item

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import java.util.Date
import ru.gardetra.sbis.cryptography.generated.MyCertificateInfo
import ru.gardetra.sbis.cryptography.generated.PetitionInfo
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.CertificateStatus
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Condition
import ru.gardetra.sbis.e_signatures.screens.base.presentation.button.ButtonModel
import ru.gardetra.sbis.e_signatures.screens.base.presentation.item.CertificateEntity
import ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes
import ru.gardetra.sbis.e_signatures.screens.base.utils.InputListener
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionStatus
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.additional_details.AdditionalDetailsState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection.ProtectionState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.reports.ReportingState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.revocation.RevocationState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.storage.ReadersState
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sbis_switch.api.base.SwitchOnChangeListener

/**
 * Sealed, so a when over CardItemData must handle every variant below. isFirst lets each item know
 * whether it starts the list, and the condition and certificate checks compare it.
 */
internal sealed interface CardItemData : ComparableItem<CardItemData> {

    /**
     * Флаг того, что данный эелемнт является первым в списке
     */
    val isFirst: Boolean

    //region Сертификаты
    sealed class Certificate : CardItemData, CertificateEntity, InputListener {

        /**
         * Истёк ли срок действия сертификата.
         */
        val isExpired: Boolean
            get() = !certificate.isRevoked && certificate.validTo?.before(Date()) ?: false

        //region CertificateEntity
        abstract val isActual: Boolean
        /**
         * These flags feed the CertificateEntity view. isAvailabilityVisible and warningColorAttr
         * are not among the fields that hasTheSameContent compares.
         */
        abstract val isAvailable: Boolean
        abstract val isPaused: Boolean
        abstract val isQualified: Boolean
        abstract val isAvailabilityVisible: Boolean
        //endregion

        //region Поля данных сертификата
        abstract val certificateStatus: CertificateStatus?
        abstract val availabilityField: CharSequence?
        abstract val pausedField: CharSequence?
        abstract val authoritiesCountField: CharSequence?

        abstract val warningField: CharSequence?
        abstract val warningColorAttr: Int?
        abstract val nfcStorageField: CharSequence?
        abstract val lastUsageField: CharSequence?
        abstract val onHiddenRemoveClicked: () -> Unit
        //endregion

        abstract val certificate: MyCertificateInfo

        //region Кнопки и состояния
        abstract val buttonModel: ButtonModel?

        abstract val reportingState: ReportingState?

        abstract val onProtectionTypeClicked: () -> Unit
        /**
         * Qualified fixes this to NOT_AVAILABLE with a no-op click handler. Unqualified takes both
         * the state and the handler from its constructor.
         */
        abstract val protectionState: ProtectionState

        /**
         * Callbacks are not part of hasTheSameContent, so an item that differs only in its lambdas
         * counts as unchanged.
         */
        abstract val onReadersClicked: () -> Unit
        abstract val readersState: ReadersState

        /**
         * Only additionalDetailsState.data and isCollapsed take part in the content check, not the
         * whole state object.
         */
        abstract val onAdditionalDetailsClicked: () -> Unit
        abstract val additionalDetailsState: AdditionalDetailsState

        /**
         * Null for certificates without revocation data. The content check compares it with ==, so
         * two nulls count as equal.
         */
        abstract val revocationState: RevocationState?
        //endregion

        override fun areTheSame(otherItem: CardItemData): Boolean {
            // Identity is the certificate thumbprint alone. For example, two items with thumbprint
            // "A" but different statuses are one entry whose content changed. Subclasses narrow
            // this further by class.
            return otherItem is Certificate && certificate.thumbprint == otherItem.certificate.thumbprint
        }

        /**
         * Compares the certificate's permission flags, every display field and the state holders.
         * readersState, protectionState and revocationState are compared with ==, so the result
         * depends on their equals implementations. Any single difference, such as canCopy flipping
         * from false to true, reports changed content.
         */
        override fun hasTheSameContent(otherItem: CardItemData): Boolean {
            return otherItem is Certificate
                && isFirst == otherItem.isFirst
                && certificate.thumbprint == otherItem.certificate.thumbprint
                && certificate.canRevoke == otherItem.certificate.canRevoke
                && certificate.canSuspend == otherItem.certificate.canSuspend
                && certificate.canCopy == otherItem.certificate.canCopy
                && certificate.canEditTrust == otherItem.certificate.canEditTrust
                && certificate.canReadTrust == otherItem.certificate.canReadTrust
                && isRemovable == otherItem.isRemovable
                && contractorId == otherItem.contractorId
                && iconField == otherItem.iconField
                && certificateStatus == otherItem.certificateStatus
                && typeField == otherItem.typeField
                && validityField == otherItem.validityField
                && contractorField == otherItem.contractorField
                && usageField == otherItem.usageField
                && governmentRegistryInfoField == otherItem.governmentRegistryInfoField
                && settlementField == otherItem.settlementField
                && nameField == otherItem.nameField
                && roleField == otherItem.roleField
                && isQualified == otherItem.isQualified
                && pausedField == otherItem.pausedField
                && isPaused == otherItem.isPaused
                && isAvailable == otherItem.isAvailable
                && availabilityField == otherItem.availabilityField
                && warningField == otherItem.warningField
                && nfcStorageField == otherItem.nfcStorageField
                && authoritiesCountField == otherItem.authoritiesCountField
                && lastUsageField == otherItem.lastUsageField
                && additionalDetailsState.data == otherItem.additionalDetailsState.data
                && additionalDetailsState.isCollapsed == otherItem.additionalDetailsState.isCollapsed
                && readersState == otherItem.readersState
                && protectionState == otherItem.protectionState
                && revocationState == otherItem.revocationState
        }

        /**
         * Квалифицированный сертификат
         */
        class Qualified(
            override val isFirst: Boolean,
            override val isActual: Boolean,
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
            override val pausedField: CharSequence?,
            override val isPaused: Boolean,
            override val isAvailable: Boolean,
            override val availabilityField: CharSequence?,
            override val isAvailabilityVisible: Boolean,
            override val warningField: CharSequence?,
            override val warningColorAttr: Int?,
            override val nfcStorageField: CharSequence?,
            override val authoritiesCountField: CharSequence?,
            override val lastUsageField: CharSequence?,
            override val reportingState: ReportingState?,
            override val readersState: ReadersState,
            override val additionalDetailsState: AdditionalDetailsState,
            override val onHiddenRemoveClicked: () -> Unit,
            override val onReadersClicked: () -> Unit,
            override val onAdditionalDetailsClicked: () -> Unit,
            override val revocationState: RevocationState?,
            override val isRemovable: Boolean?
        ) : Certificate() {

            // Fixed by subclass, so a Qualified item always reports itself qualified.
            override val isQualified = true

            // Typed Nothing?, so this property can only ever be null: qualified certificate cards
            // carry no button model.
            override val buttonModel: Nothing? = null
            // No-op, since the protection state right below is always NOT_AVAILABLE for this
            // subclass.
            override val onProtectionTypeClicked: () -> Unit = {}
            override val protectionState = ProtectionState(CertificateProtectionStatus.NOT_AVAILABLE)

            // Receives input events from the InputListener contract and ignores all of them.
            override fun onInputChanged(type: InputListener.FieldType, value: String) {
                // Этот сертификат не требует ввода данных
            }

            // Adds a class test to the thumbprint match. A Qualified and an Unqualified item with
            // the same thumbprint are therefore different entries.
            override fun areTheSame(otherItem: CardItemData): Boolean {
                return super.areTheSame(otherItem) && otherItem is Qualified
            }

            // The content check also fails across subclasses, even when every compared field is
            // equal.
            override fun hasTheSameContent(otherItem: CardItemData): Boolean {
                return super.hasTheSameContent(otherItem) && otherItem is Qualified
            }
        }

        /**
         * Неквалифицированный сертификат
         */
        class Unqualified(
            override val isFirst: Boolean,
            override val isActual: Boolean,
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
            override val warningField: CharSequence?,
            override val warningColorAttr: Int?,
            override val nfcStorageField: CharSequence?,
            override val pausedField: CharSequence?,
            override val isPaused: Boolean,
            override val isAvailable: Boolean,
            override val availabilityField: CharSequence?,
            override val isAvailabilityVisible: Boolean,
            override val protectionState: ProtectionState,
            override val onProtectionTypeClicked: () -> Unit,
            override val onReadersClicked: () -> Unit,
            override val onAdditionalDetailsClicked: () -> Unit,
            override val readersState: ReadersState,
            override val additionalDetailsState: AdditionalDetailsState,
            override val onHiddenRemoveClicked: () -> Unit,
            override val revocationState: RevocationState?,
            override val isRemovable: Boolean?,
            val onInputChanged: (FieldTypes.Protection, String) -> Unit
        ) : Certificate() {

            // Unqualified certificates have no reporting section, so the Nothing? type fixes this
            // to null.
            override val reportingState: Nothing? = null

            // Fixed by subclass, so an Unqualified item always reports itself not qualified.
            override val isQualified = false

            // No button model for unqualified cards; this and the two fields below are always
            // null. In the shared content check they therefore always match between two
            // Unqualified items.
            override val buttonModel: Nothing? = null
            override val lastUsageField: Nothing? = null
            override val authoritiesCountField: Nothing? = null

            // Forwards only FieldTypes.Protection input to the constructor callback and drops any
            // other field type. Because the when is used as a statement, it needs no else branch.
            // Inside the branch, the name onInputChanged resolves to the constructor property, not
            // to this method.
            override fun onInputChanged(type: InputListener.FieldType, value: String) {
                when (type) {
                    is FieldTypes.Protection -> {
                        // The is check smart-casts type, which lets it be passed where
                        // FieldTypes.Protection is required.
                        onInputChanged.invoke(type, value)
                    }
                }
            }

            // Identity is the thumbprint plus the Unqualified class, mirroring Qualified.
            override fun areTheSame(otherItem: CardItemData): Boolean {
                return super.areTheSame(otherItem) && otherItem is Unqualified
            }

            // The shared field comparison must hold and the other item must also be Unqualified.
            override fun hasTheSameContent(otherItem: CardItemData): Boolean {
                return super.hasTheSameContent(otherItem) && otherItem is Unqualified
            }
        }
    }
    //endregion

    //region Заявка на сертификат
    /**
     * Данные для отображения заявки на сертификат.
     */
    sealed class Petition : CardItemData, CertificateEntity {

        /** Сведения о заявке на сертификат. */
        abstract val petition: PetitionInfo

        /** Информация над кнопкой. */
        abstract val hintField: CharSequence?

        /** Данные для кнопки. */
        abstract val buttonModel: ButtonModel?

        abstract val isQualified: Boolean

        /**
         * Квалифицированный сертификат
         */
        class Qualified(
            override val isFirst: Boolean,
            override val contractorId: Long,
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
            override val hintField: CharSequence?,
            override val buttonModel: ButtonModel?,
            override val isRemovable: Boolean?
        ) : Petition() {

            /**
             * Petition.Qualified always reports itself qualified.
             */
            override val isQualified = true

            /**
             * Identity is the petition GUID, checked directly without the parent's logic. Only
             * another Qualified petition can match.
             */
            override fun areTheSame(otherItem: CardItemData): Boolean {
                return otherItem is Qualified && petition.petitionGUID == otherItem.petition.petitionGUID
            }

            /**
             * Compares the display fields, hint and button model of the two petitions. buttonModel
             * uses ==, so the result depends on ButtonModel's equals. The call to super must also
             * return true.
             */
            override fun hasTheSameContent(otherItem: CardItemData): Boolean {
                return super.hasTheSameContent(otherItem)
                    && otherItem is Qualified
                    && isFirst == otherItem.isFirst
                    && petition.petitionGUID == otherItem.petition.petitionGUID
                    && isRemovable == otherItem.isRemovable
                    && iconField == otherItem.iconField
                    && typeField == otherItem.typeField
                    && validityField == otherItem.validityField
                    && contractorField == otherItem.contractorField
                    && usageField == otherItem.usageField
                    && isQualified == otherItem.isQualified
                    && buttonModel == otherItem.buttonModel
                    && hintField == otherItem.hintField
                    && governmentRegistryInfoField == otherItem.governmentRegistryInfoField
                    && settlementField == otherItem.settlementField
                    && nameField == otherItem.nameField
                    && roleField == otherItem.roleField
            }
        }
    }
    //endregion

    //region Контейнеры для условий
    /**
     * Контейнер для условий
     */
    sealed class ConditionItemData : CardItemData {

        /** Текст для кнопки. */
        @get:StringRes
        abstract val buttonTextFieldResId: Int?

        /** Обработчик нажатия на кнопку. */
        abstract val onButtonClicked: () -> Unit

        /** Условие. */
        abstract val condition: Condition

        /**
         * Any two condition containers count as the same entry, whatever their subtype. For
         * example, a License replaced by an Operation is treated as one entry with changed
         * content, as long as the conditions differ.
         */
        override fun areTheSame(otherItem: CardItemData): Boolean {
            return otherItem is ConditionItemData
        }

        /**
         * Content is only the condition and isFirst. A new button text resource or callback with
         * the same condition counts as unchanged.
         */
        override fun hasTheSameContent(otherItem: CardItemData): Boolean {
            return otherItem is ConditionItemData && condition == otherItem.condition
                && isFirst == otherItem.isFirst
        }

        /**
         * Контейнер относяшийся к сертификату
         */
        sealed class Certificate : ConditionItemData() {

            /** Локальное условие для сертификата */
            class License(
                override val isFirst: Boolean,
                override val condition: Condition.Certificate.LicenseRequired,
                override val onButtonClicked: () -> Unit,
                @StringRes override val buttonTextFieldResId: Int?
            ) : Certificate()

            /** Локальное условие для сертификата */
            class Agreement(
                override val isFirst: Boolean,
                override val condition: Condition.Certificate.UesAgreementRequired
            ) : Certificate() {

                /**
                 * Agreement containers show no button: the click does nothing and the text
                 * resource is null.
                 */
                override val onButtonClicked: () -> Unit = {}
                /**
                 * Assigning null without a type gives this property the type Nothing?, so it can
                 * only hold null.
                 */
                override val buttonTextFieldResId = null
            }

            /** Локальное условие для сертификата */
            class Operation(
                override val isFirst: Boolean,
                override val condition: Condition.Certificate.CopyingRequest,
                override val onButtonClicked: () -> Unit,
                @StringRes override val buttonTextFieldResId: Int?
            ) : Certificate()
        }

        /**
         * Контейнер относяшийся к заявке на сертификат
         */
        class Petition(
            override val isFirst: Boolean,
            override val condition: Condition.Petition.Default
        ) : ConditionItemData() {

            /**
             * Petition containers show no button either, so the handler is a no-op and the
             * resource id is null.
             */
            override val onButtonClicked: () -> Unit = {}
            override val buttonTextFieldResId = null
        }
    }
    //endregion

    //region Кнопка перехода по ссылке
    class UrlButton(
        /**
         * URL для перехода по нажатию на кнопку
         */
        val url: String
    ) : CardItemData {

        /**
         * A link button is never the first item in the list.
         */
        override val isFirst: Boolean = false

        /**
         * Any two link buttons count as the same entry. The content check then compares their
         * URLs.
         */
        override fun areTheSame(otherItem: CardItemData): Boolean {
            return otherItem is UrlButton
        }

        /**
         * Content equality is the URL string alone.
         */
        override fun hasTheSameContent(otherItem: CardItemData): Boolean {
            return otherItem is UrlButton && url == otherItem.url
        }
    }
    //endregion

    //region Контейнер для пункта "Не делится"
    class AutousageState(
        private val onClicked: (Boolean) -> Unit,
        val isRestricted: Boolean,
        isEnabled: Boolean
    ) : CardItemData, SwitchOnChangeListener {

        /**
         * The switch's current value. When isRestricted is true, the switch starts off whatever
         * isEnabled says. For example, isRestricted=true with isEnabled=true gives isEnabledData
         * false.
         */
        val isEnabledData = ObservableField(if (this.isRestricted) false else isEnabled)
        /**
         * True only when both inputs are true. With the same example, isRestrictedData is true
         * while the switch is shown off.
         */
        val isRestrictedData = isEnabled && isRestricted

        /**
         * This switch item is never the first item in the list.
         */
        override val isFirst: Boolean = false

        /**
         * Handles switch toggles. When restricted, turning the switch on is pushed back to false
         * and turning it off is ignored. When not restricted, the new value is stored and
         * reported.
         */
        override fun onValueChanged(value: Boolean) {
            // In the restricted branch the callback receives true even though the stored value
            // stays false. A restricted switch turned off produces no callback at all.
            if (isRestricted) {
                if (value) {
                    isEnabledData.set(false)
                    // The field already holds false, and ObservableField.set only notifies when
                    // the value changes. notifyChange forces observers to refresh, so a switch the
                    // user flipped on snaps back off.
                    isEnabledData.notifyChange()
                    onClicked.invoke(value)
                }
            } else {
                // Unrestricted: store the new value, then report it, so observers and the callback
                // agree.
                isEnabledData.set(value)
                onClicked.invoke(value)
            }
        }

        /**
         * At most one autousage entry is expected, so any two instances count as the same entry.
         */
        override fun areTheSame(otherItem: CardItemData): Boolean {
            return otherItem is AutousageState
        }

        /**
         * Reads the current observable value at comparison time. A toggle already applied through
         * onValueChanged is therefore part of the content check.
         */
        override fun hasTheSameContent(otherItem: CardItemData): Boolean {
            return otherItem is AutousageState
                && isEnabledData.get() == otherItem.isEnabledData.get()
                && isRestricted == otherItem.isRestricted
        }
    }
    //endregion
}
