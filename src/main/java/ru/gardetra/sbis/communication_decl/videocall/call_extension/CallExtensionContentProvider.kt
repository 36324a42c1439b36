package ru.gardetra.sbis.communication_decl.videocall.call_extension

import android.content.Context
import android.view.View

/**
 * Фабрика контента расширения видеозвонка.
 *
 * @property createEmbeddedView           создает вью, интегрированный в нижнюю часть окна
 * @property createAnchoredMenuContent    создает окно меню
 * @property createScreenContent          создает полноэкранное окно
 *
 */
interface CallExtensionContentProvider {

    /**
     * Создает вью, интегрированный в нижнюю часть окна
     */
    fun createEmbeddedView(request: ContentRequest, context: Context): View?

    /**
     * Создает окно меню
     */
    fun createAnchoredMenuContent(request: ContentRequest): CallExtensionAnchoredMenuContent?

    /**
     * Создает полноэкранное окно
     */
    fun createScreenContent(request: ContentRequest): CallExtensionScreenContent?
}
