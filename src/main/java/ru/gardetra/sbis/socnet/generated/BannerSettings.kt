package ru.gardetra.sbis.socnet.generated

/**Класс, содержащий параметры для показа баннера от пара "отзыв" на экране 'что нового'. */
class BannerSettings (
        /**url, ведущий на банер. */
        var url: String,
        /**Признак того, какого размера делать баннер. */
        var isBig: Boolean,
        /**Доминирующий цвет полученной иллюстрации. */
        var dominantColor: String,
        /**True, если совместно с баннером от пара "отзыв" пришло указание на использование темной темы, false, если - светлой. */
        var isDarkTheme: Boolean
) {
    /** Конструктор со значениями по умолчанию */
    constructor(): this("", false, "", false)
    /**
     * Compares all four fields by value; dominantColor is an exact, case-sensitive string match.
     */
    override fun equals(other: Any?): Boolean {
        return other is BannerSettings
                && this.url.equals(other.url)
                && this.isBig.equals(other.isBig)
                && this.dominantColor.equals(other.dominantColor)
                && this.isDarkTheme.equals(other.isDarkTheme)
    }

    /**
     * Uses the same four fields as equals, so equal settings always have the same hash.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + this.url.hashCode()
        result = 31 * result + this.isBig.hashCode()
        result = 31 * result + this.dominantColor.hashCode()
        result = 31 * result + this.isDarkTheme.hashCode()
        return result
    }

    override fun toString(): String {
        var output = "BannerSettings{"
        output += "url=" + this.url
        output += ",isBig=" + this.isBig
        output += ",dominantColor=" + this.dominantColor
        output += ",isDarkTheme=" + this.isDarkTheme
        output += "}"
        return output
    }
}
