package ru.gardetra.sbis.design.change_theme.resources

import ru.gardetra.sbis.design.change_theme.resources.color.ColorBundle

/**
 * Актив с цветовой палитрой. Используется для трансформации цветов.
 * Цвета не задаются автоматически: в контрибьютте на передачу ожидается, что передается список пар ключ-значение, при
 * котором ключё может быть использован в конструктре R.color.
 */
@JvmInline
public value class ColorPaletteAsset(public val value: List<ColorBundle>) : ContextResourcesAsset
