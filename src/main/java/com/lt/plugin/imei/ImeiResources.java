/*
 * Holds one nested table of int constants: the same plugin_, abc_ and unprefixed entries, with the
 * same numbers, as the other plugin tables, plus plugin_imei_f. Only plugin_imei_f is a blank
 * final, assigned in the static block at the end. So it alone is not a constant expression, and it
 * is read through the field once the class is initialized.
 */
package com.lt.plugin.imei;

public final class ImeiResources {
    /**
     * ImeiStringIds mirrors PluginResources.StringIds name for name. The difference is that it
     * sets all nine plugin_ fields inline.
     */
    public static final class ImeiStringIds {

        /**
         * Here the plugin_ run is 2131624131, …132, then …134 to …140. The skipped …133 is the
         * value given to plugin_imei_f at the end.
         */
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
         * Same 39-value abc_ run as the other tables, from 2131623936 to 2131623974 in steps of
         * one.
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


        /**
         * These five keep the numbers the other tables use (…144, …145, …150, …169, …171). The
         * shared names must stay equal across tables.
         */
        public static final int rationale_ask = 2131624144;

        public static final int rationale_ask_again = 2131624145;

        public static final int search_menu_title = 2131624150;

        public static final int status_bar_notification_info_overflow = 2131624169;

        public static final int title_settings_dialog = 2131624171;

        /**
         * Its value 2131624133 is the one number missing from the plugin_ run above. It is the
         * only field here not set inline, so unlike its neighbours it cannot be a switch case
         * label.
         */
        public static final int plugin_imei_f;

        static {
            // Runs once when ImeiStringIds is first initialized; Java requires this to be the
            // field's only assignment.
            plugin_imei_f = 2131624133;
        }

    }
}
