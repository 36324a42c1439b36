package ru.gardetra.sbis.address_chooser.impl.search_panel.view

/**
 * Модель отображения экрана поиска адреса.
 *
 * @property searchString строка поиска.
 * @property placeHolder заголовок поля поиска, null - заголовок по умолчанию.
 */
internal data class AddressChooserSearchModel(
    val searchString: String,
    val placeHolder: String?
)
