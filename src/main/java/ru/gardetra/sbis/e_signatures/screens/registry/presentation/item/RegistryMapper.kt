/*
 * Turns CertificateOrPetition records into list rows for the registry screen. Loaded records are
 * first split by isInActualSection into a valid state and an outdated state through toValidState
 * and toOutdatedState. The matching toValidItemList and toOutdatedItemList extensions then unwrap
 * a Result state and map each record, by its type, to a certificate or petition row whose fields
 * come from CertificateEntityDataHelper. Valid rows use a detailed or a compact layout depending
 * on how many valid records there are. Every row carries a SwipeableVm whose menu lists only
 * actions that the record permits and that the caller supplied a handler for.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.presentation.item

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.default
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Condition
import ru.gardetra.sbis.e_signatures.screens.base.presentation.button.PetitionButtonModel
import ru.gardetra.sbis.e_signatures.screens.base.presentation.item.createItem
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.storage.ReadersState
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state.OutdatedCertificateEntitiesListState
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state.ValidCertificateEntitiesListState
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemFactory

/** Максимальное количество детально отображаемых сертификатов. */
private const val MAX_DETAILED_CERTIFICATE_ENTITY_VIEW_COUNT = 2

/**
 * Маппер для [CertificateOrPetition] с RegistryItemData в [Item].
 */
internal class RegistryMapper(private val dataHelper: CertificateEntityDataHelper) {

    /**
     * Создать элемент настройки авто-выбора сертификата.
     */
    fun getAutoselectionItem(
        isEnabled: Boolean, onChanged: (Boolean) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The autoselection row keeps the current switch value and the change callback inside its
        // item data, so toggles reach onChanged. It is drawn without a divider.
        return createItem(
            itemData = RegistryItemData.AutoselectionState(onChanged, isEnabled),
            layoutResId = R.layout.esigns_registry_autoselection_item,
            hasDivider = false
        )
    }

    /**
     * Создать заголовок для просроченных данных.
     */
    fun getOutdatedHeader(
        isCollapsed: Boolean,
        onClicked: (data: RegistryItemData) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The header is sticky and holds only the collapsed flag. A click passes its
        // OutdatedHeader data to onClicked; this method never changes the flag itself.
        return createItem(
            itemData = RegistryItemData.OutdatedHeader(isCollapsed),
            layoutResId = R.layout.esigns_item_outdated_header,
            onClicked = onClicked,
            isSticky = true
        )
    }

    /**
     * Сформировать список с данными по [CertificateOrPetition], которые не относятся к актуальному разделу.
     *
     * @receiver                            [OutdatedCertificateEntitiesListState] с результатом загруженных данных по [CertificateOrPetition].
     * @param onClicked                     Обработчик нажатия на строку с данными.
     * @param onDeleteClicked               Обработчик нажатия на иконку удаления в свайпе.
     */
    fun OutdatedCertificateEntitiesListState.toOutdatedItemList(
        onClicked: ((RegistryItemData) -> Unit)? = null,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null,
    ): List<Item<out Any, out RecyclerView.ViewHolder>>? =
        (this as? OutdatedCertificateEntitiesListState.Result)?.outdated?.let {
            // Only a Result state yields rows, and Loading returns null. A null result therefore
            // means nothing has loaded yet, while an empty outdated list gives an empty row list.
            toOutdatedItemList(items = it, onClicked = onClicked, onDeleteClicked = onDeleteClicked)
        }

    /**
     * Создать [OutdatedCertificateEntitiesListState], который содержит только данные вне актуального раздела.
     *
     * @receiver                        Список данных по [CertificateOrPetition]
     * @param isSynced                  `true`, если данные синхронизированы.
     */
    suspend fun List<CertificateOrPetition>.toOutdatedState(
        isSynced: Boolean
    ): OutdatedCertificateEntitiesListState =
        default {
            // The filtering runs inside the suspending `default` helper, so this must be called
            // from a coroutine. isSynced is passed through unchanged.
            OutdatedCertificateEntitiesListState.Result(
                isSynced = isSynced,
                outdated = this@toOutdatedState.filterNot(CertificateOrPetition::isInActualSection)
            )
        }

