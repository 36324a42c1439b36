/*
 * Converts a file's signature state between the Controller enum SignStateEnum and the Documents
 * enum FileInfoSignState. The outer class maps outward and the nested ToController class maps
 * back. Each of the six states maps to the state with the same name, so a round trip leaves the
 * value unchanged.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoSignState

/**
 * Maps documents back function document file sign state from Controller new model to old model [FileInfoSignState]
 */
internal class FileInfoSignStateMapper : BaseMapper<SignStateEnum, FileInfoSignState>() {

    override fun map(it: SignStateEnum): FileInfoSignState {
        return when (it) {
            SignStateEnum.BOTH_SIGNS -> FileInfoSignState.BOTH_SIGNS
            SignStateEnum.FOREIGN_SIGN -> FileInfoSignState.FOREIGN_SIGN
            SignStateEnum.MY_SIGN -> FileInfoSignState.MY_SIGN
            SignStateEnum.NOT_VALID_SIGN -> FileInfoSignState.NOT_VALID_SIGN
            SignStateEnum.NO_SIGNS -> FileInfoSignState.NO_SIGNS
            SignStateEnum.PREVIOUS_REDACTION_SIGN -> FileInfoSignState.PREVIOUS_REDACTION_SIGN
        }
    }

    /**
     * This is the reverse of the outer map: a FileInfoSignState headed for the Controller becomes
     * the SignStateEnum with the same name, for example PREVIOUS_REDACTION_SIGN to
     * PREVIOUS_REDACTION_SIGN. Its when has no else branch, so it must list every constant.
     */
    internal class ToController : BaseMapper<FileInfoSignState, SignStateEnum>() {
        override fun map(it: FileInfoSignState): SignStateEnum = when (it) {
            FileInfoSignState.BOTH_SIGNS -> SignStateEnum.BOTH_SIGNS
            FileInfoSignState.FOREIGN_SIGN -> SignStateEnum.FOREIGN_SIGN
            FileInfoSignState.MY_SIGN -> SignStateEnum.MY_SIGN
            FileInfoSignState.NOT_VALID_SIGN -> SignStateEnum.NOT_VALID_SIGN
            FileInfoSignState.NO_SIGNS -> SignStateEnum.NO_SIGNS
            FileInfoSignState.PREVIOUS_REDACTION_SIGN -> SignStateEnum.PREVIOUS_REDACTION_SIGN
        }
    }
}
