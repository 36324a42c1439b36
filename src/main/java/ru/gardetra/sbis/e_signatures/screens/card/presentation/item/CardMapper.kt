/*
 * Turns a CertificateOrPetition into RecyclerView items for the card screen, reading every
 * displayed field from the injected dataHelper or from static CertificateEntityDataHelper
 * functions. The public extension functions are the entry points: the card item branches on type
 * into a certificate or petition builder, status items come from dataHelper conditions, and the
 * autousage switch and URL button each give an item only when their preconditions hold. Each
 * builder fills a CardItemData variant and wraps it through createItem with a fixed layout
 * resource. Nullable caller callbacks are wrapped in non-null lambdas, so clicks without a handler
 * are simply ignored. The only state held is dataHelper, and no call order is required between the
 * public functions.
 */
package ru.gardetra.sbis.e_signatures.screens.card.presentation.item

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Condition
import ru.gardetra.sbis.e_signatures.screens.base.presentation.button.ButtonModel
import ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes
import ru.gardetra.sbis.e_signatures.screens.base.presentation.item.createItem
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.CertificateEntityOption
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionStatus
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.additional_details.AdditionalDetailsState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection.ProtectionState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.reports.ReportingState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.storage.ReadersState
import ru.gardetra.sbis.list.view.item.Item

/**
 * Класс mapper-а, преобразующий данные в мобильном объекте в элементы списка сертификата.
 *
 * @param dataHelper объект, предоставляющий данные для отображения.
 * @see [Item].
 */
internal class CardMapper(private val dataHelper: CertificateEntityDataHelper) {

    /**
     * Создать элемент списка по моб. объекту.
     *
     * @receiver моб. объект.
     * @param button данные для кнопки загрузки заявления (для заявления).
     *
     * @return элемент списка для сертификата или заявления, если подходящие данные есть, иначе null.
     *
     * @see [Item].
     */
    fun CertificateOrPetition.toCertificateEntityCardItem(
        isFirst: Boolean,
        protectionState: ProtectionState?,
        detailsState: AdditionalDetailsState,
        readersState: ReadersState,
        buttonModel: ButtonModel?,
        onHiddenRemoveClicked: (() -> Unit)?,
        onReportsCheckboxClicked: ((Boolean) -> Unit)?,
        onCurrentProtectionTypeClicked: (() -> Unit)?,
        onReadersClicked: (() -> Unit)?,
        onAdditionalDetailsClicked: (() -> Unit)?,
        onInputChanged: (type: FieldTypes.Protection, inputValue: String) -> Unit,
    ) : Item<out Any, out RecyclerView.ViewHolder>? {
        // The when has no else branch, so as an expression it compiles only while CERTIFICATE and
        // PETITION cover every CpType value; a new type value will need its own branch here.
        return when (type) {
            CpType.CERTIFICATE -> {
                // Certificate branch: buttonModel is not used here, and
                // onCurrentProtectionTypeClicked is passed on under the name
                // onProtectionTypeClicked.
                toCertificateItem(
                    isFirst = isFirst,
                    protectionState = protectionState,
                    detailsState = detailsState,
                    readersState = readersState,
                    onHiddenRemoveClicked = onHiddenRemoveClicked,
                    onReportsCheckboxClicked = onReportsCheckboxClicked,
                    onProtectionTypeClicked = onCurrentProtectionTypeClicked,
                    onReadersClicked = onReadersClicked,
                    onAdditionalDetailsClicked = onAdditionalDetailsClicked,
                    onInputChanged = onInputChanged,
                )
            }
            CpType.PETITION -> {
                // Petition branch: only isFirst and buttonModel reach the petition item; the
                // protection, details and readers states and all the other callbacks are dropped
                // for petitions.
                toPetitionItem(
                    isFirst = isFirst,
                    button = buttonModel,
                )
            }
        }
    }

    /**
     * Создать список элементов списка, относящихся к статусу сертификата или заявления.
     *
     * Название и набор элементов зависит от статуса.
     *
     * @receiver моб. объект.
     * @param onClicked слушатель клика по кнопке, если она есть.
     */
    fun CertificateOrPetition.toStatusItems(
        onClicked: (option: CertificateEntityOption) -> Unit,
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // Conditions keep dataHelper's order and only index 0 is marked as first; for three
        // conditions the flags are true, false, false, and an empty condition list gives an empty
        // item list.
        return dataHelper
            .getConditions(this)
            .mapIndexed { i, condition ->
                condition.toStatusItem(i == 0, onClicked)
            }
    }

