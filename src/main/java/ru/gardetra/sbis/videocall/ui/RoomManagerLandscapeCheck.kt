package ru.gardetra.sbis.videocall.ui

/**
 * Проверка ландшафтной раскладки на телефоне.
 */
class RoomManagerLandscapeCheck(
    private val model: CallViewModel
) : () -> Boolean {
    /**
     * The value is read on each invocation and never cached here.
     */
    override fun invoke(): Boolean {
        return model.isPhoneLandscapeUi
    }
}
