package com.jaldator.axs.xconnectors.epoll;

public final class R {
    public static final class attr {
    }

    public static final class bool {
        public static int ga_autoActivityTracking = 2131034112;
        public static int ga_reportUncaughtExceptions = 2131034113;
    }

    public static final class drawable {
        public static int buy_inf = 2130837504;
        public static int buy_lim = 2130837505;
        public static int cp_civilization3 = 2130837506;
        public static int cp_disciples2 = 2130837507;
        public static int cp_generic = 2130837508;
        public static int cp_heroes2 = 2130837509;
        public static int cp_heroes3 = 2130837510;
        public static int cp_panzer2 = 2130837511;
        public static int cpi_info = 2130837512;
        public static int empty = 2130837513;
        public static int expand = 2130837514;
        public static int get_it_on_google_play = 2130837515;
        public static int info = 2130837516;
        public static int launch = 2130837517;
        public static int logo = 2130837518;
        public static int mouse_left = 2130837519;
        public static int mouse_right = 2130837520;
        public static int refresh = 2130837521;
        public static int sa_application_logo = 2130837522;
        public static int sef_application_logo = 2130837523;
        public static int sef_plus = 2130837524;
        public static int select_other_controls = 2130837525;
        public static int three_dots = 2130837526;
        public static int title_bar_background = 2130837527;
        public static int tray = 2130837528;
        public static int tutorial_civ3 = 2130837529;
        public static int tutorial_heroes3 = 2130837530;
        public static int tutorial_aluminium = 2130837531;
        public static int cp_diablo2 = 2130837532;
        public static int cp_ra2 = 2130837533;
        public static int cp_san10 = 2130837534;
        public static int cp_pha = 2130837535;
        public static int cp_emp = 2130837536;
        public static int cp_sc = 2130837537;
        public static int tutorial_argentum = 2130837538;
        public static int tutorial_ferrum = 2130837539;
        public static int tutorial_magnesium = 2130837540;
        public static int tutorial_oxygen = 2130837541;
        public static int cp_ewin = 2130837542;
        public static int cp_regedit = 2130837543;
        public static int cp_arcanum = 2130837544;
        public static int cp_fallout = 2130837545;
        public static int cp_qinshang = 2130837546;
        public static int cp_ra2md = 2130837547;
        public static int cp_san8pk = 2130837548;
        public static int cp_san9 = 2130837549;
        public static int cp_san9pk = 2130837550;
        public static int cp_vic = 2130837551;
        public static int cp_hoi = 2130837552;
        public static int cp_sg7 = 2130837553;
        public static int cp_ja = 2130837554;
        public static int cp_dk4 = 2130837555;
        public static int cp_swd3 = 2130837556;
        public static int cp_swd3e = 2130837557;
        public static int cp_pal = 2130837558;
        public static int cp_pal2 = 2130837559;
        public static int cp_com1 = 2130837560;
        public static int cp_com2 = 2130837561;
        public static int cp_hsl = 2130837562;
        public static int cp_ekd2 = 2130837563;
        public static int cp_ekd5 = 2130837564;
    }

    public static final class id {
        public static int adButtonGp = 2131099685;
        public static int adButtonHide = 2131099686;
        public static int agw_text_view = 2131099648;
        public static int aro_audio;
        public static int aro_change_audio;
        public static int aro_change_colour_depth = 2131099652;
        public static int aro_change_default_controls_name = 2131099656;
        public static int aro_change_desk_resolution = 2131099694;
        public static int aro_change_locale = 2131099654;
        public static int aro_change_screen_resolution = 2131099650;
        public static int aro_colour_depth = 2131099651;
        public static int aro_default_controls_name = 2131099655;
        public static int aro_desk_resolution = 2131099693;
        public static int aro_locale = 2131099653;
        public static int aro_screen_resolution = 2131099649;
        public static int cpi_buy_cp_button = 2131099661;
        public static int cpi_buy_cp_by_promo_button = 2131099663;
        public static int cpi_buy_cp_by_promo_view = 2131099662;
        public static int cpi_buy_subscription_button = 2131099666;
        public static int cpi_buy_subscription_view = 2131099665;
        public static int cpi_promo_edit_text = 2131099664;
        public static int cpi_root_view = 2131099657;
        public static int cpi_run_trial_button = 2131099660;
        public static int cpi_run_trial_view = 2131099659;
        public static int cpi_select_cp_button = 2131099668;
        public static int cpi_select_cp_view = 2131099667;
        public static int cpi_text_view = 2131099658;
        public static int fe_text_view = 2131099669;
        public static int list_of_all_customization_packages = 2131099676;
        public static int list_of_available_executable_files = 2131099678;
        public static int mainView = 2131099671;
        public static int promo_code = 2131099670;
        public static int rate_custom_title = 2131099675;
        public static int rate_now = 2131099674;
        public static int remind_me_later = 2131099673;
        public static int sa_step_description = 2131099682;
        public static int sef_file_description = 2131099680;
        public static int sef_file_icon = 2131099679;
        public static int sef_show_configuration_menu = 2131099681;
        public static int select_cp_button_elem = 2131099677;
        public static int startupAdButtons = 2131099684;
        public static int startupAdText = 2131099683;
        public static int textView = 2131099672;
        public static int tutorial_close = 2131099688;
        public static int tutorial_pic = 2131099687;
        public static int video_view_id = 2131099689;
        public static int warn_text_view = 2131099690;

