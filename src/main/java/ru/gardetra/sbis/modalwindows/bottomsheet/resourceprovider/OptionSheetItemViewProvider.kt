package ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider

import android.view.View

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Провайдер для разметки элемента нижней шторки с возможными опциями выбора.
 */

interface OptionSheetItemViewProvider {

    /**
     * IDшник лэйаута элемента нижней шторки с возможными опциями выбора.
     */
    @LayoutRes
    fun provideOptionLayoutRes(): Int

    /**
     * Предоставляет иконку.
     *
     * @param itemLayout лэйаут элемента нижней шторки выбора.
     * @return вьюшку иконки.
     */
    fun provideIconView(itemLayout: View): SbisTextView

    /**
     * Предоставляет описание.
     *
     * @param itemLayout лэйаут элемента нижней шторки выбора.
     * @return вьюшку описания.
     */
    fun provideTitleView(itemLayout: View): SbisTextView
}