    /**
     * Сформировать список с данными по [CertificateOrPetition] из актуального раздела.
     *
     * @receiver                            [ValidCertificateEntitiesListState] с результатом загруженных данных по [CertificateOrPetition].
     * @param onClicked                     Обработчик нажатия на строку с данными.
     * @param onRenewClicked                Обработчик нажатия на кнопку обновления данных.
     * @param onEntrustClicked              Обработчик нажатия на иконку передачи данных в свайпе для сертификата.
     * @param onPauseClicked                Обработчик нажатия на иконку приостановки в свайпе для сертификата.
     * @param onResumeClicked               Обработчик нажатия на иконку возобновления в свайпе для сертификата.
     * @param onRevokeClicked               Обработчик нажатия на иконку отзыва в свайпе для сертификата.
     * @param onDeleteClicked               Обработчик нажатия на иконку удаления в свайпе.
     *
     * [onEntrustClicked] для сертификатов применяется в зависимости от статуса.
     * [onRevokeClicked] для отзыва, применяется только для сертификатов, в других случаях игнорируется.
     */
    fun ValidCertificateEntitiesListState.toValidItemList(
        onClicked: ((RegistryItemData) -> Unit)? = null,
        onRenewClicked: ((CertificateOrPetition) -> Unit)? = null,
        onEntrustClicked: ((CertificateOrPetition) -> Unit)? = null,
        onPauseClicked: ((CertificateOrPetition) -> Unit)? = null,
        onResumeClicked: ((CertificateOrPetition) -> Unit)? = null,
        onRevokeClicked: ((CertificateOrPetition) -> Unit)? = null,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null,
    ): List<Item<out Any, out RecyclerView.ViewHolder>>? =
        (this as? ValidCertificateEntitiesListState.Result)?.valid?.let { valid ->
            toValidItemList(
                items = valid,
                onClicked = onClicked,
                onRenewClicked = onRenewClicked,
                onEntrustClicked = onEntrustClicked,
                onRevokeClicked = onRevokeClicked,
                onDeleteClicked = onDeleteClicked,
                onPauseClicked = onPauseClicked,
                onResumeClicked = onResumeClicked
            )
        }

    /**
     * Создать [ValidCertificateEntitiesListState], который содержит только данные из актуального раздела.
     *
     * @receiver                        Список данных по [CertificateOrPetition]
     * @param isSynced                  `true`, если данные синхронизированы.
     */
    suspend fun List<CertificateOrPetition>.toValidState(
        isSynced: Boolean
    ): ValidCertificateEntitiesListState =
        default {
            // toOutdatedState keeps the complement of this filter. A single loaded list split
            // through both functions therefore puts each record in exactly one state.
            ValidCertificateEntitiesListState.Result(
                isSynced = isSynced,
                valid = this@toValidState.filter(CertificateOrPetition::isInActualSection)
            )
        }

    /**
     * Entrust action with the blue style. The click closure captures this row's record, so the
     * handler receives the record without any lookup.
     */
    private fun getEntrustMenuItem(
        item: CertificateOrPetition, onEntrustClicked: (item: CertificateOrPetition) -> Unit
    ): IconWithLabelItem =
        IconWithLabelItem(
            icon = SwipeIcon(SabyIcon.Icon.share),
            labelRes = R.string.esigns_option_entrust,
            style = SwipeItemStyle.BLUE,
            clickAction = { onEntrustClicked(item) }
        )


    /**
     * Revoke action with the orange style. toCertificateSwipeableVm adds it only when the record
     * is revocable and a handler exists.
     */
    private fun getRevokeMenuItem(
        item: CertificateOrPetition, onRevokeClicked: (item: CertificateOrPetition) -> Unit
    ): IconWithLabelItem =
        IconWithLabelItem(
            icon = SwipeIcon(SabyIcon.Icon.signatureNone),
            labelRes = R.string.esigns_option_revoke,
            style = SwipeItemStyle.ORANGE,
            clickAction = { onRevokeClicked(item) }
        )

