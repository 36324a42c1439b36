package ru.gardetra.sbis.edo.doc.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostCloser
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostConsumer

/**
 * Компонент, владеющий состоянием карточки документа.
 *
 * @param Doc Тип документа.
 */
abstract class DocCardComponent<Doc : Any> : ViewModel(), DocCardStateOwner<Doc>, UIHostConsumer

/**
 * Фабричная функция для создания [DocCardComponent].
 *
 * @param uiHost          [UIHost] для отображения компонента.
 * @param cardCloser      [DocCardCloser], вызываемый при закрытии карточки.
 * @param initialModeProvider Провайдер начального режима, в котором открывается документ.
 * @param rpDocExtractor  Экстрактор, извлекающий RpDocument из цели открытия документа Doc.
 * @param isTransparentBackground Флаг, указывающий на то, что карточка должна иметь прозрачный фон.
 */
@Suppress("UNCHECKED_CAST")
fun <Doc : Any> DocCardComponent(
    uiHost: UIHost,
    cardCloser: DocCardCloser<Doc>? = null,
    initialModeProvider: DocCardModeProvider<Doc>,
    rpDocExtractor: (Doc) -> RpDocument? = { null },
    isTransparentBackground: Boolean = false
): DocCardComponent<Doc> =
    (ViewModelProvider(
        uiHost
            .viewModelStoreOwner
            .viewModelStore,
        object : ViewModelProvider.Factory {
            // The factory runs only when the store holds no DocCardComponentImpl yet. Later calls
            // with the same owner get the existing instance and ignore their mode provider,
            // extractor and background flag, but still reassign uIHost. The cast is unchecked
            // because the class token carries no Doc type. The closer reads the document at close
            // time, so it passes null when no content state is loaded.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DocCardComponentImpl(
                    initialModeProvider = initialModeProvider,
                    rpDocExtractor = rpDocExtractor,
                    isTransparentBackground = isTransparentBackground
                ) as T
        }
    ).get(DocCardComponentImpl::class.java) as DocCardComponentImpl<Doc>)
        .also { component ->
            component.uiHostProp.setUIHost(
                    if (cardCloser == null) uiHost
                    else uiHost.copy(
                        closerProvider = {
                            UIHostCloser { host ->
                                cardCloser.closeDocCard(
                                    uiHost = host,
                                    doc = component.state.getContentStateOrNull()?.documentFlow?.value
                                )
                            }
                        }
                    )
            )
        }
