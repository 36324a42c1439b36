/*
 * Holds an optional icon URL and icon name, both used in equality, hashing and toString.
 */
package ru.gardetra.sbis.consultations.generated

class ChannelIconData (
    
    var url: String?,
    
    var iconName: String?

) {

    /**
     * Both values start null, so default instances are equal.
     */
    constructor() : this (null, null){
    }
    
    override fun equals(other: Any?): Boolean =
        other is ChannelIconData &&
        url == other.url &&
        iconName == other.iconName
    
    /**
     * Nulls add 0, so a default instance hashes to 31*(31*17) = 16337.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (iconName?.hashCode() ?: 0)
        
        return result
    }
    
    override fun toString(): String {
        var result = "ChannelIconData{"
        result += "url=${url}"
        result += ",iconName=${iconName}"
        result += "}"
        return result
    }
}
