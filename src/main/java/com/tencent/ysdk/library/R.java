package com.tencent.ysdk.library;

public final class R {
    public static final class anim {
        public static final int unipay_anim_in_from_left = 2130968577;
        public static final int unipay_anim_in_from_right = 2130968578;
        public static final int unipay_anim_out_to_left = 2130968579;
        public static final int unipay_anim_out_to_right = 2130968580;
    }

    public static final class array {
        public static final int com_tencent_ysdk_identity_type_str_arr = 2131099648;
    }

    public static final class color {
        public static final int apk_list_bg = 2131165184;
        public static final int com_tencent_ysdk_real_name_title_color = 2131165185;
        public static final int download_btn_pressed = 2131165186;
        public static final int download_btn_solid_disable = 2131165187;
        public static final int download_btn_stroke_disable = 2131165188;
        public static final int download_btn_stroke_normal = 2131165189;
        public static final int floating_winddow_result_text_color_highlight = 2131165190;
        public static final int white = 2131165191;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034120;
        public static final int activity_vertical_margin = 2131034121;
        public static final int com_tencent_ysdk_real_name_auth_button_top = 2131034112;
        public static final int com_tencent_ysdk_real_name_auth_check_box_top = 2131034113;
        public static final int com_tencent_ysdk_real_name_auth_edit_height = 2131034114;
        public static final int com_tencent_ysdk_real_name_auth_edit_text_size = 2131034115;
        public static final int com_tencent_ysdk_real_name_auth_edit_top = 2131034116;
        public static final int com_tencent_ysdk_real_name_auth_text_top = 2131034117;
        public static final int com_tencent_ysdk_real_name_auth_title_padding = 2131034119;
        public static final int com_tencent_ysdk_real_name_auth_title_size = 2131034118;
    }

    public static final class drawable {
        public static final int bg_round_corner = 2130837505;
        public static final int com_tencent_ysdk_icon_admin_apply_bg = 2130837506;
        public static final int com_tencent_ysdk_icon_admin_apply_flash = 2130837507;
        public static final int com_tencent_ysdk_icon_admin_apply_rocket = 2130837508;
        public static final int com_tencent_ysdk_icon_admin_launch_logo = 2130837509;
        public static final int com_tencent_ysdk_icon_app_bg = 2130837510;
        public static final int com_tencent_ysdk_icon_baoquanicon = 2130837511;
        public static final int com_tencent_ysdk_icon_bg_corner = 2130837512;
        public static final int com_tencent_ysdk_icon_bg_redcorner = 2130837513;
        public static final int com_tencent_ysdk_icon_close = 2130837514;
        public static final int com_tencent_ysdk_icon_common_errorpage_btn_selector = 2130837515;
        public static final int com_tencent_ysdk_icon_errorpageicon = 2130837516;
        public static final int com_tencent_ysdk_icon_fenge = 2130837517;
        public static final int com_tencent_ysdk_icon_forcepopbanner = 2130837518;
        public static final int com_tencent_ysdk_icon_forcepopbutton = 2130837519;
        public static final int com_tencent_ysdk_icon_forcepopxx = 2130837520;
        public static final int com_tencent_ysdk_icon_fuliicon = 2130837521;
        public static final int com_tencent_ysdk_icon_gonglvicon = 2130837522;
        public static final int com_tencent_ysdk_icon_h5 = 2130837523;
        public static final int com_tencent_ysdk_icon_h5_xx = 2130837524;
        public static final int com_tencent_ysdk_icon_head = 2130837525;
        public static final int com_tencent_ysdk_icon_icon = 2130837526;
        public static final int com_tencent_ysdk_icon_icon_weak = 2130837527;
        public static final int com_tencent_ysdk_icon_jiasuicon = 2130837528;
        public static final int com_tencent_ysdk_icon_loading = 2130837529;
        public static final int com_tencent_ysdk_icon_movetoremove_flap_icon = 2130837530;
        public static final int com_tencent_ysdk_icon_red = 2130837531;
        public static final int com_tencent_ysdk_icon_rednum = 2130837532;
        public static final int com_tencent_ysdk_icon_remove = 2130837533;
        public static final int com_tencent_ysdk_icon_remove_focus = 2130837534;
        public static final int com_tencent_ysdk_icon_screen_capture = 2130837535;
        public static final int com_tencent_ysdk_icon_state_bg_disable_bd = 2130837536;
        public static final int com_tencent_ysdk_icon_state_bg_normal_bd = 2130837537;
        public static final int com_tencent_ysdk_icon_state_bg_normal_bd_pressed = 2130837538;
        public static final int com_tencent_ysdk_icon_xiaoxi_icon = 2130837539;
        public static final int com_tencent_ysdk_real_name_btn_bg = 2130837540;
        public static final int com_tencent_ysdk_real_name_btn_close = 2130837541;
        public static final int com_tencent_ysdk_real_name_btn_frame_bg = 2130837542;
        public static final int com_tencent_ysdk_real_name_btn_nor = 2130837543;
        public static final int com_tencent_ysdk_real_name_btn_sel = 2130837544;
        public static final int com_tencent_ysdk_real_name_btn_text_color = 2130837545;
        public static final int com_tencent_ysdk_real_name_btn_text_frame_color = 2130837546;
        public static final int com_tencent_ysdk_real_name_check_nor = 2130837547;
        public static final int com_tencent_ysdk_real_name_check_sel = 2130837548;
        public static final int com_tencent_ysdk_real_name_checkbox_style = 2130837549;
        public static final int com_tencent_ysdk_real_name_close_nor = 2130837550;
        public static final int com_tencent_ysdk_real_name_close_sel = 2130837551;
        public static final int com_tencent_ysdk_real_name_correct = 2130837552;
        public static final int com_tencent_ysdk_real_name_del = 2130837553;
        public static final int com_tencent_ysdk_real_name_item_bg = 2130837554;
        public static final int com_tencent_ysdk_real_name_must = 2130837555;
        public static final int com_tencent_ysdk_real_name_success = 2130837556;
        public static final int com_tencent_ysdk_real_name_warning = 2130837557;
        public static final int com_tencent_ysdk_share_logo_qq = 2130837558;
        public static final int com_tencent_ysdk_share_logo_qzone = 2130837559;
        public static final int com_tencent_ysdk_share_logo_timeline = 2130837560;
        public static final int com_tencent_ysdk_share_logo_wechat = 2130837561;
        public static final int com_tencent_ysdk_share_logo_yyb = 2130837562;
        public static final int unipay_pic_load = 2130837627;
        public static final int unipay_pic_tipsbg_thin = 2130837628;
    }

