/*
 * Holds settings lists for vacation types, reasons and grounds, plus error fields, as a Parcelable
 * value that can be passed between Android components.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel form from the constructor properties; the defaults make a bare
 * instance hold empty lists and SimpleResultCode.NONE.
 */
@Keep
@Parcelize
data class SettingsDto(
    
    var settingsOnType: ArrayList<VacationTypeInfoDto> = arrayListOf(),
    
    var reasons: ArrayList<ReasonsRecDto> = arrayListOf(),
    
    var grounds: ArrayList<GroundsRecDto> = arrayListOf(),
    
    var debugErrorMsg: String? = null,
    
    var errorCode: SimpleResultCode = SimpleResultCode.NONE,
    
    var errorMsg: String? = null,
) : Parcelable
