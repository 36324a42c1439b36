/*
 * Carries a rating entry: a numeric id, a start flag, a name and a text period, a list of
 * participants with three counters and two flags, and four ImageInfo values. Every field is a
 * public mutable property set by the full constructor. toString joins all fourteen fields in
 * declaration order and embeds the participants' and images' own toString output.
 */
package ru.gardetra.sbis.motivation.generated

//---------------------------------------------------------------------
//<type type="Rating">
class Rating: Any {

    constructor(
        id: Long,
        isStart: Boolean,
        name: String,
        period: String,
        participants: ArrayList<Participant>,
        total: Int,
        remainingDays: Long,
        expanding: Boolean,
        haveMore: Boolean,
        moreCount: Int,
        land: ImageInfo,
        portrait: ImageInfo,
        wide: ImageInfo,
        tabletWide: ImageInfo
    ) {
        this.id = id
        this.isStart = isStart
        this.name = name
        this.period = period
        this.participants = participants
        this.total = total
        this.remainingDays = remainingDays
        this.expanding = expanding
        this.haveMore = haveMore
        this.moreCount = moreCount
        this.land = land
        this.portrait = portrait
        this.wide = wide
        this.tabletWide = tabletWide
    }

    /**
     * Defaults are zeros, false and empty strings, plus a new, empty participant list and four
     * separate new ImageInfo instances. As a result, no two default ratings share nested objects.
     */
    constructor() : this(
        0L, false, "", "", arrayListOf<Participant>(), 0, 0L, false, false, 0,
        ImageInfo(), ImageInfo(), ImageInfo(), ImageInfo()
    )

    var id: Long
    var isStart: Boolean
    var name: String
    /**
     * Held as a plain String, so nothing here checks it against PeriodEnum.
     */
    var period: String
    var participants: ArrayList<Participant>
    var total: Int
    var remainingDays: Long
    var expanding: Boolean
    var haveMore: Boolean
    var moreCount: Int
    var land: ImageInfo
    var portrait: ImageInfo
    var wide: ImageInfo
    var tabletWide: ImageInfo

    override fun toString() : String {
        var res = "Rating{"
        res += "id=" + id
        res += ",isStart=" + isStart
        res += ",name=" + name
        res += ",period=" + period
        res += ",participants=" + participants
        res += ",total=" + total
        res += ",remainingDays=" + remainingDays
        res += ",expanding=" + expanding
        res += ",haveMore=" + haveMore
        res += ",moreCount=" + moreCount
        res += ",land=" + land
        res += ",portrait=" + portrait
        res += ",wide=" + wide
        res += ",tabletWide=" + tabletWide
        res += "}"
        return res
    }
}
//</type>
