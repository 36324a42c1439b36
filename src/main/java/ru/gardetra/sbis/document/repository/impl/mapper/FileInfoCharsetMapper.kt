/*
 * Maps character-set values between the generated CharSetList and the domain FileInfoCharSet, one
 * constant to its namesake in each direction.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.CharSetList
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoCharSet

/**
 * Маппер [CharSetList] в [FileInfoCharSet]
 */
internal class FileInfoCharsetMapper : BaseMapper<CharSetList, FileInfoCharSet>() {

    /**
     * UNDETECTED is passed on as its own value, not replaced by a default charset; with no else
     * branch, a new CharSetList constant needs a branch here before the code compiles.
     */
    override fun map(list: CharSetList): FileInfoCharSet = when (list) {
        CharSetList.ISO_8859_5 -> FileInfoCharSet.ISO_8859_5
        CharSetList.KOI8_R -> FileInfoCharSet.KOI8_R
        CharSetList.WINDOWS_1251 -> FileInfoCharSet.WINDOWS_1251
        CharSetList.UTF_8 -> FileInfoCharSet.UTF_8
        CharSetList.UNDETECTED -> FileInfoCharSet.UNDETECTED
    }

    /**
     * Обратный маппер к [FileInfoCharsetMapper]
     */
    class ToController : BaseMapper<FileInfoCharSet, CharSetList>() {

        /**
         * Mirror of the forward table, so any value survives a round trip.
         */
        override fun map(set: FileInfoCharSet): CharSetList = when (set) {
            FileInfoCharSet.ISO_8859_5 -> CharSetList.ISO_8859_5
            FileInfoCharSet.KOI8_R -> CharSetList.KOI8_R
            FileInfoCharSet.WINDOWS_1251 -> CharSetList.WINDOWS_1251
            FileInfoCharSet.UTF_8 -> CharSetList.UTF_8
            FileInfoCharSet.UNDETECTED -> CharSetList.UNDETECTED
        }
    }
}
