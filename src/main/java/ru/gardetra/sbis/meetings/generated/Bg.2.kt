package ru.gardetra.sbis.meetings.generated

/**
 * equals and hashCode are not overridden, so instances compare by identity.
 */
class Bg {
    var size: String
    var theme: LandingTheme
    var color: String
    var colorComplement: String
    var imageWidth: Int?
    var imageHeight: Int?
    var imageDefault: BgImageDefault
    var brightness: Int?
    constructor(size: String, theme: LandingTheme, color: String, colorComplement: String, imageWidth: Int?, imageHeight: Int?, imageDefault: BgImageDefault, brightness: Int?) {
        this.size = size
        this.theme = theme
        this.color = color
        this.colorComplement = colorComplement
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight
        this.imageDefault = imageDefault
        this.brightness = brightness
    }
    /**
     * Defaults: empty strings for size and both colors, LIGHT theme, TOP image default, and null
     * for the image dimensions and brightness.
     */
    constructor() {
        this.size = ""
        this.theme = LandingTheme.LIGHT
        this.color = ""
        this.colorComplement = ""
        this.imageWidth = null
        this.imageHeight = null
        this.imageDefault = BgImageDefault.TOP
        this.brightness = null
    }

    /**
     * The nullable Int fields print as "null" when unset, so the output shows which values were
     * never provided.
     */
    override fun toString(): String {
        var str: String = "Bg{" +
            "size=" + size +
            ",theme=" + theme.toString() +
            ",color=" + color +
            ",colorComplement=" + colorComplement +
            ",imageWidth=" + imageWidth.toString() +
            ",imageHeight=" + imageHeight.toString() +
            ",imageDefault=" + imageDefault.toString() +
            ",brightness=" + brightness.toString() +
            "}"
        return str
    }
}