        // The audio ids are set on the shared library's R class, not on this one.
        static {
            com.jaldator.axs.R.id.aro_change_audio = 2131099691;
            com.jaldator.axs.R.id.aro_audio = 2131099692;
        }
    }

    public static final class layout {
        public static int add_game_wizard = 2130903040;
        public static int advanced_run_options = 2130903041;
        public static int check_license_retry = 2130903042;
        public static int customization_package_informer = 2130903043;
        public static int fatal_error = 2130903044;
        public static int input_promo_name = 2130903045;
        public static int main = 2130903046;
        public static int rate_dialog = 2130903047;
        public static int rate_me_activity = 2130903048;
        public static int select_customization_package = 2130903049;
        public static int select_customization_package_elem = 2130903050;
        public static int select_executable_file = 2130903051;
        public static int select_executable_file_elem = 2130903052;
        public static int select_executable_file_separator = 2130903053;
        public static int startup = 2130903054;
        public static int tutorial_dialog = 2130903055;
        public static int video = 2130903056;
        public static int warning = 2130903057;
    }

    public static final class string {
        public static int agw_basic_instruction = 2130968627;
        public static int aro_audio;
        public static int aro_colour_depth = 2130968595;
        public static int aro_default_controls_name = 2130968597;
        public static int aro_description = 2130968593;
        public static int aro_desk_resolution = 2130968660;
        public static int aro_locale = 2130968596;
        public static int aro_reset_to_defaults = 2130968598;
        public static int aro_screen_resolution = 2130968594;
        public static int buy_month_button_label = 2130968644;
        public static int buy_month_button_label_with_price = 2130968646;
        public static int buy_unlim_button_label = 2130968645;
        public static int buy_unlim_button_label_with_price = 2130968647;
        public static int cil_installed_to_sdcard = 2130968580;
        public static int civ3_alt_off = 2130968658;
        public static int civ3_alt_on = 2130968656;
        public static int civ3_ctrl_off = 2130968631;
        public static int civ3_ctrl_on = 2130968654;
        public static int civ3_shift_off = 2130968651;
        public static int civ3_shift_on = 2130968652;
        public static int cl_retry = 2130968657;
        public static int cl_retry_message = 2130968630;
        public static int cl_unlicensed_message = 2130968629;
        public static int copy_heroes_to_dir = 2130968635;
        public static int cpi_available_play_expired_label = 2130968612;
        public static int cpi_buy_cp_button_label = 2130968614;
        public static int cpi_buy_cp_button_with_price_label = 2130968615;
        public static int cpi_buy_cp_by_promo_button_label = 2130968616;
        public static int cpi_buy_subscription_button_label = 2130968619;
        public static int cpi_cp_info_button_label = 2130968617;
        public static int cpi_no_such_promo_label = 2130968620;
        public static int cpi_recommended_cp_label = 2130968610;
        public static int cpi_run_trial_button_label = 2130968613;
        public static int cpi_select_cp_button_label = 2130968618;
        public static int cpi_selected_cp_label = 2130968611;
        public static int cpi_subs_info = 2130968622;
        public static int cpi_trial_rules = 2130968621;
        public static int directory_is_occupied = 2130968578;
        public static int exit_button_label = 2130968650;
        public static int fail_to_configure = 2130968577;
        public static int fail_to_create_dirs = 2130968634;
        public static int fail_to_unpack_zip = 2130968576;
        public static int fal_sync = 2130968653;
        public static int fallout2_failed_to_fixup_cfg = 2130968655;
        public static int ga_trackingId = 2130968632;
        public static int hide_files = 2130968626;
        public static int hide_side_panels = 2130968609;
        public static int host_app_name = 2130968633;
        public static int install_failed_generic = 2130968637;
        public static int instructions_button_label = 2130968649;
        public static int ipm_enter = 2130968591;
        public static int ipm_no_such_promo_code = 2130968592;
        public static int ipm_title = 2130968590;
        public static int launch_button_label = 2130968648;
        public static int like_textelem = 2130968623;
        public static int more_files = 2130968625;
        public static int no_money_message = 2130968643;
        public static int no_obb_file_found = 2130968579;
        public static int pick_exe = 2130968602;
        public static int purchased_period_message = 2130968641;
        public static int rate_later = 2130968601;
        public static int rate_me = 2130968599;
        public static int rate_now = 2130968600;
        public static int sa_ad_button_hide = 2130968585;
        public static int sa_checking_license = 2130968584;
        public static int sa_searching_for_exe_files = 2130968583;
        public static int sa_title = 2130968581;
        public static int sa_unpacking_guest_image = 2130968582;
        public static int scp_description = 2130968624;
        public static int sef_description = 2130968588;
        public static int sef_show_configuration_menu = 2130968589;
        public static int show_keyboard = 2130968604;
        public static int show_normal = 2130968607;
        public static int show_side_panels = 2130968608;
        public static int show_stretched = 2130968606;
        public static int show_tutorial = 2130968605;
        public static int starting_msg = 2130968638;
        public static int stop_Xserver = 2130968603;
        public static int trial_period_message = 2130968642;
        public static int uadwp_external_sdcard_not_writable = 2130968587;
        public static int unlim_version_message = 2130968640;
        public static int unpacking_obb = 2130968636;
        public static int wait_message = 2130968639;
        public static int warn_title = 2130968586;
        public static int xda_guest_suddenly_died = 2130968628;

        // The audio string id is set on the shared library's R class, not on this one.
        static {
            com.jaldator.axs.R.string.aro_audio = 2130968659;
        }
    }
}