    public static final class id {
        public static final int com_tencent_ysdk_ad_imageView = 2131361792;
        public static final int com_tencent_ysdk_ad_jumpover = 2131361793;
        public static final int com_tencent_ysdk_bbs = 2131361859;
        public static final int com_tencent_ysdk_container = 2131361858;
        public static final int com_tencent_ysdk_fullscreenpic_icon = 2131361794;
        public static final int com_tencent_ysdk_fullscreenpic_imageView = 2131361796;
        public static final int com_tencent_ysdk_fullscreenpic_loading = 2131361795;
        public static final int com_tencent_ysdk_fullscreenpic_textView = 2131361797;
        public static final int com_tencent_ysdk_icon_content = 2131361826;
        public static final int com_tencent_ysdk_icon_error_icon = 2131361799;
        public static final int com_tencent_ysdk_icon_error_title = 2131361798;
        public static final int com_tencent_ysdk_icon_error_word = 2131361800;
        public static final int com_tencent_ysdk_icon_errorpage = 2131361824;
        public static final int com_tencent_ysdk_icon_flash_line = 2131361830;
        public static final int com_tencent_ysdk_icon_float_view_screen_capture = 2131361804;
        public static final int com_tencent_ysdk_icon_float_view_vertical_Item = 2131361805;
        public static final int com_tencent_ysdk_icon_floatwindow = 2131361802;
        public static final int com_tencent_ysdk_icon_forcepop_banner = 2131361831;
        public static final int com_tencent_ysdk_icon_forcepop_button = 2131361813;
        public static final int com_tencent_ysdk_icon_forcepop_content = 2131361812;
        public static final int com_tencent_ysdk_icon_forcepop_layout = 2131361808;
        public static final int com_tencent_ysdk_icon_forcepop_title = 2131361811;
        public static final int com_tencent_ysdk_icon_forcepop_xx = 2131361810;
        public static final int com_tencent_ysdk_icon_fresh_btn = 2131361801;
        public static final int com_tencent_ysdk_icon_h5_container = 2131361822;
        public static final int com_tencent_ysdk_icon_h5_layout = 2131361821;
        public static final int com_tencent_ysdk_icon_h5_xx = 2131361825;
        public static final int com_tencent_ysdk_icon_icon = 2131361815;
        public static final int com_tencent_ysdk_icon_icon_layout = 2131361814;
        public static final int com_tencent_ysdk_icon_icon_redl = 2131361817;
        public static final int com_tencent_ysdk_icon_icon_redr = 2131361816;
        public static final int com_tencent_ysdk_icon_item_icon = 2131361818;
        public static final int com_tencent_ysdk_icon_item_red = 2131361820;
        public static final int com_tencent_ysdk_icon_item_word = 2131361819;
        public static final int com_tencent_ysdk_icon_iv_rocket = 2131361829;
        public static final int com_tencent_ysdk_icon_mengban_icon = 2131361806;
        public static final int com_tencent_ysdk_icon_movetoremove_icon = 2131361807;
        public static final int com_tencent_ysdk_icon_tv_mem_free_tips = 2131361828;
        public static final int com_tencent_ysdk_icon_tv_speedup_tips = 2131361827;
        public static final int com_tencent_ysdk_icon_webView = 2131361823;
        public static final int com_tencent_ysdk_icon_xiaoxi_icon = 2131361803;
        public static final int com_tencent_ysdk_loadingIm = 2131361837;
        public static final int com_tencent_ysdk_qq = 2131361860;
        public static final int com_tencent_ysdk_qrCodeIm = 2131361836;
        public static final int com_tencent_ysdk_qzone = 2131361861;
        public static final int com_tencent_ysdk_real_name_act_agreement = 2131361853;
        public static final int com_tencent_ysdk_real_name_act_back = 2131361854;
        public static final int com_tencent_ysdk_real_name_act_commit = 2131361855;
        public static final int com_tencent_ysdk_real_name_act_des1 = 2131361845;
        public static final int com_tencent_ysdk_real_name_act_identity_num = 2131361850;
        public static final int com_tencent_ysdk_real_name_act_identity_num_must = 2131361851;
        public static final int com_tencent_ysdk_real_name_act_identity_type = 2131361848;
        public static final int com_tencent_ysdk_real_name_act_identity_type_must = 2131361849;
        public static final int com_tencent_ysdk_real_name_act_name = 2131361846;
        public static final int com_tencent_ysdk_real_name_act_name_must = 2131361847;
        public static final int com_tencent_ysdk_real_name_agreement_check_box = 2131361852;
        public static final int com_tencent_ysdk_real_name_dialog_close = 2131361839;
        public static final int com_tencent_ysdk_real_name_dialog_confirm = 2131361844;
        public static final int com_tencent_ysdk_real_name_dialog_img_tips = 2131361840;
        public static final int com_tencent_ysdk_real_name_dialog_tips = 2131361841;
        public static final int com_tencent_ysdk_real_name_dialog_tips_des = 2131361842;
        public static final int com_tencent_ysdk_real_name_dialog_tips_qq = 2131361843;
        public static final int com_tencent_ysdk_real_name_webview_dialog_close = 2131361856;
        public static final int com_tencent_ysdk_real_name_webview_dialog_webview = 2131361857;
        public static final int com_tencent_ysdk_tipsTv = 2131361838;
        public static final int com_tencent_ysdk_wx = 2131361863;
        public static final int com_tencent_ysdk_wx_time_line = 2131361862;
        public static final int fullscreenpic_container = 2131361864;
        public static final int fullscreenpic_viewpager = 2131361865;
        public static final int id_forcepop_banner = 2131361809;
        public static final int unipay_id_LoadingTxt = 2131361931;
        public static final int unipay_id_ProgressDialog = 2131361929;
        public static final int unipay_id_WebView = 2131361928;
        public static final int unipay_progress = 2131361930;
        public static final int ysdk_msg_box_tips_button = 2131361834;
        public static final int ysdk_msg_box_tips_icon = 2131361832;
        public static final int ysdk_msg_box_tips_msg = 2131361835;
        public static final int ysdk_msg_box_tips_title = 2131361833;
    }

