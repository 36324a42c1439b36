package ru.gardetra.sbis.design.custom_view_tools.utils

/**Класс-значение для хранения пар int*/
@JvmInline
value class ViewSize constructor(@PublishedApi internal val packedValue: Long) {

    constructor(width: Int, height: Int) : this(packInts(width, height))

    /**Первое целое значение*/
    inline val width: Int get() = (packedValue shr 32).toInt()

    /**Второе целое значение*/
    inline val height: Int get() = (packedValue and 0xFFFFFFFFL).toInt()

    operator fun component1(): Int = width

    operator fun component2(): Int = height

    fun copy(width: Int = this.width, height: Int = this.height) = ViewSize(width, height)

    override fun toString(): String {
        return "$width x $height"
    }

    companion object {
        /**Значение нуля*/
        val Zero = ViewSize(0L)
    }

}

/** Упаковывает два int в один long: [val1] в старшие 32 бита, [val2] в младшие. */
private inline fun packInts(val1: Int, val2: Int): Long {
    // Masking is required because toLong() sign-extends: a negative val2 would fill the upper half
    // with ones and erase val1. For example, (1, -1) packs to 0x00000001FFFFFFFF.
    return val1.toLong() shl 32 or (val2.toLong() and 0xFFFFFFFFL)
}