    /**
     * Создать UI-модель состояния переключателя автоиспользования сертификата, ключ которого находится на текущем устройстве.
     *
     * @receiver моб. объект.
     * @param isEnabled флаг выбранности переключателя.
     * @param isRestricted флаг ограничения доступностии переключателя.
     * @param onClicked коллбэк на действие переключения.
     */
    fun CertificateOrPetition.toAutousageSwitcherItem(
        isEnabled: Boolean?,
        isRestricted: Boolean,
        onClicked: (isEnabled: Boolean) -> Unit,
    ): Item<out Any, out RecyclerView.ViewHolder>? {
        // A null isEnabled gives no switch item at all, even for a certificate whose key is on
        // this device.
        if (isEnabled == null) {
            return null
        }

        // The switch is shown only for a certificate whose keyOnCurrentDevice is exactly true; a
        // null certificate or a null flag fails the != true check and yields null.
        if (type != CpType.CERTIFICATE ||
            certificate?.keyOnCurrentDevice != true
        ) {
            return null
        }

        // The toggle callback travels inside the item data, not as createItem's onClicked, so the
        // switch view itself reports the new state.
        return createItem(
            itemData = CardItemData.AutousageState(
                onClicked = onClicked,
                isRestricted = isRestricted,
                isEnabled = isEnabled,
            ),
            layoutResId = R.layout.esigns_card_autousage_item,
        )
    }

    /**
     * Создать UI-модель состояния кнопки перехода по ссылке для заявлений, имеющих ссылку.
     *
     * @receiver моб. объект.
     * @param onClicked коллбэк на нажатие на кнопку.
     */
    fun CertificateOrPetition.toUrlButtonItem(
        onClicked: (item: CardItemData) -> Unit,
    ): Item<out Any, out RecyclerView.ViewHolder>? {
        // Null-safe chain: an item is built only when petition is non-null, its openURL is
        // non-null and type is PETITION; any failing step makes the whole result null. The click
        // handler given to createItem receives the CardItemData.
        return petition
            ?.openURL
            ?.takeIf { type == CpType.PETITION }
            ?.let { url ->
                createItem(
                    itemData = CardItemData.UrlButton(url),
                    layoutResId = R.layout.esigns_card_url_button_item,
                    onClicked = onClicked,
                )
            }
    }

