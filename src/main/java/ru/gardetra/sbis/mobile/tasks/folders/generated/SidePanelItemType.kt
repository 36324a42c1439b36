/*
 * Lists the kinds of entry that SidePanelItemModel.type can take.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

@Keep
enum class SidePanelItemType {
	GROUP,
	GROUP_ITEM,
	FOLDER_DEFAULT,
	FOLDER_EDITABLE,
	FOLDER_WITH_SETTINGS,
	FOLDER_SHARED,
	FOLDER_ON_ACCEPTANCE,

	;
}
