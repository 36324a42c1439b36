/*
 * Builds a business card screen as an MVI view from one fixed BusinessCard, filling the person
 * block, toolbar, contact rows, QR code pager and bottom padding once, in its init block. The
 * compact flag trims the screen: it hides the toolbar, keeps only phone and email contacts and
 * leaves only the vCard QR code. A text color parsed from the card style is shared by the name and
 * contact rows. Taps on the link button, the back button and the NFC menu choices become store
 * intents through dispatch.
 */
package ru.gardetra.sbis.business_card.presentation.view

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.viewpager2.widget.ViewPager2
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.business_card.R
import ru.gardetra.sbis.business_card.contract.internal.BusinessCardStore
import ru.gardetra.sbis.business_card.contract.internal.BusinessCardStore.Intent
import ru.gardetra.sbis.business_card.contract.internal.BusinessCardStore.State
import ru.gardetra.sbis.business_card.databinding.BusinessCardContactItemBinding
import ru.gardetra.sbis.business_card.databinding.BusinessCardFragmentBinding
import ru.gardetra.sbis.business_card.mapper.map
import ru.gardetra.sbis.business_card.presentation.adapter.BusinessCardQrCodeAdapter
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.background.integration.SabyBackgroundDataBinder
import ru.gardetra.sbis.design.background.setSabyBackground
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.employee_common.utils.getIcon
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * The card data is fixed for the life of the view, and the fragment manager is asked for only when
 * the NFC menu is opened.
 */