    /**
     * Создать UI-модель элемента списка для сертификата.
     */
    private fun CertificateOrPetition.toCertificateItem(
        isFirst: Boolean,
        protectionState: ProtectionState?,
        detailsState: AdditionalDetailsState,
        readersState: ReadersState,
        onHiddenRemoveClicked: (() -> Unit)?,
        onReportsCheckboxClicked: ((Boolean) -> Unit)?,
        onProtectionTypeClicked: (() -> Unit)?,
        onReadersClicked: (() -> Unit)?,
        onAdditionalDetailsClicked: (() -> Unit)?,
        onInputChanged: (type: FieldTypes.Protection, inputValue: String) -> Unit,
    ): Item<out Any, out RecyclerView.ViewHolder>? {

        // 1) Если это не сертификат, то это баг.
        val certificate = this.certificate
        // A CERTIFICATE-typed object without a certificate payload is reported through safeIse on
        // dataHelper; if that call returns, no item is produced for the card.
        if (certificate == null) {
            dataHelper.safeIse("Unexpected null CertificateOrPetition.")
            return null
        }

        // 2) Иначе рендерим.
        val usage = if (isInActualSection) {
            // Usage and warning fields are computed only for items in the actual section; items
            // outside it get null for both, as usageField and warningField.
            dataHelper.getUsageField(this)
        } else {
            null
        }
        val hint = if (isInActualSection) {
            dataHelper.getWarningField(this)
        } else {
            null
        }
        // The qualified flag picks the variant. Only Qualified receives the authorities count, the
        // last usage field and a reporting state; only Unqualified receives a protection state,
        // the protection type click and onInputChanged. In both, isActual is isInActualSection and
        // not paused, so a paused certificate in the actual section is still not actual.
        val certificateItemData = if (qualified) {
            CardItemData.Certificate.Qualified(
                isFirst = isFirst,
                isActual = isInActualSection && !CertificateEntityDataHelper.isPaused(this),
                contractorId = contractorId,
                iconField = CertificateEntityDataHelper.getIconField(this),
                certificateStatus = dataHelper.getCertificateStatus(this),
                authoritiesCountField = CertificateEntityDataHelper.getAuthoritiesCountField(this),
                typeField = dataHelper.getTypeField(this),
                validityField = dataHelper.getValidityField(this),
                contractorField = CertificateEntityDataHelper.getContractorOrNameField(this),
                usageField = usage,
                lastUsageField = dataHelper.getLastUsageField(this),
                governmentRegistryInfoField = dataHelper.getGovernmentRegistryInfoField(this),
                settlementField = CertificateEntityDataHelper.getSettlementField(this),
                nameField = CertificateEntityDataHelper.getNameOrNullField(this),
                roleField = CertificateEntityDataHelper.getRoleField(this),
                certificate = certificate,
                warningField = hint,
                warningColorAttr = dataHelper.getWarningColorAttr(this),
                pausedField = dataHelper.getPausedField(this),
                isPaused = CertificateEntityDataHelper.isPaused(this),
                isAvailable = CertificateEntityDataHelper.isAvailable(this),
                availabilityField = dataHelper.getAvailabilityField(this),
                isAvailabilityVisible = dataHelper.isAvailabilityStatusVisible(this),
                nfcStorageField = dataHelper.getNfcStorageField(this),
                revocationState = dataHelper.getRevocationState(this),
                isRemovable = canRemove,
                reportingState = if (certificate.isVisibleCheckBoxReporting) {
                    // The reporting checkbox state exists only when the certificate says the
                    // checkbox is visible; otherwise reportingState is null. The click wrapper
                    // forwards the new checked value and does nothing when the caller passed no
                    // callback.
                    ReportingState(
                        isChecked = certificate.isReportingEnabled,
                        onClicked = { onReportsCheckboxClicked?.invoke(it) },
                    )
                } else null,
                readersState = readersState,
                additionalDetailsState = detailsState,
                onHiddenRemoveClicked = { onHiddenRemoveClicked?.invoke() },
                onReadersClicked = { onReadersClicked?.invoke() },
                onAdditionalDetailsClicked = { onAdditionalDetailsClicked?.invoke() },
            )
        } else CardItemData.Certificate.Unqualified(
            isFirst = isFirst,
            isActual = isInActualSection && !CertificateEntityDataHelper.isPaused(this),
            contractorId = contractorId,
            iconField = CertificateEntityDataHelper.getIconField(this),
            certificateStatus = dataHelper.getCertificateStatus(this),
            typeField = dataHelper.getTypeField(this),
            validityField = dataHelper.getValidityField(this),
            contractorField = CertificateEntityDataHelper.getContractorOrNameField(this),
            usageField = usage,
            governmentRegistryInfoField = dataHelper.getGovernmentRegistryInfoField(this),
            settlementField = CertificateEntityDataHelper.getSettlementField(this),
            nameField = CertificateEntityDataHelper.getNameOrNullField(this),
            roleField = CertificateEntityDataHelper.getRoleField(this),
            certificate = certificate,
            warningField = hint,
            warningColorAttr = dataHelper.getWarningColorAttr(this),
            nfcStorageField = dataHelper.getNfcStorageField(this),
            pausedField = dataHelper.getPausedField(this),
            isPaused = CertificateEntityDataHelper.isPaused(this),
            isAvailable = CertificateEntityDataHelper.isAvailable(this),
            availabilityField = dataHelper.getAvailabilityField(this),
            isAvailabilityVisible = dataHelper.isAvailabilityStatusVisible(this),
            protectionState = protectionState ?: ProtectionState(
                status = CertificateProtectionStatus.NOT_AVAILABLE,
            ),
            onProtectionTypeClicked = { onProtectionTypeClicked?.invoke() },
            onReadersClicked = { onReadersClicked?.invoke() },
            onAdditionalDetailsClicked = { onAdditionalDetailsClicked?.invoke() },
            revocationState = dataHelper.getRevocationState(this),
            onInputChanged = onInputChanged,
            isRemovable = canRemove,
            readersState = readersState,
            additionalDetailsState = detailsState,
            onHiddenRemoveClicked = { onHiddenRemoveClicked?.invoke() },
        )

        // Both certificate variants share one layout with a divider; only the item data differs
        // between them.
        return createItem(
            itemData = certificateItemData,
            layoutResId = R.layout.esigns_card_certificate_item,
            hasDivider = true,
        )
    }

    /**
     * Создать UI-модель элемента списка для заявления на сертификат.
     */
    private fun CertificateOrPetition.toPetitionItem(
        isFirst: Boolean,
        button: ButtonModel?
    ): Item<out Any, out RecyclerView.ViewHolder>? {

        // 1) Если это не заявление, то это ошибка.
        val petition = this.petition
        // Only qualified petitions are rendered, since Petition.Qualified is the only petition
        // variant built here; a missing petition payload or an unqualified object is reported
        // through safeIse and gives null.
        if (petition == null || !qualified) {
            dataHelper.safeIse("Unexpected CertificateOrPetition $petition.")
            return null
        }

        // 2) Иначе рендерим.
        val qesItem = CardItemData.Petition.Qualified(
            isFirst = isFirst,
            contractorId = contractorId,
            iconField = CertificateEntityDataHelper.getIconField(this),
            typeField = dataHelper.getTypeField(this),
            validityField = dataHelper.getValidityField(this),
            contractorField = CertificateEntityDataHelper.getContractorOrNameField(this),
            usageField = dataHelper.getUsageField(this),
            governmentRegistryInfoField = dataHelper.getGovernmentRegistryInfoField(this),
            settlementField = CertificateEntityDataHelper.getSettlementField(this),
            nameField = CertificateEntityDataHelper.getNameOrNullField(this),
            roleField = CertificateEntityDataHelper.getRoleField(this),
            petition = petition,
            hintField = dataHelper
                .getConditions(this)
                .firstOrNull()?.hintField,
            buttonModel = button,
            isRemovable = canRemove,
        )

        // The petition item takes its hint from the first condition of the same getConditions list
        // that toStatusItems renders, so an empty condition list leaves the hint null. Unlike the
        // certificate builder, usage is read here regardless of isInActualSection.
        return createItem(
            itemData = qesItem,
            layoutResId = R.layout.esigns_card_petition_qes_item,
            hasDivider = true,
        )
    }