    public static final class layout {
        public static final int com_tencent_ysdk_ad = 2130903040;
        public static final int com_tencent_ysdk_fuscreenpic_image = 2130903041;
        public static final int com_tencent_ysdk_icon_errerpage = 2130903042;
        public static final int com_tencent_ysdk_icon_float_menu_view = 2130903043;
        public static final int com_tencent_ysdk_icon_floatmenu_bg = 2130903044;
        public static final int com_tencent_ysdk_icon_force_pop_view = 2130903045;
        public static final int com_tencent_ysdk_icon_icon_view = 2130903046;
        public static final int com_tencent_ysdk_icon_item_view = 2130903047;
        public static final int com_tencent_ysdk_icon_sample = 2130903048;
        public static final int com_tencent_ysdk_icon_window_result_layout = 2130903049;
        public static final int com_tencent_ysdk_msgbox_popwindow_view = 2130903050;
        public static final int com_tencent_ysdk_msgbox_tips_view = 2130903051;
        public static final int com_tencent_ysdk_qr = 2130903052;
        public static final int com_tencent_ysdk_real_name_dialog = 2130903053;
        public static final int com_tencent_ysdk_real_name_main = 2130903054;
        public static final int com_tencent_ysdk_real_name_webview_dialog = 2130903055;
        public static final int com_tencent_ysdk_share_panel_view = 2130903056;
        public static final int com_tencent_ysdk_share_panel_view_land = 2130903057;
        public static final int con_tencent_ysdk_fullscreenpic_view = 2130903058;
        public static final int unipay_layout_activity_web = 2130903080;
        public static final int unipay_layout_loadding = 2130903081;
    }

