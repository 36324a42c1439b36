/*
 * Extension helpers set up an SbisTopNavigationView for notification screens: they build tagged
 * right-side buttons and later find them again by tag as anchors, turn connectivity into a sync
 * state, and set large or small title content. The nullable small-title variants all go through
 * one private setSmallTitle, which attaches an optional icon or a one-person photo built from a
 * NotificationHeader.
 */
package ru.gardetra.sbis.notification_ui.util

import android.view.View
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconModel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.info_decl.notification.NotificationHeader
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/*
 * Вспомогательные методы для работы с [SbisTopNavigationView].
 */

/**
 * Создание дефолтной кнопки в тулбаре.
 */
internal fun SbisTopNavigationView.createTopNavigationButton(
    icon: SabyFontIcon,
    tag: String,
    action: () -> Unit
) = SbisTopNavigationActionItem.Button(
    button = with(ButtonsFactory) { createDefaultButton(PlatformSbisString.FontIcon(icon)) }
).apply {
    // The tag is what getButtonAnchor searches for, so it must match the tag passed there.
    button.tag = tag
    button.setOnClickListener { action.invoke() }
}

/**
 * Returns the tagged view inside rightBtnContainer; if no view has that tag it falls back to the
 * container itself, so null comes back only when the container is null.
 */
internal fun SbisTopNavigationView.getButtonAnchor(
    tag: String
): View? = rightBtnContainer?.findViewWithTag<View?>(tag) ?: rightBtnContainer

/**
 * Получение [SbisTopNavigationSyncState] в зависимости от наличия сети.
 */
internal fun getSyncStateFromNetworkState(isConnected: Boolean): SbisTopNavigationSyncState {
    // Online gives NotRunning and offline gives NoInternet.
    return if (isConnected) {
        SbisTopNavigationSyncState.NotRunning
    } else {
        SbisTopNavigationSyncState.NoInternet
    }
}

internal fun SbisTopNavigationView.setLargeTitle(
    title: String,
    navxId: NavxIdDecl
) {
    content = SbisTopNavigationContent.LargeTitle(
        title = PlatformSbisString.Value(title),
        navxId = navxId,
    )
}

internal fun SbisTopNavigationView.setSmallTitle(
    title: String,
    navxId: NavxIdDecl
) {
    content = SbisTopNavigationContent.SmallTitle(
        title = PlatformSbisString.Value(title),
        navxId = navxId,
    )
}

/**
 * Because the title is nullable, this resolves to the private setSmallTitle rather than the public
 * (String, NavxIdDecl) overload; a null icon means no image.
 */
internal fun SbisTopNavigationView.setSmallTitleWithIcon(
    title: String?,
    subtitle: String? = null,
    icon: SabyFontIcon? = null
) = setSmallTitle(title, subtitle, icon?.let { SbisTopNavigationImage.Icon(SbisTopNavigationIconModel(it)) })

/**
 * A null header gives an empty title and no image.
 */
internal fun SbisTopNavigationView.setSmallTitleWithImage(headerModel: NotificationHeader?) =
    setSmallTitle(headerModel?.title, image = headerModel?.createNavigationImage())

internal fun SbisTopNavigationView.updateTitleColorByEnableState(
    isEnable: Boolean?,
    enableColorAttr: Int = R.attr.textColor,
    disableColorAttr: Int = R.attr.unaccentedTextColor
) {
    // Only an explicit false picks the disabled colour; null counts as enabled.
    val textColorAttr = if (isEnable == false) disableColorAttr else enableColorAttr
    setTitleColor(SbisColor.Attr(textColorAttr))
}

/**
 * One person only; the initials stub uses stubBackgroundColor as a raw colour int.
 */
private fun NotificationHeader.createNavigationImage() = SbisTopNavigationImage.Photos(
    listOf(
        PersonData(
            photoUrl = imageUrl,
            initialsStubData = InitialsStubData(
                initials = initials,
                backgroundColor = SbisColor.Int(stubBackgroundColor)
            )
        )
    )
)

/**
 * Облегченная версия метода [SbisTopNavigationView.setSmallTitle].
 */
private fun SbisTopNavigationView.setSmallTitle(
    title: String?,
    subtitle: String? = null,
    image: SbisTopNavigationImage? = null
) {
    // A null title becomes an empty string, while a null subtitle stays absent.
    content = SbisTopNavigationContent.SmallTitle(
        title = PlatformSbisString.Value(title ?: ""),
        subtitle = subtitle?.let { PlatformSbisString.Value(it) },
        image = image
    )
}