internal class BusinessCardView(
    private val binding: BusinessCardFragmentBinding,
    private val data: BusinessCard,
    private val isCompact: Boolean,
    private val fragmentManagerProvider: () -> FragmentManager
) : BaseMviView<State, Intent>(), LifecycleObserver {

    /**
     * Built with the compact flag, so one adapter serves both layouts.
     */
    private val qrAdapter = BusinessCardQrCodeAdapter(isCompact)
    private val baseItemMapper = BaseItemMapper()

    init {
        // Null when the card has no style or no style text, in which case the views keep their
        // layout colors.
        val personTextColor: Int? = data.style?.text?.let(String::parseColor)
        initPersonView(personTextColor)
        initToolbar()
        initContacts(personTextColor)
        initQRCodeList()
        // Runs last, after the floating button's content is set, and its padding change waits for
        // the button's layout.
        addSpaceForLinkButton()
    }

    /**
     * Adds room under the scrolling content for the floating link button. For example, a bottom
     * padding of 16, a button height of 48 and a bottom margin of 8 give a padding of 72.
     */
    private fun addSpaceForLinkButton() {
        val container = binding.businessCardContentContainer
        // Read before doOnLayout so the button height is added to the padding from the layout.
        val paddingBottom = container.paddingBottom
        val linkButton = binding.businessCardFloatingButtonContainer
        linkButton.doOnLayout {
            // The margin counts only when the layout params carry margins; otherwise it adds 0.
            val linkButtonHeight =
                it.height + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            container.setPadding(
                container.paddingLeft,
                container.paddingTop,
                container.paddingRight,
                paddingBottom + linkButtonHeight
            )
        }
    }

    /**
     * The card's background model is mapped and bound with the root view's context.
     */
    private fun applyBackground(data: BusinessCard) {
        val background = SabyBackgroundDataBinder.create(
            binding.root.context,
            data.background.map()
        )
        binding.businessCardBackground.setSabyBackground(background)
    }

    /**
     * Both NFC menu items share a secondary icon color and the theme text color, and differ only
     * in title and icon.
     */
    private fun createNFCWriterMenuItem(title: String, icon: SabyFontIcon) = SbisMenuItem(
        title = title,
        icon = icon,
        settings = MenuItemSettings(
            iconColor = SbisColor.Icon(IconColor.SECONDARY),
            titleColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColor),
        )
    )

    /**
     * Phone types have their whitespace removed before formatting, so an info such as "12 34"
     * reaches formatPhone as "1234". Other contact types are shown as stored.
     */
    private fun formatContact(contact: ProfileContact): CharSequence =
        if (contact.type in PHONE_TYPES) {
            val info: CharSequence = contact.info
            val formattedPhoneNumber = info
                .filterNot(Char::isWhitespace)
                .let(PhoneFormatUtils::formatPhone)
            // A null or blank extension yields the formatted number alone; otherwise the localized
            // extension label and the extension follow it, separated by spaces.
            contact.addNumber?.takeIf(String::isNotBlank)?.let {
                "$formattedPhoneNumber ${binding.root.resources.getString(R.string.business_card_contact_ext_number)} ${contact.addNumber}"
            } ?: formattedPhoneNumber
        } else {
            contact.info
        }

    private fun initContacts(@ColorInt personTextColor: Int?) {
        val container = binding.businessCardContactsContainer
        val layoutInflater = LayoutInflater.from(container.context)
        // Clearing first means a repeat call does not duplicate rows.
        container.removeAllViews()

        val contacts = if (isCompact) {
            data.contacts.filter { it.type in COMPACT_CONTACT_TYPES }
        } else {
            data.contacts
        }
        // A compact card whose contacts are all, say, non-phone and non-email types hides the
        // whole block.
        container.visibility = if (contacts.isEmpty()) View.GONE else View.VISIBLE
        for (contact in contacts) {
            val contactViewBinding =
                BusinessCardContactItemBinding.inflate(layoutInflater, container, true)
            val contactIcon = contact.type.getIcon()
            contactViewBinding.businessCardContactIcon.apply {
                // Contact types that getIcon maps to null show the text with no icon.
                if (contactIcon == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    contactViewBinding.businessCardContactIcon.setSabyIcon(contactIcon)
                }
            }
            contactViewBinding.businessCardContactInfo.apply {
                text = formatContact(contact)
            }
            // The style color is applied after the text and icon are set, for both the icon and
            // the info text.
            personTextColor?.let {
                contactViewBinding.businessCardContactIcon.setTextColor(it)
                contactViewBinding.businessCardContactInfo.setTextColor(it)
            }
        }

    }

    /**
     * Fills the avatar, link button, name lines and background. Initials come from the decoration
     * when it is non-blank, and otherwise from the full person name.
     */
    private fun initPersonView(@ColorInt personTextColor: Int?) {
        binding.businessCardImage.setData(
            PersonData(
                null,
                photoUrl = data.photoUrl,
                initialsStubData = InitialsStubData.InitialsHelper.createByFullName(
                    data.decoration?.initials.takeUnless { it.isNullOrBlank() } ?: data.personName.orEmpty()
                )
            )
        )
        binding.businessCardLinkButton.apply {
            setIcon(SabyIcon.Icon.link)
            // The intent carries the whole card, not just a link.
            setOnClickListener { dispatch(Intent.OnLinkButtonClicked(data)) }
        }
        // Splits at the first space only: "A B C" gives surname "A" and name "B C". An empty name
        // gives [""], so first() is safe and the name line is hidden.
        val personNameParts = data.personName.orEmpty()
            .trim()
            .split(" ", limit = 2)
        binding.businessCardSurname.text = personNameParts.first()
        binding.businessCardName.apply {
            text = personNameParts.getOrNull(1).orEmpty()
            // A single-word name leaves the second line blank, so it is removed from the layout.
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        personTextColor?.let {
            binding.businessCardName.setTextColor(it)
            binding.businessCardSurname.setTextColor(it)
        }
        applyBackground(data)
    }

    private fun initQRCodeList() {
        // Pages keep insertion order: the link first (full mode only), then the vCard.
        val qrCodes = mutableListOf<BaseItem<Any>>()
        if (!isCompact) {
            // In full mode the first link's URL, when present, is the first QR page, ahead of the vCard.
            data.links.getOrNull(0)?.url?.let { qrCodes += baseItemMapper.toBaseItem(R.id.business_card_qr_code_item, it) }
        }
        // The vCard is added in both modes, so a compact card shows at most one QR page.
        data.vCard?.let { qrCodes += baseItemMapper.toBaseItem(R.id.business_card_qr_code_vcard_item, it) }
        binding.businessCardQrListContainer.adapter = qrAdapter
        qrAdapter.updateContent(qrCodes)
        binding.businessCardQrListContainer.visibility = if (qrCodes.isEmpty()) View.GONE else View.VISIBLE
        // One page needs no indicator; it appears only for two or more pages.
        binding.businessCardQrIndicator.visibility = if (qrCodes.size < 2) View.GONE else View.VISIBLE

        if (qrCodes.size > 1) {
            // Start from the middle of the looped list so that it can be scrolled both ways
            binding.businessCardQrListContainer.setCurrentItem(
                Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % qrCodes.size),
                false
            )
            setupIndicator(qrCodes.size)
        } else {
            // With zero or one page, swiping is turned off.
            binding.businessCardQrListContainer.isUserInputEnabled = false
        }
    }

    private fun initToolbar() {
        binding.businessCardToolbar.visibility = if (isCompact) View.GONE else View.VISIBLE
        // A compact card hides the toolbar and sets no title, back action or NFC button.
        if (isCompact) return
        binding.businessCardToolbar.apply {
            content = SbisTopNavigationContent.SmallTitle(
                title = if (data.title.isNotEmpty()) {
                    PlatformSbisString.Value(data.title)
                } else {
                    PlatformSbisString.Res(R.string.business_card_toolbar_title)
                }
            )
            showBackButton = true
            backBtn?.setOnClickListener { dispatch(Intent.OnToolbarBackClicked) }
            // The NFC button appears only when the device reports the NFC system feature.
            rightActions = if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)) {
                listOf(
                    SbisTopNavigationActionItem.IconButton(
                        button = SbisTopNavigationIconButton(
                            icon = SabyIcon.Icon.nFC,
                            action = { showNfcWriterMenu() },
                        )
                    )
                )
            } else {
                emptyList()
            }
        }
    }

    /**
     * Sizes the dot indicator to the page count and keeps it in step with the pager. A raw
     * position is reduced modulo the size; position 1073741823 with two pages selects dot 1, with
     * a zero offset.
     */
    private fun setupIndicator(listSize: Int) {
        val qrIndicator = binding.businessCardQrIndicator
        qrIndicator.count = listSize
        binding.businessCardQrListContainer.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    qrIndicator.setSelectedPosition(position % listSize to 0f)
                }
            }
        )
    }

    /**
     * Builds a two-item menu on each call, with one item for the link and one for the contact,
     * anchored to the toolbar.
     */
    private fun showNfcWriterMenu() {
        val context = binding.root.context
        val linkMenuItem = createNFCWriterMenuItem(
            title = context.getString(R.string.business_card_nfc_writer_menu_link),
            icon = SabyIcon.Icon.link
        )
        val contactMenuItem = createNFCWriterMenuItem(
            title = context.getString(R.string.business_card_nfc_writer_menu_contact),
            icon = SabyIcon.Icon.paymentSalary
        )
        val nfcWriterMenu = SbisMenu(
            items = listOfNotNull(
                linkMenuItem,
                contactMenuItem
            ),
            title = binding.root.context.getString(R.string.business_card_nfc_writer_menu_title)
        )
        // The horizontal alignment is forced to the toolbar's right edge, while the bottom
        // alignment below it is not forced.
        val horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.RIGHT, force = true).apply {
            anchorView = binding.businessCardToolbar
        }
        val verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM, force = false).apply {
            anchorView = binding.businessCardToolbar
        }
        // Only user-confirmed choices act. The first selected item is compared by equality with
        // the link item, and any other choice is treated as the contact item. Nothing is
        // dispatched when the card lacks a first link URL or a vCard files link.
        nfcWriterMenu.selectedItemsChangeListener = MenuItemsSelectListener { selectedItems, confirmedByUser ->
            if (confirmedByUser) {
                if (selectedItems.first() == linkMenuItem) {
                    data.links.getOrNull(0)?.url?.let { dispatch(Intent.OnWriteLinkToNfcTagClicked(it)) }
                } else {
                    data.vCardFilesLink?.let { dispatch(Intent.OnWriteContactToNfcTagClicked(it)) }
                }
            }
        }
        // The fragment manager is fetched at show time, and the screen behind is not dimmed.
        nfcWriterMenu.showMenu(
            fragmentManager = fragmentManagerProvider(),
            verticalLocator = verticalLocator,
            horizontalLocator = horizontalLocator,
            dimType = DimType.NONE
        )
    }

    companion object {
        /**
         * Used both to decide phone formatting and to build the compact filter.
         */
        private val PHONE_TYPES = setOf(
            ProfileContactType.MOBILE_PHONE,
            ProfileContactType.PHONE,
            ProfileContactType.WORK_PHONE,
            ProfileContactType.INTERNAL_WORK_PHONE,
            ProfileContactType.HOME_PHONE
        )
        /**
         * Compact cards keep all phone types plus email.
         */
        private val COMPACT_CONTACT_TYPES = PHONE_TYPES + ProfileContactType.EMAIL
    }
}
