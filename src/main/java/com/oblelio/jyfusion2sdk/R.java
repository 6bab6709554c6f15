package com.oblelio.jyfusion2sdk;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int shape_10dp_corners = 2130968699;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_settings = 2131034112;
        public static final int jy_content_ly = 2131034212;
        public static final int jy_content_wv = 2131034213;
        public static final int jy_loading_ly = 2131034214;
        public static final int permission_dialog = 2131034413;
        public static final int permission_dialog_confirm = 2131034414;
        public static final int permission_dialog_goto = 2131034415;
        public static final int permission_dialog_msg = 2131034416;
        public static final int privacy_confirm_btn = 2131034417;
        public static final int privacy_content = 2131034418;
        public static final int privacy_first_loading_btn = 2131034419;
        public static final int privacy_refuse_btn = 2131034420;
        public static final int privacy_title_layout = 2131034421;
        public static final int privacy_title_tv = 2131034422;
        public static final int privacy_webview = 2131034423;

        private id() {
        }
    }

    public static final class dimen {
        public static final int account_win_height_size = 2130903040;
        public static final int account_win_width_size = 2130903041;
        public static final int float_menu_height_size = 2130903081;
        public static final int float_menu_width_bg_size = 2130903082;
        public static final int float_menu_width_size = 2130903083;
        public static final int oblelio_margin_lef = 2130903084;
        public static final int jy_24_margin = 2130903085;
        public static final int jy_big_margin = 2130903086;
        public static final int jy_big_text_font_size = 2130903087;
        public static final int jy_login_height_size = 2130903088;
        public static final int jy_login_reg_bt_size = 2130903089;
        public static final int jy_margin_top = 2130903090;
        public static final int jy_payactivity_content_padding = 2130903091;
        public static final int login_layout_width_size = 2130903092;
        public static final int lw_button_font_size = 2130903093;
        public static final int lw_custom_dialog_width_height_size = 2130903094;
        public static final int lw_exit_width_size = 2130903095;
        public static final int lw_float_all_layout_size = 2130903096;
        public static final int lw_input_padding_left = 2130903097;
        public static final int lw_margin = 2130903098;
        public static final int lw_margin_right = 2130903099;
        public static final int lw_popwin_item_height = 2130903100;
        public static final int lw_reg_tv_font_size = 2130903101;
        public static final int lw_small_font_size = 2130903102;
        public static final int lw_tab_top_fontsize = 2130903103;
        public static final int lw_text_font_size = 2130903104;
        public static final int lw_title_bg_height_size = 2130903105;
        public static final int lw_title_buttin_width_szie = 2130903106;
        public static final int lw_title_button_height_size = 2130903107;

        private dimen() {
        }
    }

    public static final class string {
        public static final int TIP_CHECK_SDK;
        public static final int TIP_LOGIN;
        public static final int TIP_NETWORK_ERR_CANCEL;
        public static final int TIP_PAY;
        public static final int TIP_PAY_NOTIFY;
        public static final int action_settings = 2131230725;
        public static final int app_name = 2131230727;
        public static final int confirm_commit = 2131230818;
        public static final int doing_init;
        public static final int forget_pew = 2131230820;
        public static final int init_finished_now_login;
        public static final int init_fusion_sdk_failed;
        public static final int init_sdk_adapter_failed;
        public static final int oblelio = 2131230824;
        public static final int oblelio_reg_account = 2131230825;
        public static final int jy_account_reg = 2131230826;
        public static final int jy_back = 2131230827;
        public static final int jy_game_player = 2131230828;
        public static final int jy_gift_get = 2131230829;
        public static final int jy_input_6_16_num_or_english_account = 2131230830;
        public static final int jy_input_6_16_num_or_english_pwd = 2131230831;
        public static final int jy_modify_pass = 2131230832;
        public static final int jy_noparams_tv_info = 2131230833;
        public static final int jy_pay_msg_down = 2131230834;
        public static final int jy_pay_msg_up = 2131230835;
        public static final int jy_pay_type_alipay = 2131230836;
        public static final int jy_pay_type_bank = 2131230837;
        public static final int jy_pay_type_card = 2131230838;
        public static final int jy_pay_type_title = 2131230839;
        public static final int jy_pay_type_wx = 2131230840;
        public static final int jy_progressbar_text = 2131230841;
        public static final int jy_recharge_reorder = 2131230842;
        public static final int jy_sure = 2131230843;
        public static final int kkuu_sdk_ver_name = 2131230844;
        public static final int login_cancel = 2131230845;
        public static final int logout = 2131230846;
        public static final int lw_account = 2131230847;
        public static final int lw_account_login = 2131230848;
        public static final int lw_close = 2131230849;
        public static final int lw_copy = 2131230850;
        public static final int lw_current_pwd = 2131230851;
        public static final int lw_enter_game = 2131230852;
        public static final int lw_forum = 2131230853;
        public static final int lw_game_name2 = 2131230854;
        public static final int lw_gift = 2131230855;
        public static final int lw_gift_center = 2131230856;
        public static final int lw_gift_get_success = 2131230857;
        public static final int lw_gift_name = 2131230858;
        public static final int lw_help = 2131230859;
        public static final int lw_help_center = 2131230860;
        public static final int lw_hide = 2131230861;
        public static final int lw_input_account = 2131230862;
        public static final int lw_input_pwd = 2131230863;
        public static final int lw_new_pwd = 2131230864;
        public static final int lw_no_reg_account = 2131230865;
        public static final int lw_one_key_register = 2131230866;
        public static final int lw_order_num = 2131230867;
        public static final int lw_pay_money = 2131230868;
        public static final int lw_pay_time = 2131230869;
        public static final int lw_platform = 2131230870;
        public static final int lw_recomemnd_center = 2131230871;
        public static final int lw_recommended = 2131230872;
        public static final int lw_your_account = 2131230873;
        public static final int no_permission_to_play_game;
        public static final int not_found_fssdk_config;
        public static final int now_is_debug_mode;
        public static final int pay_customer_care = 2131230878;
        public static final int request_fail = 2131230879;
        public static final int show_floatviwe_before_create = 2131230880;
        public static final int txtALiZhifu = 2131230881;
        public static final int txtChongZhiJiner = 2131230882;
        public static final int txtChuXuKaZhifu = 2131230883;
        public static final int txtLianxiKefuQQ = 2131230884;
        public static final int txtLijiZhifu = 2131230885;
        public static final int txtXinYongKaZhifu = 2131230886;
        public static final int txtweixinzhifu = 2131230887;
        public static final int warning;

        // Assigned at class initialization, so these are not compile-time constants
        static {
            TIP_CHECK_SDK = 2131230720;
            TIP_LOGIN = 2131230721;
            TIP_NETWORK_ERR_CANCEL = 2131230722;
            TIP_PAY = 2131230723;
            TIP_PAY_NOTIFY = 2131230724;
            doing_init = 2131230819;
            init_finished_now_login = 2131230821;
            init_fusion_sdk_failed = 2131230822;
            init_sdk_adapter_failed = 2131230823;
            no_permission_to_play_game = 2131230874;
            not_found_fssdk_config = 2131230875;
            now_is_debug_mode = 2131230876;
            warning = 2131230888;
        }

        private string() {
        }
    }

    public static final class color {
        public static final int jy_black = 2130837562;
        public static final int jy_blueviolet = 2130837563;
        public static final int jy_comm_black = 2130837564;
        public static final int jy_comm_gray = 2130837565;
        public static final int jy_lightslategrey = 2130837566;
        public static final int jy_link_gray = 2130837567;
        public static final int jy_mediumslateblue = 2130837568;
        public static final int jy_red = 2130837569;
        public static final int jy_royalblue = 2130837570;
        public static final int jy_skyblue = 2130837571;
        public static final int jy_slateblue = 2130837572;
        public static final int jy_white = 2130837573;
        public static final int jy_whitesmoke = 2130837574;
        public static final int lw_61_account_login = 2130837575;
        public static final int lw_gray_bg_color = 2130837576;
        public static final int lw_link_click_color = 2130837577;
        public static final int lw_link_default_color = 2130837578;
        public static final int lw_popwin_font_color = 2130837579;
        public static final int lw_recharge_record_title_bg = 2130837580;
        public static final int lw_white = 2130837581;

        private color() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
        public static final int CustomWindowTitleBackground = 2131296258;
        public static final int JyStyle = 2131296259;

        private style() {
        }
    }

    public static final class layout {
        public static final int jy_act_jy_layout = 2131099690;
        public static final int jy_privacy_confirm_layout = 2131099691;
        public static final int jy_privacy_confirm_webview_layout = 2131099692;
        public static final int jy_privacy_confirm_webview_layout2 = 2131099693;
        public static final int mr_permission_dialog = 2131099695;

        private layout() {
        }
    }

    public static final class menu {
        public static final int main = 2131165184;

        private menu() {
        }
    }
}
