package ru.gardetra.sbis.main_screen.widget.presentation.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/** Интерфейс наблюдения видимости пунктов меню. */
internal interface MenuItemVisibilityObserver {

    /**
     * Регистрация наблюдений для [LiveData] видимости элементов на меню.
     * @param visibilityProviders клиентские [LiveData] с информацией по видимости.
     * @param onVisibilityChanged колбек на изменение видимости одного или нескольких элементов.
     * @return итоговая информация по видимости всех элементов меню в т.ч. не указанных в [visibilityProviders].
     */
    fun observeVisibility(
        visibilityProviders: Map<NavxIdDecl, LiveData<Boolean>>,
        onVisibilityChanged: (Map<NavxIdDecl, Boolean>) -> Unit
    ): Map<NavxIdDecl, Boolean>

    /** Сброс состояния (удаление наблюдений) в работе класса. */
    fun reset()
}