    /**
     * Pause and resume share the grey style but use different icons. toCertificateSwipeableVm puts
     * at most one of them into a menu.
     */
    private fun getPauseMenuItem(
        item: CertificateOrPetition, onPauseClicked: (item: CertificateOrPetition) -> Unit
    ): IconWithLabelItem =
        IconWithLabelItem(
            icon = SwipeIcon(SabyIcon.Icon.pause),
            labelRes = R.string.esigns_option_pause,
            style = SwipeItemStyle.GREY,
            clickAction = { onPauseClicked(item) }
        )

    /**
     * Resume action. Its click passes the captured record to onResumeClicked.
     */
    private fun getResumeMenuItem(
        item: CertificateOrPetition, onResumeClicked: (item: CertificateOrPetition) -> Unit
    ): IconWithLabelItem =
        IconWithLabelItem(
            icon = SwipeIcon(SabyIcon.Icon.play),
            labelRes = R.string.esigns_option_resume,
            style = SwipeItemStyle.GREY,
            clickAction = { onResumeClicked(item) }
        )

    /**
     * Delete is built by SwipeMenuItemFactory instead of a local IconWithLabelItem, so that
     * factory sets its icon and style. Only the label and the click are chosen here.
     */
    private fun getDeleteMenuItem(
        item: CertificateOrPetition, onDeleteClicked: (item: CertificateOrPetition) -> Unit
    ): IconWithLabelItem =
        SwipeMenuItemFactory.createDeleteItem(
            labelResId = R.string.esigns_option_delete,
            onClick = { onDeleteClicked(item) }
        )


    /**
     * Maps every valid record to a row. The layout is chosen once for the whole list, not per
     * record.
     */
    private fun toValidItemList(
        items: List<CertificateOrPetition>,
        onClicked: ((RegistryItemData) -> Unit)? = null,
        onRenewClicked: ((CertificateOrPetition) -> Unit)? = null,
        onEntrustClicked: ((CertificateOrPetition) -> Unit)? = null,
        onPauseClicked: ((CertificateOrPetition) -> Unit)? = null,
        onResumeClicked: ((CertificateOrPetition) -> Unit)? = null,
        onRevokeClicked: ((CertificateOrPetition) -> Unit)? = null,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // Lists of up to two records use the detailed layout, and longer lists use the compact
        // layout for every row. For example, two records give two detailed rows, and three records
        // give three compact rows. An empty list gives an empty result.
        val hasDetailedView = items.size <= 2
        // mapNotNull drops records whose builder returns null, such as a certificate-typed record
        // with no certificate payload. The row count can therefore be lower than items.size.
        return items.mapNotNull { item ->
            toValidItem(
                item = item,
                hasDetailedView = hasDetailedView,
                onClicked = onClicked,
                onRenewClicked = onRenewClicked,
                onEntrustClicked = onEntrustClicked,
                onRevokeClicked = onRevokeClicked,
                onDeleteClicked = onDeleteClicked,
                onPauseClicked = onPauseClicked,
                onResumeClicked = onResumeClicked
            )
        }
    }

    /**
     * Outdated rows have one layout per type, so there is no detailed or compact choice here.
     * Records whose builder returns null are dropped, as in toValidItemList.
     */
    private fun toOutdatedItemList(
        items: List<CertificateOrPetition>,
        onClicked: ((RegistryItemData) -> Unit)? = null,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null,
    ): List<Item<out Any, out RecyclerView.ViewHolder>> =
        items.mapNotNull { item ->
            toOutdatedItem(
                item = item,
                onClicked = onClicked,
                onDeleteClicked = onDeleteClicked
            )
        }

