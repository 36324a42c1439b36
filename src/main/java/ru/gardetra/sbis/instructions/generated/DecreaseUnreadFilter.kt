package ru.gardetra.sbis.instructions.generated

/** structure for DecreaseUnread API props */
class DecreaseUnreadFilter (

    /** type of decreasing  */
    var type:DecreaseType = DecreaseType.SINGLE
    ) {
    override
    /**
     * A default filter prints as DecreaseUnreadFilter{type=SINGLE}.
     */
    fun toString(): String {
        return "DecreaseUnreadFilter" + "{" + "type=" + this.type + "" + "}"
    }
    
}
