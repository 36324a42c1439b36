package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize

/**
 * Конфигурация меню кнопок, вызываемих с помощью FAB
 *
 * @property needSendMessageButton флаг отображения кнопки "Написать сообщение"
 * @property needPhoneCallButton флаг отображения кнопки "Позвонить по телефону"
 * @property needVideoCallButton флаг отображения кнопки "Позвонить по видеосвязи"
 * @property popupEtcMenuButtonConfiguration конфигурация кнопки меню "Ещё"
 */
@Parcelize
class MyProfileFabButtonsConfiguration(
    override val needSendMessageButton: Boolean = false,
    override val needPhoneCallButton: Boolean = false,
    override val needVideoCallButton: Boolean = false,
    override val popupEtcMenuButtonConfiguration: ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration.EtcMenuButtonConfiguration = EtcMenuButtonConfiguration()
) : ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration {

    /**
     * Конфигурация меню кнопки "Ещё" в FAB
     *
     * @property possibilityToAddWorkPhone возможность добавить рабочий номер телефона
     * @property possibilityToAddMobilePhone возможность добавить мобильный номер телефона
     * @property possibilityToAddHomePhone возможность добавить домашний номер телефона
     * @property possibilityToAddTelegram возможность добавить аккаунт телеграма
     * @property possibilityToAddEmail возможность добавить адрес электронной почты
     * @property possibilityToAddSkype возможность добавить аккаунт скайпа
     * @property possibilityToAddICQ возможность добавить аккаунт ICQ
     */
    @Parcelize
    class EtcMenuButtonConfiguration(
        override val possibilityToAddWorkPhone: Boolean = true,
        override val possibilityToAddMobilePhone: Boolean = true,
        override val possibilityToAddHomePhone: Boolean = true,
        override val possibilityToAddTelegram: Boolean = true,
        override val possibilityToAddEmail: Boolean = true,
        override val possibilityToAddSkype: Boolean = true,
        override val possibilityToAddICQ: Boolean = true
    ) : ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration.EtcMenuButtonConfiguration
}
