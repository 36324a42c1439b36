/*
 * Lists the task menu entries, each pairing a title string, an icon string and an icon colour that
 * defaults to the design accent colour.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail.menu

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.tasks.R

internal enum class TaskMenuItem(
        @StringRes val titleRes: Int,
        @StringRes val iconRes: Int,
        @ColorRes val iconColorRes: Int = ru.gardetra.sbis.design.R.color.text_color_accent_1,
) {
    MAKE_IMPORTANT(R.string.tasks_task_make_important, R.string.tasks_icon_importance),
    /**
     * Same icon as MAKE_IMPORTANT, so only the title differs.
     */
    REMOVE_IMPORTANCE(R.string.tasks_task_remove_importantness, R.string.tasks_icon_importance),
    GET_LINK(R.string.tasks_task_get_link, ru.gardetra.sbis.design.R.string.design_mobile_icon_link),
    ATTACH(R.string.tasks_task_attach, R.string.tasks_icon_attach),
    OPEN_IN_BROWSER(R.string.tasks_task_open_in_browser_text, R.string.tasks_icon_open_in_browser),
    UPLOAD_DB(R.string.tasks_task_list_spinner_uploading_db, ru.gardetra.sbis.design.R.string.design_mobile_icon_download),
    FOR_APPROVAL(R.string.tasks_task_for_approval_text, R.string.tasks_icon_approval),
    /**
     * The only entry overriding the default colour, using the design error colour.
     */
    DELETE(R.string.tasks_task_delete_document, R.string.tasks_icon_delete, ru.gardetra.sbis.design.R.color.text_color_error);
}
