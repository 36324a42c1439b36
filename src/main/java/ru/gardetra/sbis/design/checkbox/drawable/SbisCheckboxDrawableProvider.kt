package ru.gardetra.sbis.design.checkbox.drawable

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Задник чекбокса.
 *
 * @param drawableStorage Хранилище [Drawable] по [SbisCheckboxDrawableStorage.Layer].
 *
 */
class SbisCheckboxDrawableProvider
/**
 * By default each provider gets its own storage. Pass a shared one to reuse cached drawables
 * across providers.
 */
@JvmOverloads constructor(private val drawableStorage: SbisCheckboxDrawableStorage = SbisCheckboxDrawableStorage()) {


    /**
     * Возвращает [Drawable] для чекбокса, согласно настройкам, созданным в [config].
     *
     * @param context контекст для получения графических ресурсов.
     * @param config Настройки слоёв.
     */
    fun getDrawable(context: Context, config: CheckboxImageBuilder.() -> Unit): Drawable? =
        createCheckboxDrawable(context, drawableStorage, config)
}
