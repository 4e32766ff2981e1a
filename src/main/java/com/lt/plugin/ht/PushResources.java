/*
 * Holds one nested table of int constants for push-related code. It repeats the plugin_, abc_ and
 * unprefixed entries of the other plugin tables with the same numbers, then adds app_name, a p_ht_
 * group, two push_cat_ fields, a large hms_ group and system_default_channel. Four p_ht_ fields
 * are blank finals that the static block at the end assigns. All others are set inline and so are
 * constant expressions. The shared names carry equal numbers across the tables, so changing one
 * without the others makes them disagree.
 */
package com.lt.plugin.ht;

public final class PushResources {
    /**
     * Callers reach these as PushResources.PushStringIds.name. Here all nine plugin_ fields are
     * set inline, unlike the eight blank finals in PluginResources.StringIds, so every one of them
     * can serve as a switch case label.
     */
    public static final class PushStringIds {
        public static final int plugin_cancel = 2131624131;

        public static final int plugin_go_setting = 2131624132;

        public static final int plugin_m_n = 2131624134;

        public static final int plugin_m_n2 = 2131624135;

        public static final int plugin_no_perm = 2131624136;

        public static final int plugin_no_perm_file = 2131624137;

        public static final int plugin_not_packaged = 2131624138;

        public static final int plugin_not_packaged2 = 2131624139;

        public static final int plugin_request_perm_setting = 2131624140;


        /**
         * Same abc_ run as the other tables: 2131623936 to 2131623974, one apart in declaration
         * order.
         */
        public static final int abc_action_bar_home_description = 2131623936;

        public static final int abc_action_bar_up_description = 2131623937;

        public static final int abc_action_menu_overflow_description = 2131623938;

        public static final int abc_action_mode_done = 2131623939;

        public static final int abc_activity_chooser_view_see_all = 2131623940;

        public static final int abc_activitychooserview_choose_application = 2131623941;

        public static final int abc_capital_off = 2131623942;

        public static final int abc_capital_on = 2131623943;

        public static final int abc_font_family_body_1_material = 2131623944;

        public static final int abc_font_family_body_2_material = 2131623945;

        public static final int abc_font_family_button_material = 2131623946;

        public static final int abc_font_family_caption_material = 2131623947;

        public static final int abc_font_family_display_1_material = 2131623948;

        public static final int abc_font_family_display_2_material = 2131623949;

        public static final int abc_font_family_display_3_material = 2131623950;

        public static final int abc_font_family_display_4_material = 2131623951;

        public static final int abc_font_family_headline_material = 2131623952;

        public static final int abc_font_family_menu_material = 2131623953;

        public static final int abc_font_family_subhead_material = 2131623954;

        public static final int abc_font_family_title_material = 2131623955;

        public static final int abc_menu_alt_shortcut_label = 2131623956;

        public static final int abc_menu_ctrl_shortcut_label = 2131623957;

        public static final int abc_menu_delete_shortcut_label = 2131623958;

        public static final int abc_menu_enter_shortcut_label = 2131623959;

        public static final int abc_menu_function_shortcut_label = 2131623960;

        public static final int abc_menu_meta_shortcut_label = 2131623961;

        public static final int abc_menu_shift_shortcut_label = 2131623962;

        public static final int abc_menu_space_shortcut_label = 2131623963;

        public static final int abc_menu_sym_shortcut_label = 2131623964;

        public static final int abc_prepend_shortcut_label = 2131623965;

        public static final int abc_search_hint = 2131623966;

        public static final int abc_searchview_description_clear = 2131623967;

        public static final int abc_searchview_description_query = 2131623968;

        public static final int abc_searchview_description_search = 2131623969;

        public static final int abc_searchview_description_submit = 2131623970;

        public static final int abc_searchview_description_voice = 2131623971;

        public static final int abc_shareactionprovider_share_with = 2131623972;

        public static final int abc_shareactionprovider_share_with_application = 2131623973;

        public static final int abc_toolbar_collapse_description = 2131623974;


        public static final int rationale_ask = 2131624144;

        public static final int rationale_ask_again = 2131624145;

        public static final int search_menu_title = 2131624150;