    /**
     * Dispatches on item.type. The when is an expression with no else branch, so any new CpType
     * value needs its own branch here before this compiles.
     */
    private fun toValidItem(
        item: CertificateOrPetition,
        hasDetailedView: Boolean,
        onClicked: ((RegistryItemData) -> Unit)?,
        onRenewClicked: ((CertificateOrPetition) -> Unit)?,
        onEntrustClicked: ((CertificateOrPetition) -> Unit)? = null,
        onPauseClicked: ((CertificateOrPetition) -> Unit)? = null,
        onResumeClicked: ((CertificateOrPetition) -> Unit)? = null,
        onRevokeClicked: ((CertificateOrPetition) -> Unit)? = null,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null
    ) = when (item.type) {
        // Certificates receive every handler: click, renew, entrust, pause, resume, revoke and
        // delete.
        CpType.CERTIFICATE -> if (hasDetailedView) {
            toDetailedValidCertificateItem(
                item = item,
                onClicked = onClicked,
                onRenewClicked = onRenewClicked,
                onEntrustClicked = onEntrustClicked,
                onRevokeClicked = onRevokeClicked,
                onDeleteClicked = onDeleteClicked,
                onPauseClicked = onPauseClicked,
                onResumeClicked = onResumeClicked
            )
        } else {
            toCompactValidCertificateItem(
                item = item,
                onClicked = onClicked,
                onRenewClicked = onRenewClicked,
                onEntrustClicked = onEntrustClicked,
                onRevokeClicked = onRevokeClicked,
                onDeleteClicked = onDeleteClicked,
                onPauseClicked = onPauseClicked,
                onResumeClicked = onResumeClicked
            )
        }
        // Petitions receive only the click and delete handlers. Their swipe menu can therefore
        // hold at most a delete action, and renew, entrust, pause, resume and revoke do not apply
        // to them.
        CpType.PETITION -> if (hasDetailedView) {
            toDetailedValidPetitionItem(
                item = item,
                onClicked = onClicked,
                onDeleteClicked = onDeleteClicked
            )
        } else {
            toCompactValidPetitionItem(
                item = item,
                onClicked = onClicked,
                onDeleteClicked = onDeleteClicked
            )
        }
    }

    /**
     * For outdated records of both types, only the click and delete handlers are forwarded.
     */
    private fun toOutdatedItem(
        item: CertificateOrPetition,
        onClicked: ((RegistryItemData) -> Unit)?,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null,
    ) = when (item.type) {
        CpType.CERTIFICATE -> toOutdatedCertificateItem(
                item = item,
                onClicked = onClicked,
                onDeleteClicked = onDeleteClicked
            )
        CpType.PETITION -> toOutdatedPetitionItem(
                item = item,
                onClicked = onClicked,
                onDeleteClicked = onDeleteClicked
            )
    }

