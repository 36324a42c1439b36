package ru.gardetra.sbis.emoji.view.util

import android.content.Context
import android.graphics.Typeface

import androidx.core.graphics.PaintCompat

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.SimpleTextPaint

import timber.log.Timber

/**
 * Обертка над [PaintCompat]
 * Позволяет получить информацию о возможности отрисовки символа на системном шрифте.
 *
 * @property appContext используемый контекст
 */
internal class EmojiCompat private constructor(private val appContext: Context) {

    companion object {
        private var instance: EmojiCompat? = null

        fun getInstance(context: Context): EmojiCompat {
            // The application context is stored, so the cached instance never holds on to an
            // Activity. The first call creates the instance, and later calls return it whatever
            // context they pass.
            return instance ?: EmojiCompat(context.applicationContext).also { instance = it }
        }
    }

    /**
     * This flag makes sure the font is loaded at most once per instance.
     */
    private val isFontLoadingStarted = AtomicBoolean()
    /**
     * The value stays null until the font asset has loaded. It is never reset.
     */
    private val fontFlow: MutableStateFlow<Typeface?> = MutableStateFlow(null)

    /**
     * Шрифт, содержащий все [Emoji], используемый для отрисовки.
     * @see requestAsyncFontLoading
     */
    val emojiCompatFont: Typeface?
        get() = fontFlow.value

    /**
     * Поток с [emojiCompatFont].
     */
    val emojiFontFlow: Flow<Typeface>
        get() = fontFlow.filterNotNull()

    /**
     * Дефолтная [SimpleTextPaint], используемая при измерении эмоджи.
     */
    val defaultPaint: SimpleTextPaint = SimpleTextPaint {
        typeface = TypefaceManager.getRobotoRegularFont(appContext)
    }

    /**
     * [CoroutineScope], используемый для фоновых задач.
     */
    private val coroutineScope by lazy {
        // The scope is created only when a font load is first requested.
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    /**
     * Проверяет, возможно ли отрисовать эмоджи [emoji] на дефолтной системной [defaultPaint]
     *
     * @param emoji эмоджи, в виде строки
     * @return `true` - если данное эмоджи отрисовывается системным [Paint], `false` в противном случае
     */
    fun hasDefaultSystemFontGlyph(emoji: String): Boolean {
        // Checks whether the Roboto-based default paint can render the whole string as a glyph.
        return PaintCompat.hasGlyph(defaultPaint, emoji)
    }

    /**
     * Запрос на асинхронную загрузку [emojiCompatFont]
     *
     * @see emojiCompatFont
     * @see emojiFontFlow
     */
    fun requestAsyncFontLoading() {
        // Only the first call launches a load. If that load fails, the flag stays set, so there is
        // no retry and the font stays null.
        if (isFontLoadingStarted.compareAndSet(false, true)) {
            coroutineScope.launch {
                runCatching {
                    Typeface.createFromAsset(appContext.assets, "noto_color_emoji_compat.ttf")
                }.onSuccess {
                    // Emitting to the state flow also updates emojiCompatFont, and collectors of
                    // emojiFontFlow get the non-null font.
                    fontFlow.emit(it)
                }.onFailure {
                    Timber.e(it, "Cannot load emoji compat font")
                }
            }
        }
    }
}