        public static final int status_bar_notification_info_overflow = 2131624169;

        public static final int title_settings_dialog = 2131624171;


        /**
         * Its value 2131623996 lies past the end of the abc_ run (…974), and this is the only
         * table that has it.
         */
        public static final int app_name = 2131623996;


        /**
         * The p_ht_ group fills 2131624095 to 2131624106 without gaps, in alphabetical order of
         * name: appkey …095, appsec …096, hw_appid …097, up to xm_appkey …106. This field and the
         * next two are blank finals assigned in the static block, so they are not constant
         * expressions.
         */
        public static final int p_ht_appkey;

        public static final int p_ht_appsec;

        public static final int p_ht_hw_appid;

        /**
         * Set inline, so usable as a switch case label. It continues the p_ht_ run at …098, right
         * after p_ht_hw_appid's …097, which the static block assigns.
         */
        public static final int p_ht_mz_appid = 2131624098;

        public static final int p_ht_mz_appkey = 2131624099;

        public static final int p_ht_op_appkey = 2131624100;

        public static final int p_ht_op_appsecret = 2131624101;

        public static final int p_ht_vv_appid = 2131624103;

        public static final int p_ht_vv_appkey = 2131624104;

        public static final int p_ht_xm_appid = 2131624105;

        public static final int p_ht_xm_appkey = 2131624106;

        /**
         * Blank final whose value …102, set below, sits between p_ht_op_appsecret (…101) and
         * p_ht_vv_appid (…103), so the p_ht_ run stays contiguous.
         */
        public static final int p_ht_sounds;


        /**
         * push_cat_body (…142) and push_cat_head (…143) sit after plugin_request_perm_setting
         * (…140) and before rationale_ask (…144); no field here uses …141.
         */
        public static final int push_cat_body = 2131624142;

        public static final int push_cat_head = 2131624143;


        /**
         * The 30 hms_ fields are declared out of numeric order but together cover 2131624040 to
         * 2131624069 once each, for example hms_abort …040, hms_abort_message …041 and
         * hms_update_title …069. A new entry must avoid this whole range.
         */
        public static final int hms_downloading_new = 2131624056;

        public static final int hms_retry = 2131624063;

        public static final int hms_bindfaildlg_title = 2131624045;

        public static final int hms_bindfaildlg_message = 2131624044;

        public static final int hms_push_vmall = 2131624062;

        public static final int hms_checking = 2131624049;

        public static final int hms_push_google = 2131624061;

        public static final int hms_update_title = 2131624069;

        public static final int hms_update_continue = 2131624065;

        public static final int hms_update_message_new = 2131624067;

        public static final int hms_install = 2131624058;

        public static final int hms_cancel = 2131624046;

        public static final int hms_abort = 2131624040;

        public static final int hms_abort_message = 2131624041;

        public static final int hms_update_message = 2131624066;

        public static final int hms_downloading_loading = 2131624055;

        public static final int hms_downloading = 2131624054;

        public static final int hms_install_message = 2131624059;

        public static final int hms_confirm = 2131624050;

        public static final int hms_gamebox_name = 2131624057;

        public static final int hms_update_nettype = 2131624068;

        public static final int hms_download_retry = 2131624053;

        public static final int hms_check_failure = 2131624047;

        public static final int hms_base_vmall = 2131624043;

        public static final int hms_push_channel = 2131624060;

        public static final int hms_base_google = 2131624042;

        public static final int hms_download_failure = 2131624051;

        public static final int hms_check_no_update = 2131624048;

        public static final int hms_download_no_space = 2131624052;

        public static final int hms_update = 2131624064;


        /**
         * Its value …170 falls between status_bar_notification_info_overflow (…169) and
         * title_settings_dialog (…171).
         */
        public static final int system_default_channel = 2131624170;

        static {
            // Runs once when PushStringIds is first initialized and is the only assignment of the
            // four blank finals. Class initialization completes before outside code can read them,
            // so readers always see these values.
            p_ht_appkey = 2131624095;
            p_ht_appsec = 2131624096;
            p_ht_hw_appid = 2131624097;
            p_ht_sounds = 2131624102;
        }

    }
}
