/*
 * Turns SignatureAuthorityModel records into list rows and arranges rows already held in an
 * AuthorityListModel into Sections for the two list tabs. toItems maps each record through toItem,
 * drops records without a uuid and picks layout, colors, opacity and click handling by the list
 * type. toProfileSections builds a header plus a divided card section from the actual rows.
 * toContractorSections builds one section whose headers and rows depend on which of the actual and
 * outdated lists are empty, and shows outdated rows only while the outdated section is expanded.
 * The only state kept between calls is the resource provider and the lazily resolved photo size.
 */
package ru.gardetra.sbis.signature.authority.list.presentation.mapper

import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.base.presentation.createHeaderItem
import ru.gardetra.sbis.signature.authority.base.presentation.createItem
import ru.gardetra.sbis.signature.authority.base.presentation.createPhotoData
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType
import ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListModel
import ru.gardetra.sbis.signature.authority.list.presentation.data.NoActiveAuthoritiesData
import ru.gardetra.sbis.signature.authority.list.presentation.data.OutdatedAuthoritiesHeaderData
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.profile.R as RProfile
import ru.gardetra.sbis.list.view.section.Options as SectionOptions

/**
 * Общий маппер для всех реализаций экранов со списком полномочий МЧД
 *
 * @param resourceProvider поставщик ресурсов.
 */
internal class AuthorityListVMMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {

    //Размер превью участников
    private val photoSizePx by lazy {
        // Resolved on first use and then reused by every createPhotoData call of this mapper
        // instance.
        resourceProvider.getDimensionPixelSize(RProfile.dimen.design_profile_person_view_size_s)
    }

    /**
     * Full opacity; Profile rows always get it, because toItem passes true to getPhotoAlpha for
     * that list type.
     */
    private val photoOpacityFactorOpaque = 1.0f
    /**
     * Used only for Contractor rows whose record is not actual, so their preview is dimmed.
     */
    private val photoOpacityFactorTransparent = 0.6f

    /**
     * Монтаж секций представления для вкладки "Полномочия от меня".
     * @param model дла построения.
     * @param cardOption параметры карточной группировки.
     */
    fun toProfileSections(
        model: AuthorityListModel,
        cardOption: CardOption
    ) = Sections(
        buildList {
            // With no actual rows the profile tab gets an empty Sections; outdated rows are never
            // shown on this tab.
            if (model.actual.isNotEmpty()) {
                // The header is a separate section placed before the rows, built with the fixed
                // value 1 passed to createHeaderItem.
                add(
                    Section(
                        listOf(
                            createHeaderItem(
                                1,
                                resourceProvider,
                                R.string.signauth_profile_authorities_header
                            )
                        )
                    )
                )
                // The actual rows keep their incoming order and are shown as a card with dividers
                // between them.
                add(
                    Section(
                        model.actual,
                        SectionOptions(hasDividers = true, cardOption = cardOption)
                    )
                )
            }
        }
    )

    /**
     * Монтаж секций представления для вкладки "Полномочия для контрагента".
     * @param model для построения.
     * @param onRevokeAllClicked кб нажатия на кнопку "Отозвать все".
     * @param onOutdatedHeaderClicked кб нажатия на хедер отозванных и устаревших.
     * @param cardOption параметры карточной группировки.
     */
    fun toContractorSections(
        model: AuthorityListModel,
        onRevokeAllClicked: () -> Unit,
        onOutdatedHeaderClicked: () -> Unit,
        cardOption: CardOption
    ) = Sections(
        listOf(
            Section(
                buildList<Item<out Any, out RecyclerView.ViewHolder>> {
                    // These two flags choose the branch of the when below; if both are false, no
                    // branch matches and the section is built with no items.
                    val hasActive = model.actual.isNotEmpty()
                    val hasOutdated = model.outdated.isNotEmpty()

                    // Lazy, so the header is created only by the branches that add it. In the
                    // branch with no active rows it is still shown, and its count text is "0"
                    // because model.actual is empty.
                    val activeHeaderItem = lazy {
                        getActiveAuthoritiesHeaderItem(
                            model.actual,
                            onRevokeAllClicked
                        )
                    }
                    // The header receives the current expanded flag, so its look matches whether
                    // the outdated rows follow it.
                    val outdatedHeaderItem = lazy {
                        getOutdatedAuthoritiesHeaderItem(
                            isExpanded = model.expandedState.isOutdatedExpanded,
                            onHeaderClicked = onOutdatedHeaderClicked
                        )
                    }
                    when {
                        //если есть активные и неактивные
                        hasActive && hasOutdated -> {
                            //активные заголовок + элементы
                            addActive(model, activeHeaderItem)

                            //неактивные заголовок + элементы
                            addOutdated(model, outdatedHeaderItem)
                        }
                        //если есть только активные
                        hasActive && !hasOutdated -> {
                            //активные заголовок + элементы
                            addActive(model, activeHeaderItem)
                        }
                        //если нет активных, но есть неактивные
                        !hasActive && hasOutdated -> {
                            //заглушка полномочий
                            addNoActive(activeHeaderItem)
                            //неактивные заголовок + элементы
                            addOutdated(model, outdatedHeaderItem)
                        }
                    }
                },
                SectionOptions(hasTopMargin = false, cardOption = cardOption, hasBottomMargin = true)
            )
        )
    )

