package ru.gardetra.sbis.design.buttons.base.models.style

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * Стиль кнопки, заданный атрибутами темы и стилями по умолчанию для каждого вида кнопки.
 *
 * @property buttonStyle атрибут темы со стилем обычной кнопки.
 * @property defaultButtonStyle стиль обычной кнопки по умолчанию.
 * @property roundButtonStyle атрибут темы со стилем круглой кнопки.
 * @property defaultRoundButtonStyle стиль круглой кнопки по умолчанию.
 * @property linkButtonStyle атрибут темы со стилем кнопки-ссылки.
 * @property defaultLinkButtonStyle стиль кнопки-ссылки по умолчанию.
 */
data class SbisButtonResourceStyle(
    @AttrRes val buttonStyle: Int = 0,
    @StyleRes val defaultButtonStyle: Int = 0,
    @AttrRes val roundButtonStyle: Int = 0,
    @StyleRes val defaultRoundButtonStyle: Int = 0,
    @AttrRes val linkButtonStyle: Int = 0,
    @StyleRes val defaultLinkButtonStyle: Int = 0
) : SbisButtonStyle()
