/*
 * Lets a StubConfiguration choose the stub and its display mode for each information content;
 * without a configuration, the parent's conversion applies.
 */
package ru.gardetra.sbis.design.stubview.support.configurable

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.design.text_span.SimpleInformationView

/**
 * Список с заглушкой, выбираемой по [configuration] для сообщения показываемого
 * [SimpleInformationView.Content].
 */
open class ConfigurableStubListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : StubSupportListView(context, attrs, defStyleAttr) {

    /** Конфигурация заглушек; без неё заглушка строится по текстам содержимого. */
    var configuration: StubConfiguration? = null

    /** Установить конфигурацию заглушек. */
    @JvmName("applyConfiguration")
    fun setConfiguration(configuration: StubConfiguration?) {
        this.configuration = configuration
    }

    override fun applyInformationViewData(stubView: StubView, content: SimpleInformationView.Content?) {
        // With no configuration, the parent handles the call, including its parked ready content.
        val configuration = configuration ?: return super.applyInformationViewData(stubView, content)
        // Mode is set before content, so a new mode rebinds the old content once before it is
        // replaced.
        stubView.setMode(configuration.mode)
        // Null content clears the stub; on this path the parent's parked ready content is not
        // read.
        stubView.content = content?.let(configuration::getStubContent)
    }
}
