/*
 * Switch for confirming document signing. Items match only when equals holds, and since neither
 * this class nor BaseSwitcherData overrides it, that compares references.
 */
package ru.gardetra.sbis.signature.authority.details.presentation.data

/**
 * Данные переключателя подтверждения подписания документов.
 */
class ConfirmSigningSwitcherData(title: String, isEnabled: Boolean, isChecked: Boolean)
    : BaseSwitcherData(title, isEnabled, isChecked) {

    override fun areTheSame(data: BaseSwitcherData): Boolean = hasTheSameContent(data)

    override fun hasTheSameContent(data: BaseSwitcherData): Boolean = this == data
}
