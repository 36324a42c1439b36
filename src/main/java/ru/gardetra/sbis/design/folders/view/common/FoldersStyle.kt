package ru.gardetra.sbis.design.folders.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.folders.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Стиль панели папок из атрибутов [ru.gardetra.sbis.design.folders.R.styleable.FoldersView].
 */
internal class FoldersStyle(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.foldersViewTheme,
    @StyleRes defStyleRes: Int = R.style.FoldersDefaultTheme
) {
    val backgroundColor: Int
    val borderColor: Int
    val titleColor: Int
    val iconColor: Int
    val markerColor: Int
    val moreButtonColor: Int
    val folderButtonColor: Int
    val additionalCommandColor: Int
    val isShownLeftFolderIcon: Boolean
    val isShownCurrentFolder: Boolean
    val isBorderHidden: Boolean

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FoldersView, defStyleAttr, defStyleRes)
        try {
            backgroundColor = array.getColor(R.styleable.FoldersView_FoldersView_backgroundColor, BackgroundColor.DEFAULT.getColor(context))
            borderColor = array.getColor(R.styleable.FoldersView_FoldersView_borderColor, SeparatorColor.DEFAULT.getColor(context))
            titleColor = array.getColor(R.styleable.FoldersView_FoldersView_folderTitleColor, TextColor.DEFAULT.getColor(context))
            iconColor = array.getColor(R.styleable.FoldersView_FoldersView_folderIconColor, IconColor.DEFAULT.getColor(context))
            markerColor = array.getColor(R.styleable.FoldersView_FoldersView_folderMarkerColor, IconColor.PRIMARY.getColor(context))
            moreButtonColor = array.getColor(R.styleable.FoldersView_FoldersView_moreButtonColor, TextColor.LABEL.getColor(context))
            folderButtonColor = array.getColor(R.styleable.FoldersView_FoldersView_folderButtonColor, IconColor.DEFAULT.getColor(context))
            additionalCommandColor = array.getColor(R.styleable.FoldersView_FoldersView_additionalCommandColor, TextColor.LINK.getColor(context))
            isShownLeftFolderIcon = array.getBoolean(R.styleable.FoldersView_FoldersView_isShownLeftFolderIcon, true)
            isShownCurrentFolder = array.getBoolean(R.styleable.FoldersView_FoldersView_isShownCurrentFolder, true)
            isBorderHidden = array.getBoolean(R.styleable.FoldersView_FoldersView_isBorderHidden, false)
        } finally {
            array.recycle()
        }
    }
}
