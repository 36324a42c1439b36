package ru.gardetra.sbis.design.theme.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Имя цвета палитры даёт одно и то же имя атрибута темы и в виде CSS-токена, и без обёртки.
 */
class ColorNameFormatterTest {

    @Test
    fun `цвет палитры в обёртке var и без неё даёт одно имя атрибута`() {
        assertEquals("paletteColor10_1", ColorNameFormatter.formatToResourcePattern("var(--palette_color10_1)"))
        assertEquals("paletteColor10_1", ColorNameFormatter.formatToResourcePattern("palette_color10_1"))
    }
}
