package ru.gardetra.sbis.design.message_panel.common;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int MessagePanelQuoteView_closeButtonStyle = 0x7f040083;
        public static final int MessagePanelQuoteView_dividerColor = 0x7f040084;
        public static final int MessagePanelQuoteView_subtitleStyle = 0x7f040085;
        public static final int MessagePanelQuoteView_titleStyle = 0x7f040086;
        public static final int MessagePanelRecipientsView_addButtonStyle = 0x7f040087;
        public static final int MessagePanelRecipientsView_allChosenText = 0x7f040088;
        public static final int MessagePanelRecipientsView_clearButtonStyle = 0x7f040089;
        public static final int MessagePanelRecipientsView_hintStyle = 0x7f04008a;
        public static final int MessagePanelRecipientsView_hintText = 0x7f04008b;
        public static final int MessagePanelRecipientsView_moreCounterStyle = 0x7f04008c;
        public static final int MessagePanelRecipientsView_recipientsStyle = 0x7f04008d;
        public static final int MessagePanel_gravity = 0x7f040092;
        public static final int MessagePanel_input_hint = 0x7f040094;
        public static final int MessagePanel_quoteViewStyle = 0x7f040095;
        public static final int MessagePanel_recipientsAllChosenText = 0x7f040096;
        public static final int MessagePanel_recipientsHintText = 0x7f040097;
        public static final int MessagePanel_recipientsViewStyle = 0x7f040098;
        public static final int MessagePanel_sendIconDisabled = 0x7f040099;
        public static final int MessagePanel_sendIconEnabled = 0x7f04009a;
        public static final int MessagePanel_showRecipients = 0x7f04009b;
        public static final int MessagePanel_topOffset = 0x7f04009c;
        public static final int messagePanelTheme = 0x7f04088f;
    }

    public static final class color {
        private color() {
        }

        public static final int design_message_panel_control_selectable_color = 0x7f060167;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int design_message_panel_common_quote_close_button_width = 0x7f070458;
        public static final int design_message_panel_common_quote_view_height = 0x7f070459;
        public static final int design_message_panel_common_top_divider_height = 0x7f07045a;
        public static final int design_message_panel_recipients_add_button_padding_top = 0x7f07045d;
        public static final int design_message_panel_recipients_clear_button_width = 0x7f07045e;
        public static final int design_message_panel_recipients_panel_height = 0x7f07045f;
        public static final int design_message_panel_recipients_text_padding_top = 0x7f070460;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int design_message_panel_common_input_field_drawable = 0x7f0801a2;
    }

    public static final class id {
        private id() {
        }

        public static final int bottom = 0x7f0a02dc;
        public static final int design_message_panel_common_quote_close_button = 0x7f0a0825;
        public static final int design_message_panel_common_quote_subtitle = 0x7f0a0826;
        public static final int design_message_panel_common_quote_title = 0x7f0a0827;
        public static final int design_message_panel_recipients_add_button = 0x7f0a082b;
        public static final int design_message_panel_recipients_clear_button = 0x7f0a082c;
        public static final int design_message_panel_recipients_hint = 0x7f0a082d;
        public static final int design_message_panel_recipients_more_counter = 0x7f0a082e;
        public static final int design_message_panel_recipients_names = 0x7f0a082f;
        public static final int top = 0x7f0a1565;
    }

    public static final class string {
        private string() {
        }

        public static final int design_message_panel_audio_message_text = 0x7f130708;
        public static final int design_message_panel_recipients_add_new_for_comments = 0x7f130715;
        public static final int design_message_panel_recipients_add_new_for_conversations = 0x7f130716;
        public static final int design_message_panel_recipients_add_new_for_documents = 0x7f130717;
        public static final int design_message_panel_recipients_for_all_members = 0x7f130718;
        public static final int design_message_panel_video_message_text = 0x7f130720;
    }

    public static final class style {
        private style() {
        }

        public static final int QuiteViewDefaultStyle = 0x7f140481;
        public static final int QuoteCloseButton = 0x7f140482;
        public static final int QuoteText = 0x7f140483;
        public static final int QuoteText_Subtitle = 0x7f140484;
        public static final int QuoteText_Title = 0x7f140485;
        public static final int RecipientsButton = 0x7f140496;
        public static final int RecipientsButton_AddButton = 0x7f140497;
        public static final int RecipientsButton_ClearButton = 0x7f140498;
        public static final int RecipientsText = 0x7f140499;
        public static final int RecipientsText_Hint = 0x7f14049a;
        public static final int RecipientsText_MoreCounter = 0x7f14049b;
        public static final int RecipientsText_Recipients = 0x7f14049c;
        public static final int RecipientsViewDefaultStyle = 0x7f14049d;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] MessagePanel = {
            0x01010258, 0x7f04008e,
            0x7f04008f, 0x7f040090, 0x7f040091,
            0x7f040093, R.attr.MessagePanel_input_hint, R.attr.MessagePanel_quoteViewStyle,
            R.attr.MessagePanel_recipientsAllChosenText, R.attr.MessagePanel_recipientsHintText,
            R.attr.MessagePanel_recipientsViewStyle, R.attr.MessagePanel_sendIconDisabled,
            R.attr.MessagePanel_sendIconEnabled, R.attr.MessagePanel_showRecipients, R.attr.MessagePanel_topOffset
        };
        public static final int[] MessagePanelQuoteView = {
            R.attr.MessagePanelQuoteView_closeButtonStyle, R.attr.MessagePanelQuoteView_dividerColor,
            R.attr.MessagePanelQuoteView_subtitleStyle, R.attr.MessagePanelQuoteView_titleStyle
        };
        public static final int[] MessagePanelRecipientsView = {
            R.attr.MessagePanelRecipientsView_addButtonStyle, R.attr.MessagePanelRecipientsView_allChosenText,
            R.attr.MessagePanelRecipientsView_clearButtonStyle, R.attr.MessagePanelRecipientsView_hintStyle,
            R.attr.MessagePanelRecipientsView_hintText, R.attr.MessagePanelRecipientsView_moreCounterStyle,
            R.attr.MessagePanelRecipientsView_recipientsStyle
        };
        public static final int[] MessagePanel_Layout = {
            R.attr.MessagePanel_gravity
        };
        public static final int MessagePanel_Layout_MessagePanel_gravity = 0x00000000;
        public static final int MessagePanelQuoteView_MessagePanelQuoteView_closeButtonStyle = 0x00000000;
        public static final int MessagePanelQuoteView_MessagePanelQuoteView_dividerColor = 0x00000001;
        public static final int MessagePanelQuoteView_MessagePanelQuoteView_subtitleStyle = 0x00000002;
        public static final int MessagePanelQuoteView_MessagePanelQuoteView_titleStyle = 0x00000003;
        public static final int MessagePanelRecipientsView_MessagePanelRecipientsView_addButtonStyle = 0x00000000;
        public static final int MessagePanelRecipientsView_MessagePanelRecipientsView_allChosenText = 0x00000001;
        public static final int MessagePanelRecipientsView_MessagePanelRecipientsView_clearButtonStyle = 0x00000002;
        public static final int MessagePanelRecipientsView_MessagePanelRecipientsView_hintStyle = 0x00000003;
        public static final int MessagePanelRecipientsView_MessagePanelRecipientsView_hintText = 0x00000004;
        public static final int MessagePanelRecipientsView_MessagePanelRecipientsView_moreCounterStyle = 0x00000005;
        public static final int MessagePanelRecipientsView_MessagePanelRecipientsView_recipientsStyle = 0x00000006;
        public static final int MessagePanel_android_topOffset = 0x00000000;
        public static final int MessagePanel_MessagePanel_adjustPositionOnKeyboardChanges = 0x00000001;
        public static final int MessagePanel_MessagePanel_customLayout = 0x00000002;
        public static final int MessagePanel_MessagePanel_disabledHint = 0x00000003;
        public static final int MessagePanel_MessagePanel_enabledHint = 0x00000004;
        public static final int MessagePanel_MessagePanel_hideAllRecipients = 0x00000005;
        public static final int MessagePanel_MessagePanel_input_hint = 0x00000006;
        public static final int MessagePanel_MessagePanel_quoteViewStyle = 0x00000007;
        public static final int MessagePanel_MessagePanel_recipientsAllChosenText = 0x00000008;
        public static final int MessagePanel_MessagePanel_recipientsHintText = 0x00000009;
        public static final int MessagePanel_MessagePanel_recipientsViewStyle = 0x0000000a;
        public static final int MessagePanel_MessagePanel_sendIconDisabled = 0x0000000b;
        public static final int MessagePanel_MessagePanel_sendIconEnabled = 0x0000000c;
        public static final int MessagePanel_MessagePanel_showRecipients = 0x0000000d;
        public static final int MessagePanel_MessagePanel_topOffset = 0x0000000e;
    }
}
