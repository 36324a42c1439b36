package ru.gardetra.sbis.info_decl.stub

import androidx.annotation.StringRes

/**
 * Содержимое заглушки.
 *
 * @property imageModel изображение
 * @property messageRes сообщение
 * @property detailsRes подробности
 * @property actionKey строка, нажатие на которую вызывает [action]; 0 - действия нет
 * @property action действие
 */
class Content(
    val imageModel: ImageModel?,
    @StringRes val messageRes: Int,
    @StringRes val detailsRes: Int = 0,
    @StringRes val actionKey: Int = 0,
    val action: (() -> Unit)? = null
)
