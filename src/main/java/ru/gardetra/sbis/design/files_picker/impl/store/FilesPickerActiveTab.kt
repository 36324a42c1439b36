package ru.gardetra.sbis.design.files_picker.impl.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabSettings
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Информация об активной вкладке - отображается выделенной на экране
 */
@Parcelize
internal data class FilesPickerActiveTab(

    /**
     * Идентифицирующая информация о вкладке
     */
    val tab: SbisFilesPickerTab,

    /**
     * Данные активной вкладке, если текущая вкладка является встраиваемой.
     */
    val embeddedContentData: EmbeddedContentData?
) : Parcelable {

    /**
     * Аналог [FilesPickerActiveTab], но специализированный для вкладок с контентом-фрагментом
     * от сторонней фичи [SbisFilesPickerTabFeature.EmbeddedContent]
     */
    @Parcelize
    internal data class EmbeddedContentData(

        /**
         * Заголовок текущей отображаемой папки
         */
        val currentFolder: PlatformSbisString? = null,

        /**
         * Актуальные настройки встраиваемой вкладки
         */
        val settings: SbisFilesPickerTabSettings = SbisFilesPickerTabSettings()
    ) : Parcelable
}