    /**
     * Returns null when the record has no certificate or lies outside the actual section. The
     * caller's mapNotNull then drops it.
     */
    private fun toCompactValidCertificateItem(
        item: CertificateOrPetition,
        onClicked: ((RegistryItemData) -> Unit)?,
        onRenewClicked: ((CertificateOrPetition) -> Unit)?,
        onEntrustClicked: ((CertificateOrPetition) -> Unit)? = null,
        onPauseClicked: ((CertificateOrPetition) -> Unit)? = null,
        onResumeClicked: ((CertificateOrPetition) -> Unit)? = null,
        onRevokeClicked: ((CertificateOrPetition) -> Unit)? = null,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null
    ): Item<out Any, out RecyclerView.ViewHolder>? {
        // takeIf checks isInActualSection here as well, so an out-of-section record is rejected
        // whichever list it comes from.
        return item.certificate?.takeIf { item.isInActualSection }?.let { certificate ->
            val viewModel = PetitionButtonModel.create(item, { onRenewClicked?.invoke(item) }, false, false)
            // The renew button's click is wrapped so that a null onRenewClicked makes it do
            // nothing. The swipe menu receives all five certificate handlers and filters them by
            // the record's flags.
            val swipeableVm = toCertificateSwipeableVm(
                item = item,
                onEntrustClicked = onEntrustClicked,
                onRevokeClicked = onRevokeClicked,
                onDeleteClicked = onDeleteClicked,
                onPauseClicked = onPauseClicked,
                onResumeClicked = onResumeClicked
            )
            // Only the first Condition.Certificate from the helper is kept. Conditions of other
            // kinds are skipped, and the sequence stops at the first match.
            val condition = dataHelper.getConditions(item).asSequence().filterIsInstance<Condition.Certificate>().firstOrNull()
            // The compact row prefers the first certificate condition's text for warningField and
            // falls back to the warning field only when there is no such condition.
            val data = RegistryItemData.Certificate.Valid.Compact(
                id = item.id,
                swipeableVm = swipeableVm,
                contractorId = item.contractorId,
                iconField = CertificateEntityDataHelper.getIconField(item),
                certificateStatus = dataHelper.getCertificateStatus(item),
                storageField = dataHelper.getStorageField(item),
                authoritiesCountField = CertificateEntityDataHelper.getAuthoritiesCountField(item),
                typeField = dataHelper.getTypeField(item),
                validityField = dataHelper.getValidityField(item),
                validityColorAttr = dataHelper.getExpirationColorAttr(item),
                contractorField = CertificateEntityDataHelper.getContractorOrNameField(item),
                usageField = dataHelper.getUsageFieldWithPrefix(item),
                certificate = certificate,
                condition = condition,
                warningField = condition?.conditionField ?: dataHelper.getWarningField(item),
                warningColorAttr = dataHelper.getWarningColorAttr(item),
                isAvailable = CertificateEntityDataHelper.isAvailable(item),
                isAvailabilityVisible = dataHelper.isAvailabilityStatusVisible(item),
                buttonModel = viewModel,
                operationData = CertificateEntityDataHelper.getOperationData(item),
                isQualified = CertificateEntityDataHelper.isQualified(item),
                isRemovable = item.canRemove
            )
            // Compact certificate row with no divider. A click passes its Compact data to
            // onClicked.
            createItem(
                itemData = data,
                layoutResId = R.layout.esigns_registry_certificate_valid_compact_item,
                onClicked = onClicked,
                hasDivider = false
            )
        }
    }