    /**
     * Добавление в процессе монтажа секции элементов [activeHeaderItem] и активных моделей представления [model.actual]
     * @param model модель представления.
     */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addActive(
        model: AuthorityListModel,
        activeHeaderItem: Lazy<Item<out Any, out RecyclerView.ViewHolder>>
    ) {
        // The header goes first and the active rows follow it in the same section.
        add(activeHeaderItem.value)
        // Every actual row is added, with no filtering.
        addAll(model.actual)
    }

    /**
     * Добавление в процессе монтажа секции активных элементов [activeHeaderItem] и строки "Нет активных полномочий"
     */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addNoActive(activeHeaderItem: Lazy<Item<out Any, out RecyclerView.ViewHolder>>) {
        // Keeps the active header visible even with nothing active, followed by the placeholder
        // row instead of rows.
        add(activeHeaderItem.value)
        // A new placeholder item is built on each call; it is not cached.
        add(getNoActiveAuthoritiesEmbeddedItem())
    }

    /**
     * Добавление в процессе монтажа секции элементов [outdatedHeaderItem] и отозванных и устаревших моделей представления [model.outdated]
     */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addOutdated(
        model: AuthorityListModel,
        outdatedHeaderItem: Lazy<Item<out Any, out RecyclerView.ViewHolder>>
    ) {
        // The header is added even when the section is collapsed, so the header click handler
        // stays reachable while no outdated rows are shown.
        add(outdatedHeaderItem.value)
        //с дополнительным условием открытости списка
        if (model.expandedState.isOutdatedExpanded) {
            // When collapsed, only the header above remains; for example, with 3 outdated rows and
            // isOutdatedExpanded false, one item is added instead of four.
            addAll(model.outdated)
        }
    }

    /**
     * Получить заголовок активных полномочий.
     * @param list список активных полномочий.
     * @param onRevokeAll кб нажатия на кнопку "Отозвать все".
     */
    private fun getActiveAuthoritiesHeaderItem(
        list: List<BindingItem<AuthorityListItemData>>,
        onRevokeAll: () -> Unit,
    ): Item<out Any, out RecyclerView.ViewHolder> = createItem(
            ActiveAuthoritiesHeaderData(list.size.toString(), false, onRevokeAll),
            R.layout.signauth_active_authorities_header_item,
            Options(isSticky = true, isFullWidth = true, hasDivider = false)
        )

    /**
     * Получить хедер отозванных и устаревших полномочий.
     * @param isExpanded открыта ли секция списка отозванных.
     * @param onHeaderClicked клик нажатия на хедер секции.
     */
    private fun getOutdatedAuthoritiesHeaderItem(
        isExpanded: Boolean,
        onHeaderClicked: () -> Unit,
    ): Item<out Any, out RecyclerView.ViewHolder> = createItem(
            OutdatedAuthoritiesHeaderData(isExpanded),
            R.layout.signauth_outdated_authorities_header_item
        ) { onHeaderClicked() }

    /**
     * @return список идентификаторов неиспользованных полномочий.
     */
    fun List<BindingItem<AuthorityListItemData>>.unusedIds(): List<UUID> {
        // Keeps list order and returns only ids of rows whose isUsed is false; for rows with
        // isUsed true, false, false the result holds the last two ids.
        return mapNotNull {
            if (it.data.isUsed) null else it.data.id
        }
    }

    /**
     * Элемент уведолмения о том, что список полномочий пуст.
     */
    private fun getNoActiveAuthoritiesEmbeddedItem(): Item<out Any, out RecyclerView.ViewHolder> {
        // Both the title and the description are read from resources each time the item is built.
        return createItem(
            NoActiveAuthoritiesData(
                resourceProvider.getString(R.string.signauth_from_me_no_active_authorities_title),
                resourceProvider.getString(R.string.signauth_from_me_no_active_authorities_description)
            ),
            R.layout.signauth_no_active_authorities_item
        )
    }

