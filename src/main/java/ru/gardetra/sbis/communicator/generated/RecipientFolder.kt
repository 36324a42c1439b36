package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Класс, который описывает папку c получателями.
 */
@Keep
data class RecipientFolder(
    var id : Long = 0,
    
    var uuid : UUID? = null,
    
    var name : String = "",
    
    var count : Int = 0,
    
    var chief : String? = null,
    
    var type : FolderType? = null
){

}