    /**
     * Uses the same guard as the compact builder: returns null when there is no certificate or the
     * record lies outside the actual section.
     */
    private fun toDetailedValidCertificateItem(
        item: CertificateOrPetition,
        onClicked: ((RegistryItemData) -> Unit)?,
        onRenewClicked: ((CertificateOrPetition) -> Unit)?,
        onEntrustClicked: ((CertificateOrPetition) -> Unit)? = null,
        onPauseClicked: ((CertificateOrPetition) -> Unit)? = null,
        onResumeClicked: ((CertificateOrPetition) -> Unit)? = null,
        onRevokeClicked: ((CertificateOrPetition) -> Unit)? = null,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null
    ): Item<out Any, out RecyclerView.ViewHolder>? {
        return item.certificate?.takeIf { item.isInActualSection }?.let { certificate ->
            val viewModel = PetitionButtonModel.create(item, { onRenewClicked?.invoke(item) }, false, false)
            // The swipe menu is built with the same handlers and rules as for the compact row.
            val swipeableVm = toCertificateSwipeableVm(
                item = item,
                onEntrustClicked = onEntrustClicked,
                onRevokeClicked = onRevokeClicked,
                onDeleteClicked = onDeleteClicked,
                onPauseClicked = onPauseClicked,
                onResumeClicked = onResumeClicked
            )
            // As in the compact row, only the first certificate condition is kept. Here it goes
            // only into the condition field and does not feed warningField.
            val condition = dataHelper.getConditions(item).asSequence().filterIsInstance<Condition.Certificate>().firstOrNull()
            // Readers are joined one per line, so readers A and B give the two-line text A,
            // newline, B. An empty readers list yields null, which falls back to a default
            // ReadersState() below.
            val readers = certificate.run { readers.takeIf { it.isNotEmpty() } }?.let {
                ReadersState(it.joinToString(separator = "\n"), true)
            }
            // Unlike the compact row, warningField always takes the warning field here. Because of the takeIf above,
            // isInActualSection is already true, so isAvailable reduces to the item not being
            // paused.
            val data = RegistryItemData.Certificate.Valid.Detailed(
                id = item.id,
                swipeableVm = swipeableVm,
                contractorId = item.contractorId,
                iconField = CertificateEntityDataHelper.getIconField(item),
                certificateStatus = dataHelper.getCertificateStatus(item),
                typeField = dataHelper.getTypeField(item),
                validityField = dataHelper.getValidityField(item),
                contractorField = CertificateEntityDataHelper.getContractorOrNameField(item),
                usageField = dataHelper.getUsageField(item),
                governmentRegistryInfoField = dataHelper.getGovernmentRegistryInfoField(item),
                settlementField = CertificateEntityDataHelper.getSettlementField(item),
                nameField = CertificateEntityDataHelper.getNameOrNullField(item),
                roleField = CertificateEntityDataHelper.getRoleField(item),
                certificate = certificate,
                condition = condition,
                warningField = dataHelper.getWarningField(item),
                warningColorAttr = dataHelper.getWarningColorAttr(item),
                isActual = CertificateEntityDataHelper.isAvailable(item),
                isAvailabilityVisible = dataHelper.isAvailabilityStatusVisible(item),
                buttonModel = viewModel,
                operationData = CertificateEntityDataHelper.getOperationData(item),
                isQualified = item.qualified,
                lastUsageField = dataHelper.getLastUsageField(item),
                isRemovable = item.canRemove,
                authoritiesCountField = CertificateEntityDataHelper.getAuthoritiesCountField(item),
                isAvailable = item.isInActualSection && !CertificateEntityDataHelper.isPaused(item),
                isPaused = CertificateEntityDataHelper.isPaused(item),
                pausedField = dataHelper.getPausedField(item),
                availabilityField = dataHelper.getAvailabilityField(item),
                readersState = readers ?: ReadersState(),
                nfcStorageField = dataHelper.getNfcStorageField(item)
            )
            // Detailed certificate row. Like the compact row, it has no divider.
            createItem(
                itemData = data,
                layoutResId = R.layout.esigns_registry_certificate_valid_detailed_item,
                onClicked = onClicked,
                hasDivider = false
            )
        }
    }

    /**
     * Uses the opposite guard to the valid builders: only certificates outside the actual section
     * produce a row.
     */
    private fun toOutdatedCertificateItem(
        item: CertificateOrPetition,
        onClicked: ((RegistryItemData) -> Unit)?,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null
    ): Item<out Any, out RecyclerView.ViewHolder>? {
        return item.certificate?.takeIf { !item.isInActualSection }?.let { certificate ->
            val swipeableVm = toCertificateSwipeableVm(
                item = item,
                onDeleteClicked = onDeleteClicked
            )
            // Outdated certificate rows carry no button model, condition or warning fields. Their
            // swipe menu was built with only the delete handler, so delete is the only action it
            // can show.
            val data = RegistryItemData.Certificate.Outdated(
                id = item.id,
                swipeableVm = swipeableVm,
                contractorId = item.contractorId,
                iconField = CertificateEntityDataHelper.getIconField(item),
                typeField = dataHelper.getTypeField(item),
                validityField = dataHelper.getValidityField(item),
                contractorField = CertificateEntityDataHelper.getContractorOrNameField(item),
                usageField = dataHelper.getUsageField(item),
                isQualified = CertificateEntityDataHelper.isQualified(item),
                storageField = dataHelper.getStorageField(item),
                certificate = certificate
            )
            // No hasDivider argument is passed, so createItem's default applies here, unlike for
            // the valid rows.
            createItem(
                itemData = data,
                layoutResId = R.layout.esigns_registry_certificate_outdated_item,
                onClicked = onClicked
            )
        }
    }

