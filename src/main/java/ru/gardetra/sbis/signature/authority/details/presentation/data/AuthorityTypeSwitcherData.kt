/*
 * Switch for a single authority type. List items match when both are this type with the same id,
 * while content comparison always reports a difference.
 */
package ru.gardetra.sbis.signature.authority.details.presentation.data

/**
 * Данные переключателя вида полномочия, находящегося во вложенном списке.
 */
open class AuthorityTypeSwitcherData(
        val id: Int,
        title: String,
        isEnabled: Boolean,
        isChecked: Boolean,
        level: Int
) : BaseSwitcherData(title, isEnabled, isChecked, level = level) {

    override fun areTheSame(data: BaseSwitcherData): Boolean = data is AuthorityTypeSwitcherData && id == data.id

    override fun hasTheSameContent(data: BaseSwitcherData): Boolean = false
}