    /**
     * Создать UI-модель элемента списка на основе условия использования.
     * В зависимости от типа созданной модели, она может быть уточнена.
     *
     * @receiver условие, которое было получено на основе данных проверки.
     * @param isFirst true, если элемент будет отображаться выше остальных.
     * @param onButtonClicked обработчик нажатия кнопки действия
     */
    private fun Condition.toStatusItem(
        isFirst: Boolean,
        onButtonClicked: (option: CertificateEntityOption) -> Unit,
    ): Item<out Any, out RecyclerView.ViewHolder> {

        // Dispatch on the Condition subtype picks one of the two overloads below; the petition
        // overload takes no click handler, so onButtonClicked is not used for petition conditions.
        val itemData = when (this) {
            is Condition.Certificate -> toStatusItem(isFirst, onButtonClicked)
            is Condition.Petition -> toStatusItem(isFirst)
        }

        return itemData
    }

    /**
     * Создать UI-модель условия для сертификата на основе условия использования сертификата.
     *
     * @receiver условие, которое было получено на основе данных проверки сертификата.
     * @param isFirst true, если элемент будет отображаться выше остальных.
     * @param onButtonClicked обработчик нажатия кнопки действия
     */
    private fun Condition.Certificate.toStatusItem(
        isFirst: Boolean,
        onButtonClicked: (option: CertificateEntityOption) -> Unit,
    ): Item<out Any, out RecyclerView.ViewHolder> {

        // Each certificate condition maps to its own data class. CopyingRequest's button sends
        // ExecuteOperation carrying the condition's data, LicenseRequired's button sends
        // EnterLicense, and UesAgreementRequired gets no button resource or handler.
        val itemData = when (this) {
            is Condition.Certificate.CopyingRequest -> CardItemData.ConditionItemData.Certificate.Operation(
                isFirst = isFirst,
                condition = this,
                buttonTextFieldResId = R.string.esigns_operation_copying_button,
                onButtonClicked = { onButtonClicked.invoke(CertificateEntityOption.ExecuteOperation(data)) },
            )
            is Condition.Certificate.LicenseRequired -> CardItemData.ConditionItemData.Certificate.License(
                isFirst = isFirst,
                condition = this,
                buttonTextFieldResId = R.string.esigns_license_button,
                onButtonClicked = { onButtonClicked.invoke(CertificateEntityOption.EnterLicense) },
            )
            is Condition.Certificate.UesAgreementRequired -> CardItemData.ConditionItemData.Certificate.Agreement(
                isFirst = isFirst,
                condition = this,
            )
        }

        // Layout depends on the condition: the agreement condition uses the end variant, while
        // copying and license conditions, which carry buttons, use the start variant.
        return createItem(
            itemData = itemData,
            layoutResId = if (this is Condition.Certificate.UesAgreementRequired) {
                R.layout.esigns_card_certificate_status_item_end
            } else {
                R.layout.esigns_card_certificate_status_item_start
            },
            hasDivider = true,
        )
    }

    /**
     * Создать UI-модель условия для заявления на основе условия использования заявления.
     *
     * @receiver условие, которое было получено на основе данных проверки заявления.
     * @param isFirst true, если элемент будет отображаться выше остальных.
     */
    private fun Condition.Petition.toStatusItem(
        isFirst: Boolean,
    ): Item<out Any, out RecyclerView.ViewHolder> {

        // Default is the only petition condition handled, and the when as an expression must stay
        // exhaustive, so a new Condition.Petition subtype will need a branch here.
        val itemData = when (this) {
            is Condition.Petition.Default -> CardItemData.ConditionItemData.Petition(
                isFirst = isFirst,
                condition = this,
            )
        }

        // All petition conditions share one status layout with a divider, unlike certificate
        // conditions, whose layout varies by subtype.
        return createItem(
            itemData = itemData,
            layoutResId = R.layout.esigns_card_petition_status_item,
            hasDivider = true,
        )
    }

}
