package ru.gardetra.sbis.communicator.common.mail

import android.content.Context
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика создания экрана цепочки писем
 */
interface MailChainFactory : Feature {
    /**
     * Создаёт экран цепочки писем
     *
     * @param context      контекст
     * @param mailModel    цепочка, которую нужно открыть
     * @param tags         список тегов, которые будут не видны в UI и не будут влиять на [mailModel],
     * но должны быть переданы как информация, чтобы не потерялись, когда блок цепочки будет пересоздан
     */
    fun createMailChainFragment(
        context: Context,
        mailModel: MailModel,
        tags: ArrayList<TagData>? = null,
    ) : DialogFragment


}
