package ru.gardetra.sbis.motivation_screens.features.common

import androidx.annotation.StringRes
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData as DeclToolbarData

/**
 * Сконвертировать опции отображения [Toolbar] из [ru.gardetra.sbis.motivation_decl] в опции [ToolbarData] этого модуля.
 *
 * @param defaultTitleRes ресурс строки заголовка [Toolbar] в отсутствие данных о сотруднике
 * @param subtitleRes ресурс строки подзаголовка [Toolbar] при наличии данных о сотруднике
 */
fun DeclToolbarData.toModuleToolbarData(
    @StringRes defaultTitleRes: Int,
    @StringRes subtitleRes: Int? = null
): ToolbarData = when (this) {
    is DeclToolbarData.Default -> ToolbarData.Default(
        defaultTitleRes,
        needShowNavigateBackButton
    )
    is DeclToolbarData.Person -> ToolbarData.Person(
        uuid,
        firstName,
        lastName,
        patronymicName,
        photoURL,
        subtitleRes,
        needShowNavigateBackButton
    )
}
