package sk.ixneto.servicebook;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int action_fade_in = 2130837516;
        public static int action_fade_out = 2130837517;
        public static int value_fade_in = 2130837550;
        public static int value_fade_out = 2130837551;
    }

    public static final class color {
        private color() {}

        public static int background_activity = 2131034141;
        public static int brand_default = 2131034146;
        public static int brand_protherm = 2131034147;
        public static int brand_vaillant = 2131034148;
        public static int detail_background_header = 2131034225;
        public static int detail_background_normal = 2131034226;
        public static int detail_border = 2131034227;
        public static int header_background = 2131034236;
        public static int notification_icon = 2131034894;
        public static int overlay_color = 2131034896;
        public static int panel_background = 2131034897;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int appbar_elevation = 2131099731;
        public static int contact_image_button_horizontal_margin = 2131099746;
        public static int contact_image_button_size = 2131099747;
        public static int icon_button_horizontal_margin = 2131099822;
        public static int icon_button_padding = 2131099823;
        public static int technician_logo_corner_radius = 2131100472;
        public static int technician_logo_size = 2131100473;
        public static int toolbar_title_size = 2131100474;
    }

    public static final class drawable {
        private drawable() {}

        public static int ab_overflow_24 = 2131165224;
        public static int background_technician_logo = 2131165306;
        public static int ic_chevron_right = 2131165349;
        public static int ic_delete_24 = 2131165352;
        public static int ic_edit_32 = 2131165353;
        public static int ic_email_32 = 2131165354;
        public static int ic_flash_off_32 = 2131165355;
        public static int ic_flash_on_32 = 2131165356;
        public static int ic_info_20 = 2131165357;
        public static int ic_info_24 = 2131165358;
        public static int ic_launcher_background = 2131165360;
        public static int ic_launcher_foreground = 2131165361;
        public static int ic_phone_32 = 2131165369;
        public static int ic_privacy_tip_24 = 2131165370;
        public static int ic_qr_code_scanner_24 = 2131165371;
        public static int logo_protherm = 2131165374;
        public static int logo_vaillant = 2131165375;
        public static int notification_icon = 2131165442;
    }

    public static final class id {
        private id() {}

        public static int action = 2131230768;
        public static int action_add_device = 2131230769;
        public static int action_call = 2131230777;
        public static int action_email = 2131230781;
        public static int action_manual_input = 2131230783;
        public static int action_remove_device = 2131230789;
        public static int action_show_more = 2131230790;
        public static int action_show_privacy_policy = 2131230791;
        public static int action_torch = 2131230793;
        public static int contact_frame = 2131230846;
        public static int contact_label = 2131230847;
        public static int content = 2131230849;
        public static int controls_view = 2131230852;
        public static int email_icon = 2131230894;
        public static int footer_text = 2131230917;
        public static int header = 2131230928;
        public static int image = 2131230942;
        public static int indicator = 2131230944;
        public static int info_icon = 2131230946;
        public static int label = 2131230953;
        public static int list = 2131230963;
        public static int menu_group1 = 2131230993;
        public static int menu_group2 = 2131230994;
        public static int navigation_view = 2131231036;
        public static int overlay_horizontal = 2131231064;
        public static int overlay_vertical = 2131231065;
        public static int pager = 2131231067;
        public static int scanner_view = 2131231104;
        public static int status_bar = 2131231155;
        public static int swipeContainer = 2131231160;
        public static int text = 2131231176;
        public static int title = 2131231194;
        public static int toolbar = 2131231198;
        public static int value = 2131231219;
        public static int version_text = 2131231220;
    }

    public static final class integer {
        private integer() {}

        public static int anim_action_offset = 2131296258;
        public static int anim_fade_duration = 2131296259;
        public static int anim_value_offset = 2131296260;
    }

    public static final class layout {
        private layout() {}

        public static int activity_device_detail = 2131427356;
        public static int activity_device_detail_content = 2131427357;
        public static int activity_device_detail_toolbar = 2131427358;
        public static int activity_info = 2131427359;
        public static int activity_info_content = 2131427360;
        public static int activity_scan_sn = 2131427361;
        public static int activity_technician_detail = 2131427362;
        public static int activity_technician_detail_content = 2131427363;
        public static int fragment_device_detail = 2131427383;
        public static int fragment_device_detail_content = 2131427384;
        public static int fragment_device_detail_footer = 2131427385;
        public static int fragment_device_detail_header = 2131427386;
        public static int toolbar = 2131427467;
        public static int view_code_input = 2131427468;
        public static int view_controls = 2131427469;
        public static int view_detail_footer = 2131427470;
        public static int view_progress_indeterminate = 2131427471;
        public static int view_record_header = 2131427472;
        public static int view_record_normal = 2131427473;
    }

    public static final class menu {
        private menu() {}

        public static int menu_device_detail = 2131558400;
        public static int menu_info = 2131558401;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
    }

    public static final class string {
        private string() {}

        public static int accessibility_overflow = 2131820571;
        public static int action_cancel = 2131820572;
        public static int action_evaluate = 2131820573;
        public static int action_ok = 2131820574;
        public static int activity_info_title = 2131820575;
        public static int activity_technician_title = 2131820576;
        public static int app_name = 2131820578;
        public static int app_version_name = 2131820579;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820598;
        public static int customer_service = 2131820619;
        public static int customer_service_text = 2131820620;
        public static int default_email = 2131820621;
        public static int default_phone = 2131820622;
        public static int default_web_client_id = 2131820623;
        public static int device_detail_title = 2131820624;
        public static int device_load_error_title = 2131820625;
        public static int doc_privacy_policy_title = 2131820626;
        public static int doc_privacy_policy_url = 2131820627;
        public static int firebase_database_url = 2131820638;
        public static int gcm_defaultSenderId = 2131820639;
        public static int google_api_key = 2131820640;
        public static int google_app_id = 2131820641;
        public static int google_crash_reporting_api_key = 2131820642;
        public static int google_storage_bucket = 2131820643;
        public static int manual_code_input_hint = 2131820663;
        public static int manual_code_input_title = 2131820664;
        public static int menu_add_new = 2131820687;
        public static int menu_add_new_manually = 2131820688;
        public static int menu_more = 2131820689;
        public static int menu_remove = 2131820690;
        public static int menu_run_flash = 2131820691;
        public static int menu_show_privacy_policy = 2131820692;
        public static int next_check_at_text = 2131820755;
        public static int no_device_found_title = 2131820756;
        public static int no_devices_add_device_message = 2131820757;
        public static int no_devices_message = 2131820758;
        public static int permission_camera_rationale = 2131820765;
        public static int project_id = 2131820767;
        public static int records_text = 2131820768;
        public static int searching_new_device_text = 2131820771;
        public static int technician = 2131820778;
        public static int technician_authorizations = 2131820779;
        public static int technician_company = 2131820780;
        public static int technician_name = 2131820781;
        public static int update_date = 2131820782;
        public static int warranty_dialog_title = 2131820785;
        public static int warranty_until_text = 2131820786;
    }

    public static final class style {
        private style() {}

        public static int ActionBar_Base = 2131886080;
        public static int ActionBar_Default = 2131886081;
        public static int ActionOverflowButton = 2131886082;
        public static int AlertDialogPositiveButton_Default = 2131886085;
        public static int AlertDialogPositiveButton_Protherm = 2131886086;
        public static int AlertDialogPositiveButton_Vaillant = 2131886087;
        public static int AlertDialogTheme_Default = 2131886088;
        public static int AlertDialogTheme_Protherm = 2131886089;
        public static int AlertDialogTheme_Vaillant = 2131886090;
        public static int AppBar = 2131886100;
        public static int AppTheme = 2131886101;
        public static int AppTheme_Base = 2131886102;
        public static int ButtonPanel = 2131886380;
        public static int CirclePageIndicator = 2131886384;
        public static int Detail = 2131886385;
        public static int Detail_Base = 2131886386;
        public static int Detail_Footer = 2131886387;
        public static int Detail_Header = 2131886388;
        public static int Detail_List = 2131886389;
        public static int Detail_ListItem_Base = 2131886390;
        public static int Detail_ListItem_Header = 2131886391;
        public static int Detail_ListItem_Normal = 2131886392;
        public static int Detail_Logo = 2131886393;
        public static int Detail_Model = 2131886394;
        public static int Detail_Sn = 2131886395;
        public static int IconButton = 2131886396;
        public static int ImageButton = 2131886397;
        public static int TextAppearance_Action = 2131886542;
        public static int TextAppearance_Technician = 2131886661;
        public static int TextAppearance_Technician_Authorizations = 2131886662;
        public static int TextAppearance_Technician_Caption = 2131886663;
        public static int TextAppearance_Technician_Detail = 2131886664;
        public static int TextAppearance_Technician_Value = 2131886665;
    }

    public static final class xml {
        private xml() {}

        public static int global_tracker = 2132017152;
    }
}