    /**
     * Returns null only when the record has no petition. Unlike the certificate builders, it does
     * not check isInActualSection.
     */
    private fun toCompactValidPetitionItem(
        item: CertificateOrPetition,
        onClicked: ((RegistryItemData) -> Unit)?,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null
    ): Item<out Any, out RecyclerView.ViewHolder>? {
        return item.petition?.let { data ->
            val viewModel = PetitionButtonModel.create(item, null, false, false)
            // The button model above gets a null click callback, whereas certificate rows wire
            // renew. The swipe menu can hold only delete.
            val swipeableVm = toPetitionSwipeableVm(
                item = item,
                onDeleteClicked = onDeleteClicked
            )
            // Picks the first Condition.Petition and ignores certificate conditions.
            val condition = dataHelper.getConditions(item).asSequence().filterIsInstance<Condition.Petition>().firstOrNull()
            val petitionData = RegistryItemData.Petition.Valid.Compact(
                id = item.id,
                swipeableVm = swipeableVm,
                contractorId = item.contractorId,
                iconField = CertificateEntityDataHelper.getIconField(item),
                typeField = dataHelper.getTypeField(item),
                validityField = dataHelper.getValidityField(item),
                contractorField = CertificateEntityDataHelper.getContractorOrNameField(item),
                usageField = dataHelper.getUsageField(item),
                isQualified = CertificateEntityDataHelper.isQualified(item),
                petition = data,
                condition = condition,
                buttonModel = viewModel,
                petitionField = dataHelper.getPetitionField(item),
                isRemovable = item.canRemove
            )
            // Compact petition row with no divider.
            createItem(
                itemData = petitionData,
                layoutResId = R.layout.esigns_registry_petition_compact_item,
                onClicked = onClicked,
                hasDivider = false
            )
        }
    }

    /**
     * Builds the swipe menu for a certificate row. Each action needs both a permission from
     * CertificateEntityDataHelper and a non-null handler, so a caller leaves an action out simply
     * by not passing its handler.
     */
    private fun toCertificateSwipeableVm(
        item: CertificateOrPetition,
        onEntrustClicked: ((CertificateOrPetition) -> Unit)? = null,
        onRevokeClicked: ((CertificateOrPetition) -> Unit)? = null,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null,
        onPauseClicked: ((CertificateOrPetition) -> Unit)? = null,
        onResumeClicked: ((CertificateOrPetition) -> Unit)? = null
    ): SwipeableVm {
        // The SwipeableVm is keyed by the record id converted to a string.
        val vm = SwipeableVm(item.id.toString())
        // The menu order is fixed: entrust, then pause or resume, then revoke, then delete.
        val menuItems = buildList<IconWithLabelItem> {
            if (CertificateEntityDataHelper.isEntrustable(item) && onEntrustClicked != null) {
                add(getEntrustMenuItem(item, onEntrustClicked))
            }
            // Pause is offered only when the record is pauseable and not resumeable, and resume
            // below requires the reverse. If both flags are true, or both are false, neither
            // action appears.
            if (CertificateEntityDataHelper.isPauseable(item) && !CertificateEntityDataHelper.isResumeable(item) && onPauseClicked != null) {
                add(getPauseMenuItem(item, onPauseClicked))
            }
            if (CertificateEntityDataHelper.isResumeable(item) && !CertificateEntityDataHelper.isPauseable(item) && onResumeClicked != null) {
                add(getResumeMenuItem(item, onResumeClicked))
            }
            // Revoke is added only for revocable records when a handler was passed.
            if (CertificateEntityDataHelper.isRevocable(item) && onRevokeClicked != null) {
                add(getRevokeMenuItem(item, onRevokeClicked))
            }
            // Delete depends on item.canRemove, the same flag the row data exposes as isRemovable.
            if (item.canRemove && onDeleteClicked != null) {
                add(getDeleteMenuItem(item, onDeleteClicked))
            }
        }
        // The menu is assigned after construction. A record with no permitted actions gets an
        // empty menu.
        vm.menu = menuItems
        return vm
    }

