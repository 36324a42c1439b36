package ru.gardetra.sbis.edo.additional_fields.shared

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.edo.additional_fields.R

/**
 * Класс данных для отображения элемента заголовка окна фильтра/окна выбора значения фильтра.
 * Заголовок является общим, он содержит заголовок окна, иконку или кнопку обратного возврата,
 * кнопку сброса фильтров. Конкретное содержание элементов может варьироваться в зависимости от
 * окна взаимодействия с фильтром.
 */
internal data class FilterWindowHeaderItem(
    @StringRes val titleRes: Int,
    val titleText: String?,
    @StringRes val buttonTextRes: Int,
    val hasButton: Boolean,
    val onButtonClick: (() -> Unit)?,
    val isButtonEnabled: Boolean,
    @StringRes val iconButtonRes: Int,
    val hasIconButton: Boolean,
    val onIconButtonClick: (() -> Unit)?,
    val hasBackArrow: Boolean,
    val onBackClick: (() -> Unit)?
)  {

    /**
     * Properties declared in the class body are not part of equals, hashCode, toString or copy, so
     * every copy() in the factories starts them again from these initial values.
     */
    val count: String = ""
    var icon: String? = null
        private set
    @StyleRes
    var iconStyle: Int? = null
        private set
    var isTitleScrollable: Boolean = false
        private set

    /**
     * Every factory starts from createDefault and overrides only the fields it names, so unnamed
     * fields keep the defaults: no back arrow and a hidden icon button. createForValueSelection
     * sets a non-null titleText, which titleResOrText shows instead of titleRes.
     */
    companion object {

        /**
         * Возвращает значения, используемые по умолчанию.
         */
        fun createDefault() = FilterWindowHeaderItem(
            R.string.edoaddfields_shared_filter, null,
            R.string.edoaddfields_shared_reset, false, null, false,
            ru.gardetra.sbis.design.R.string.design_mobile_icon_add_folder, false, null, false, null
        )

        /**
         * Возвращает значения для заголовка окна выбора фильтра.
         */
        fun createForFilters(hasButton: Boolean, onButtonClick: () -> Unit) = createDefault().copy(
            hasButton = hasButton,
            isButtonEnabled = true,
            onButtonClick = onButtonClick
        )

        /**
         * Возвращает значения для заголовка окна выбора папки при перемещении в неё документа.
         */
        fun createForFolders() = createDefault().copy(
            titleRes = ru.gardetra.sbis.common.R.string.common_dialogs_move_to_folder_contextual_menu_title,
            buttonTextRes = R.string.edoaddfields_shared_reset,
            iconButtonRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_add_folder
        )

        /**
         * Возвращает значения для заголовка окна выбора значения на основе фильтра.
         */
        fun createForValueSelection(titleText: String, hasButton: Boolean, isButtonEnabled: Boolean, onButtonClick: () -> Unit) = createDefault().copy(
            titleRes = R.string.edoaddfields_shared_filter,
            titleText = titleText,
            hasButton = hasButton,
            isButtonEnabled = isButtonEnabled,
            onButtonClick = onButtonClick
        )
    }
}