    /**
     * Преобразовать список моделей полномочий [signatureModels] в список элементов представления [AuthorityListItemData].
     * @param listType тип списка.
     * @param signatureModels список моделей полномочий.
     */
    fun toItems(
        listType: SignatureAuthorityListType,
        signatureModels: List<SignatureAuthorityModel>,
        clickHandler: (AuthorityListItemData) -> Unit
    ): List<BindingItem<AuthorityListItemData>> {
        // toItem returns null for a record without a uuid, and mapNotNull drops it, so the result
        // can be shorter than the input while the order of the remaining records is kept.
        val consume = signatureModels.mapNotNull {
            toItem(
                signatureModel = it,
                listType = listType,
                clickHandler = clickHandler
            )
        }
        // An empty input gives an empty list.
        return consume
    }

    /**
     * Преобразовать модель полномочий [signatureModel] в модель представления [AuthorityListItemData].
     * @param signatureModel модель полномочий.
     * @param listType тип списка.
     */
    private fun toItem(
        signatureModel: SignatureAuthorityModel,
        listType: SignatureAuthorityListType,
        clickHandler: (AuthorityListItemData) -> Unit
    ): BindingItem<AuthorityListItemData>? {
        // A record without a uuid cannot become a row, because areTheSame compares rows by id.
        val id = signatureModel.uuid ?: run {
            // safeNpe receives the record and UUID::class before the record is skipped by
            // returning null.
            safeNpe(signatureModel, UUID::class)
            return null
        }

        // Profile rows show whoTrusted, the contractor short name, fixed colors, full opacity and
        // pass no click handler. Contractor rows show whomTrust and the contractor position, take
        // colors and opacity from isActual and get clickHandler. In both cases a missing person
        // gives an empty PersonData and an empty name.
        return when (listType) {
            is SignatureAuthorityListType.Profile ->
                AuthorityListItemData(
                    id = id,
                    facePhotoData = signatureModel.whoTrusted?.createPhotoData(photoSizePx)
                        ?: PersonData(),
                    facePhotoAlpha = getPhotoAlpha(true),
                    faceName = signatureModel.whoTrusted?.fullName.orEmpty(),
                    faceNameColorAttr = RDesign.attr.secondaryTextColor,
                    faceDescription = signatureModel.contractor?.shortName,
                    faceDescriptionColorAttr = RDesign.attr.textColor,
                    description = signatureModel.authorityTypesStr,
                    expirationDate = formattedExpirationDate(signatureModel),
                    isUsed = signatureModel.isUsed
                ).let { createItem(it, R.layout.signauth_authority_list_item_profile, null) }

            is SignatureAuthorityListType.Contractor ->
                AuthorityListItemData(
                    id = id,
                    facePhotoData = signatureModel.whomTrust?.createPhotoData(photoSizePx)
                        ?: PersonData(),
                    facePhotoAlpha = getPhotoAlpha(signatureModel.isActual),
                    faceName = signatureModel.whomTrust?.fullName.orEmpty(),
                    faceNameColorAttr = getContractorTitleColorAttr(signatureModel.isActual),
                    faceDescription = signatureModel.contractor?.position,
                    faceDescriptionColorAttr = getContractorDescriptionColorAttr(signatureModel.isActual),
                    description = signatureModel.authorityTypesStr,
                    expirationDate = formattedExpirationDate(signatureModel),
                    isUsed = signatureModel.isUsed
                ).let { createItem(it, R.layout.signauth_authority_list_item_contractor, clickHandler) }

        }
    }

    /**
     * For example, a Contractor record with isActual false yields 0.6, while any Profile record
     * yields 1.0.
     */
    private fun getPhotoAlpha(isActual: Boolean) = if (isActual) {
        // Actual records get full opacity.
        photoOpacityFactorOpaque
    } else {
        // Records that are not actual are dimmed.
        photoOpacityFactorTransparent
    }

    /**
     * equals in AuthorityListItemData ignores color attributes, but a change of isActual also
     * changes facePhotoAlpha, which equals does compare, so hasTheSameContent still reports the
     * change.
     */
    @AttrRes
    private fun getContractorTitleColorAttr(isActual: Boolean) =
        if (isActual) RDesign.attr.textColor
        else RDesign.attr.readonlyTextColor

    /**
     * Actual rows use the unaccented color for the description and other rows use the read-only
     * color, matching the title rule above.
     */
    @AttrRes
    private fun getContractorDescriptionColorAttr(isActual: Boolean) =
        if (isActual) RDesign.attr.unaccentedTextColor
        else RDesign.attr.readonlyTextColor

    /**
     * A null validTo gives a null expirationDate, which AuthorityListItemData allows.
     */
    private fun formattedExpirationDate(model: SignatureAuthorityModel): CharSequence? =
        model.validTo?.let {
            // The date is formatted with the points-separated short-year template.
            val formatted = DateFormatUtils.format(it, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
            // The formatted date is inserted into the expiration date string template.
            resourceProvider.getString(R.string.signauth_authority_expiration_date_template, formatted)
        }

}