    /**
     * Returns null only when the record has no petition.
     */
    private fun toDetailedValidPetitionItem(
        item: CertificateOrPetition,
        onClicked: ((RegistryItemData) -> Unit)?,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null
    ): Item<out Any, out RecyclerView.ViewHolder>? {
        return item.petition?.let { data ->
            val viewModel = PetitionButtonModel.create(item, null, false, false)
            val swipeableVm = toPetitionSwipeableVm(
                item = item,
                onDeleteClicked = onDeleteClicked
            )
            val condition = dataHelper.getConditions(item).asSequence().filterIsInstance<Condition.Petition>().firstOrNull()
            // usageField is filled only for records in the actual section and is null otherwise.
            // This builder does not filter on isInActualSection itself.
            val petitionData = RegistryItemData.Petition.Valid.Detailed(
                id = item.id,
                swipeableVm = swipeableVm,
                contractorId = item.contractorId,
                iconField = CertificateEntityDataHelper.getIconField(item),
                typeField = dataHelper.getTypeField(item),
                validityField = dataHelper.getValidityField(item),
                contractorField = CertificateEntityDataHelper.getContractorOrNameField(item),
                usageField = if (item.isInActualSection) dataHelper.getUsageField(item) else null,
                governmentRegistryInfoField = dataHelper.getGovernmentRegistryInfoField(item),
                settlementField = CertificateEntityDataHelper.getSettlementField(item),
                nameField = CertificateEntityDataHelper.getNameOrNullField(item),
                roleField = CertificateEntityDataHelper.getRoleField(item),
                isQualified = CertificateEntityDataHelper.isQualified(item),
                petition = data,
                condition = condition,
                buttonModel = viewModel,
                isRemovable = item.canRemove
            )
            // Detailed petition row with no divider.
            createItem(
                itemData = petitionData,
                layoutResId = R.layout.esigns_registry_petition_detailed_item,
                onClicked = onClicked,
                hasDivider = false
            )
        }
    }

    /**
     * Builds a row for any record that has a petition, whatever its section. Only delete is wired.
     */
    private fun toOutdatedPetitionItem(
        item: CertificateOrPetition,
        onClicked: ((RegistryItemData) -> Unit)?,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null
    ): Item<out Any, out RecyclerView.ViewHolder>? {
        return item.petition?.let { data ->
            val swipeableVm = toPetitionSwipeableVm(
                item = item,
                onDeleteClicked = onDeleteClicked
            )
            // Outdated petition data has no contractorId and no button model, unlike the valid
            // petition rows.
            val petitionData = RegistryItemData.Petition.Outdated(
                id = item.id,
                swipeableVm = swipeableVm,
                iconField = CertificateEntityDataHelper.getIconField(item),
                typeField = dataHelper.getTypeField(item),
                validityField = dataHelper.getValidityField(item),
                contractorField = CertificateEntityDataHelper.getContractorOrNameField(item),
                usageField = dataHelper.getUsageField(item),
                isQualified = CertificateEntityDataHelper.isQualified(item),
                petition = data,
                petitionField = dataHelper.getPetitionField(item),
                isRemovable = item.canRemove
            )
            // No hasDivider argument is passed, so createItem's default applies here.
            createItem(
                itemData = petitionData,
                layoutResId = R.layout.esigns_registry_petition_outdated_item,
                onClicked = onClicked
            )
        }
    }

    /**
     * A petition menu holds at most the delete action. Delete is added when the record can be
     * removed and a handler was passed; otherwise the menu is empty.
     */
    private fun toPetitionSwipeableVm(
        item: CertificateOrPetition,
        onDeleteClicked: ((CertificateOrPetition) -> Unit)? = null
    ): SwipeableVm {
        val vm = SwipeableVm(item.id.toString())
        val menuItems = buildList<IconWithLabelItem> {
            if (item.canRemove && onDeleteClicked != null) {
                add(getDeleteMenuItem(item, onDeleteClicked))
            }
        }
        vm.menu = menuItems
        return vm
    }
}
