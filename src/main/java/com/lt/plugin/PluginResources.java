/*
 * Holds one nested table of int constants, grouped by name prefix into plugin_, abc_ and a few
 * unprefixed names, for other code to read by name. Most fields get their value in their own
 * declaration. Eight plugin_ fields are blank finals that the static block at the end fills. Both
 * kinds read the same once the class is initialized, but Java counts only the inline ones as
 * constant expressions. There are no methods or mutable state, so the only ordering is that the
 * static block runs before any read of a blank final.
 */
package com.lt.plugin;

public final class PluginResources {
    /**
     * Static nested class, so callers write PluginResources.StringIds.name with no outer instance.
     */
    public static final class StringIds {

        /**
         * Blank final. Java requires the static block to assign it exactly once, so it is not a
         * constant variable and cannot be a switch case label, unlike plugin_m_n below.
         */
        public static final int plugin_cancel;

        public static final int plugin_go_setting;

        /**
         * Set inline, so it is a compile-time constant. Its value 2131624134 sits between
         * plugin_go_setting (…132) and plugin_m_n2 (…135); 2131624133 belongs to no field in this
         * class.
         */
        public static final int plugin_m_n = 2131624134;

        public static final int plugin_m_n2;

        public static final int plugin_no_perm;

        public static final int plugin_no_perm_file;

        public static final int plugin_not_packaged;

        public static final int plugin_not_packaged2;

        public static final int plugin_request_perm_setting;


        /**
         * The abc_ group runs from 2131623936 to 2131623974 in steps of one in declaration order,
         * 39 values in all. A new value must not collide with this run.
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
         * These five are not contiguous (…144, …145, …150, …169, …171), so nothing past the
         * plugin_ block can assume gap-free numbering.
         */
        public static final int rationale_ask = 2131624144;

        public static final int rationale_ask_again = 2131624145;

        public static final int search_menu_title = 2131624150;

        public static final int status_bar_notification_info_overflow = 2131624169;

        public static final int title_settings_dialog = 2131624171;

        static {
            // Runs once when StringIds is first initialized, before any read of the eight blank
            // finals. Their values fill 2131624131 to 2131624140 except …133, and except …134,
            // which plugin_m_n takes inline.
            plugin_cancel = 2131624131;
            plugin_go_setting = 2131624132;
            plugin_m_n2 = 2131624135;
            plugin_no_perm = 2131624136;
            plugin_no_perm_file = 2131624137;
            plugin_not_packaged = 2131624138;
            plugin_not_packaged2 = 2131624139;
            plugin_request_perm_setting = 2131624140;
        }

    }
}
