package ru.gardetra.sbis.my_profile.features.contacts.ui.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder

/** Список ViewRenderer'ов отвечающий за рендер состояния вью. */
internal fun ContactsView.diffCommands(): DiffBuilder<ContactsMviView.Model>.() -> Unit = {
    diff(get = ContactsMviView.Model::contacts, set = { submitItems(it) })
    diff(get = ContactsMviView.Model::videoCallModel, set = {
        updateVideoCallVisibilityStatus(it.visibilityStatus)
        updateVideoCallVisibility(it.isVisible)
    })
    // Локация перерисовывается только при смене города или страны, видимость отслеживается отдельно.
    diff(
        get = ContactsMviView.Model::locationModel,
        compare = { new, old -> new.city == old.city && new.country == old.country },
        set = { setLocation(it.country, it.city) }
    )
    diff(get = { it.locationModel.isVisible }, set = { updateLocationVisibility(it) })
}
