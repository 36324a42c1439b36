package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.HashMap
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to empty, so an instance can be created and parcelled without arguments.
 */
@Keep
@Parcelize
data class AppliedButtonAction(
    /**
     * Text of button.
     */
    var caption: String = "",
    /**
     * Command name.
     */
    var commandName: String = "",
    /**
     * Meta parameters of command.
     */
    var commandOptions: HashMap<String, String> = hashMapOf()
) : Parcelable {

}
