/*
 * Translates operation error codes in both directions between the Controller enum
 * OperationErrorCode and the Documents enum FileInfoOperationErrorCode. The outer class turns
 * Controller codes into Documents codes, and the nested ToController class does the reverse. Each
 * of the seventeen constants maps to the constant with the same name, so converting one way and
 * back returns the starting value. Neither class declares fields of its own.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.diskmobile.generated.OperationErrorCode
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoOperationErrorCode

/**
 * Maps documents back functions operation error codes from Controller to [FileInfoOperationErrorCode]
 */
internal class FileInfoOperationErrorCodeMapper : BaseMapper<OperationErrorCode, FileInfoOperationErrorCode>() {

    /**
     * The when is an expression with no else branch, so it must name every OperationErrorCode
     * constant. A constant added to that enum stops compilation here until it gets a branch; it
     * cannot slip through to a default. For example, SERVER_ERROR comes out as
     * FileInfoOperationErrorCode.SERVER_ERROR.
     */
    override fun map(it: OperationErrorCode): FileInfoOperationErrorCode = when (it) {
        OperationErrorCode.NO_INTERNET -> FileInfoOperationErrorCode.NO_INTERNET
        OperationErrorCode.NO_SPACE -> FileInfoOperationErrorCode.NO_SPACE
        OperationErrorCode.BAD_INIT -> FileInfoOperationErrorCode.BAD_INIT
        OperationErrorCode.BAD_NAME -> FileInfoOperationErrorCode.BAD_NAME
        OperationErrorCode.SERVER_ERROR -> FileInfoOperationErrorCode.SERVER_ERROR
        OperationErrorCode.UNKNOWN_ERROR -> FileInfoOperationErrorCode.UNKNOWN_ERROR
        OperationErrorCode.DEVILISH_ERROR -> FileInfoOperationErrorCode.DEVILISH_ERROR
        OperationErrorCode.IO -> FileInfoOperationErrorCode.IO
        OperationErrorCode.NOT_PERMITTED -> FileInfoOperationErrorCode.NOT_PERMITTED
        OperationErrorCode.SERVICE_UNAVAIBLE -> FileInfoOperationErrorCode.SERVICE_UNAVAIBLE
        OperationErrorCode.SERT_VERIFICATION -> FileInfoOperationErrorCode.SERT_VERIFICATION
        OperationErrorCode.UNSUPPORTED_EXTENSION -> FileInfoOperationErrorCode.UNSUPPORTED_EXTENSION
        OperationErrorCode.PDF_PRINT_SERVICE_NOT_RESPONDING -> FileInfoOperationErrorCode.PDF_PRINT_SERVICE_NOT_RESPONDING
        OperationErrorCode.NO_USER_KEY_ON_SERVER -> FileInfoOperationErrorCode.NO_USER_KEY_ON_SERVER
        OperationErrorCode.INCORRECT_DECRYPTION_PASSWORD -> FileInfoOperationErrorCode.INCORRECT_DECRYPTION_PASSWORD
        OperationErrorCode.PRINT_FORM_GENERATION_FAILED -> FileInfoOperationErrorCode.PRINT_FORM_GENERATION_FAILED
        OperationErrorCode.INSUFFICIENT_LOCAL_STORAGE -> FileInfoOperationErrorCode.INSUFFICIENT_LOCAL_STORAGE
    }

    /**
     * Maps documents back functions operation error codes from [FileInfoOperationErrorCode] to Controller
     */
    internal class ToController : BaseMapper<FileInfoOperationErrorCode, OperationErrorCode>() {
        /**
         * This mirrors the outer map with source and target swapped, and its branch list must stay
         * in step with it. A constant that exists in only one enum leaves one direction with
         * nothing to map to, and that direction fails to compile. For example,
         * FileInfoOperationErrorCode.NO_SPACE from the Documents side becomes
         * OperationErrorCode.NO_SPACE for the Controller.
         */
        override fun map(it: FileInfoOperationErrorCode): OperationErrorCode {
            return when (it) {
                FileInfoOperationErrorCode.NO_INTERNET -> OperationErrorCode.NO_INTERNET
                FileInfoOperationErrorCode.NO_SPACE -> OperationErrorCode.NO_SPACE
                FileInfoOperationErrorCode.BAD_INIT -> OperationErrorCode.BAD_INIT
                FileInfoOperationErrorCode.BAD_NAME -> OperationErrorCode.BAD_NAME
                FileInfoOperationErrorCode.SERVER_ERROR -> OperationErrorCode.SERVER_ERROR
                FileInfoOperationErrorCode.UNKNOWN_ERROR -> OperationErrorCode.UNKNOWN_ERROR
                FileInfoOperationErrorCode.DEVILISH_ERROR -> OperationErrorCode.DEVILISH_ERROR
                FileInfoOperationErrorCode.IO -> OperationErrorCode.IO
                FileInfoOperationErrorCode.NOT_PERMITTED -> OperationErrorCode.NOT_PERMITTED
                FileInfoOperationErrorCode.SERVICE_UNAVAIBLE -> OperationErrorCode.SERVICE_UNAVAIBLE
                FileInfoOperationErrorCode.SERT_VERIFICATION -> OperationErrorCode.SERT_VERIFICATION
                FileInfoOperationErrorCode.UNSUPPORTED_EXTENSION -> OperationErrorCode.UNSUPPORTED_EXTENSION
                FileInfoOperationErrorCode.PDF_PRINT_SERVICE_NOT_RESPONDING -> OperationErrorCode.PDF_PRINT_SERVICE_NOT_RESPONDING
                FileInfoOperationErrorCode.NO_USER_KEY_ON_SERVER -> OperationErrorCode.NO_USER_KEY_ON_SERVER
                FileInfoOperationErrorCode.INCORRECT_DECRYPTION_PASSWORD -> OperationErrorCode.INCORRECT_DECRYPTION_PASSWORD
                FileInfoOperationErrorCode.PRINT_FORM_GENERATION_FAILED -> OperationErrorCode.PRINT_FORM_GENERATION_FAILED
                FileInfoOperationErrorCode.INSUFFICIENT_LOCAL_STORAGE -> OperationErrorCode.INSUFFICIENT_LOCAL_STORAGE
            }
        }
    }
}