    public static final class string {
        public static final int action_settings = 2131230720;
        public static final int app_name = 2131230721;
        public static final int com_tencent_ysdk_real_name_agreement = 2131230722;
        public static final int com_tencent_ysdk_real_name_agreement_ok = 2131230723;
        public static final int com_tencent_ysdk_real_name_agreement_tips = 2131230724;
        public static final int com_tencent_ysdk_real_name_agreement_url = 2131230725;
        public static final int com_tencent_ysdk_real_name_back = 2131230726;
        public static final int com_tencent_ysdk_real_name_commit = 2131230727;
        public static final int com_tencent_ysdk_real_name_commit_progress_msg = 2131230728;
        public static final int com_tencent_ysdk_real_name_des1 = 2131230729;
        public static final int com_tencent_ysdk_real_name_des1_qq_str = 2131230730;
        public static final int com_tencent_ysdk_real_name_des1_wx_str = 2131230731;
        public static final int com_tencent_ysdk_real_name_des2 = 2131230732;
        public static final int com_tencent_ysdk_real_name_dialog_webview_title = 2131230733;
        public static final int com_tencent_ysdk_real_name_fail = 2131230734;
        public static final int com_tencent_ysdk_real_name_fail_count_limit = 2131230735;
        public static final int com_tencent_ysdk_real_name_fail_invalid_birth = 2131230736;
        public static final int com_tencent_ysdk_real_name_fail_invalid_id = 2131230737;
        public static final int com_tencent_ysdk_real_name_fail_invalid_name = 2131230738;
        public static final int com_tencent_ysdk_real_name_fail_invalid_para = 2131230739;
        public static final int com_tencent_ysdk_real_name_fail_reg_already = 2131230740;
        public static final int com_tencent_ysdk_real_name_fail_server_error = 2131230741;
        public static final int com_tencent_ysdk_real_name_identity_num = 2131230742;
        public static final int com_tencent_ysdk_real_name_identity_type = 2131230743;
        public static final int com_tencent_ysdk_real_name_login = 2131230744;
        public static final int com_tencent_ysdk_real_name_name = 2131230745;
        public static final int com_tencent_ysdk_real_name_qq = 2131230746;
        public static final int com_tencent_ysdk_real_name_success = 2131230747;
        public static final int com_tencent_ysdk_real_name_success_des = 2131230748;
        public static final int com_tencent_ysdk_real_name_title = 2131230749;
        public static final int com_tencent_ysdk_real_name_tryagain = 2131230750;
        public static final int disconnected_setting = 2131230751;
        public static final int error_title = 2131230752;
        public static final int error_word = 2131230753;
        public static final int floating_window_result_release_memory_tips = 2131230754;
        public static final int force_pop_view_content = 2131230755;
        public static final int force_pop_view_title = 2131230756;
        public static final int hello_world = 2131230757;
        public static final int message_text = 2131230758;
    }

    public static final class style {
        public static final int AppTheme = 2131296256;
        public static final int Dialog_Fullscreen = 2131296257;
        public static final int com_tencent_ysdk_dialog_theme = 2131296258;
        public static final int unipay_text = 2131296259;
        public static final int unipay_toast = 2131296260;
    }
}
