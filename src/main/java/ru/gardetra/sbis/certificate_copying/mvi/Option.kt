/*
 * Lists the choices the copying dialogs can offer, each tied to the string resource shown for it;
 * dialogs receive them as a list of options.
 */
package ru.gardetra.sbis.certificate_copying.mvi

import androidx.annotation.StringRes

import ru.gardetra.sbis.certificate_copying.R

/**
 * Опция выбора сценария.
 *
 * @property textRes - ресурс текстового описания
 */
internal enum class Option(@StringRes val textRes: Int) {

    FILE_IMPORT(R.string.certcopy_import_from_file_option),
    FILE_EXPORT(R.string.certcopy_export_to_file_option),
    QR_CRYPTO_PRO_IMPORT(R.string.certcopy_import_via_qr_cryptopro_option),
    QR_SABY_IMPORT(R.string.certcopy_import_via_saby_option_ecosystem),
    QR_SABY_EXPORT(R.string.certcopy_export_via_saby_option),
    SCAN_QR(R.string.certcopy_scan_qr),
    YES(R.string.certcopy_yes),
    NO(R.string.certcopy_no),
    OK(R.string.certcopy_ok),
    CONFIRM(R.string.certcopy_continue),
    /**
     * Unlike the others, this label comes from the shared design module's resources.
     */
    CANCEL(ru.gardetra.sbis.design.R.string.design_undo),
    REFRESH(R.string.certcopy_search_again)
}
