/*
 * Holds one page of custom statuses, a flag saying whether more can be loaded, and optional
 * controller metadata, and renders all three as text.
 */
package ru.gardetra.sbis.custom_status.generated

/** Список пользовательских статусов. */
class ListResultOfStatusMapOfStringString {
    /** Список пользовательских статусов. */
    var result: ArrayList<Status>

    /** Признак, нужно ли подгружать данные. */
    var haveMore: Boolean

    /** Мета-информация контроллера. */
    var metadata: HashMap<String, String>?

    constructor(result: ArrayList<Status>,
                haveMore: Boolean,
                metadata: HashMap<String, String>?) {
        this.result = result
        this.haveMore = haveMore
        this.metadata = metadata
    }

    /**
     * Builds an empty result: no statuses, no further data and no metadata.
     */
    constructor() {
        result = ArrayList()
        haveMore = false
        metadata = null
    }

    /**
     * An empty instance prints as
     * ListResultOfStatusMapOfStringString{result=[],haveMore=false,metadata=null}.
     */
    override fun toString(): String {
        var res = "ListResultOfStatusMapOfStringString"
        res += "{"
        res += "result="
        res += result
        res += ",haveMore="
        res += haveMore
        res += ",metadata="
        res += metadata
        res += "}"
        return res
    }
}
