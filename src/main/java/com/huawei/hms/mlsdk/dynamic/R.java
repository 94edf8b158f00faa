package com.huawei.hms.mlsdk.dynamic;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int emui_master_body_2 = 0x7f060091;
        public static final int emui_master_subtitle = 0x7f060092;
        public static final int margin_l = 0x7f0600a0;
        public static final int margin_m = 0x7f0600a1;
        public static final int margin_xs = 0x7f0600a2;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 0x7f0b0025;
        public static final int hms_download_progress = 0x7f0b0060;
        public static final int upsdk_app_dl_progress_dialog = 0x7f0b00b1;
        public static final int upsdk_ota_update_view = 0x7f0b00b2;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int upsdk_btn_emphasis_normal_layer = 0x7f070141;
        public static final int upsdk_cancel_bg = 0x7f070142;
        public static final int upsdk_cancel_normal = 0x7f070143;
        public static final int upsdk_cancel_pressed_bg = 0x7f070144;
        public static final int upsdk_third_download_bg = 0x7f070145;
        public static final int upsdk_update_all_button = 0x7f070146;

        private drawable() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 0x7f05006c;
        public static final int emui_color_gray_10 = 0x7f05006d;
        public static final int emui_color_gray_7 = 0x7f05006e;
        public static final int upsdk_blue_text_007dff = 0x7f0500f1;
        public static final int upsdk_category_button_select_pressed = 0x7f0500f2;
        public static final int upsdk_white = 0x7f0500f3;

        private color() {
        }
    }

    public static final class style {
        public static final int upsdkDlDialog = 0x7f0f02d8;

        private style() {
        }
    }

    public static final class id {
        public static final int action = 0x7f080033;
        public static final int allsize_textview = 0x7f08004f;
        public static final int appsize_textview = 0x7f080054;
        public static final int cancel_bg = 0x7f080087;
        public static final int cancel_imageview = 0x7f080089;
        public static final int content_layout = 0x7f0800ae;
        public static final int content_textview = 0x7f0800af;
        public static final int divider = 0x7f0800e0;
        public static final int download_info_progress = 0x7f0800e2;
        public static final int enable_service_text = 0x7f0800f1;
        public static final int hms_message_text = 0x7f08011a;
        public static final int hms_progress_bar = 0x7f08011b;
        public static final int hms_progress_text = 0x7f08011c;
        public static final int name_layout = 0x7f0801b5;
        public static final int name_textview = 0x7f0801b6;
        public static final int scroll_layout = 0x7f080238;
        public static final int size_layout = 0x7f080251;
        public static final int third_app_dl_progress_text = 0x7f0802a0;
        public static final int third_app_dl_progressbar = 0x7f0802a1;
        public static final int third_app_warn_text = 0x7f0802a2;
        public static final int version_layout = 0x7f0802dc;
        public static final int version_textview = 0x7f0802dd;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0e001b;
        public static final int hms_abort = 0x7f0e0048;
        public static final int hms_abort_message = 0x7f0e0049;
        public static final int hms_base_google = 0x7f0e004a;
        public static final int hms_base_vmall = 0x7f0e004b;
        public static final int hms_bindfaildlg_message = 0x7f0e004c;
        public static final int hms_bindfaildlg_title = 0x7f0e004d;
        public static final int hms_cancel = 0x7f0e004e;
        public static final int hms_check_failure = 0x7f0e004f;
        public static final int hms_check_no_update = 0x7f0e0050;
        public static final int hms_checking = 0x7f0e0051;
        public static final int hms_confirm = 0x7f0e0052;
        public static final int hms_download_failure = 0x7f0e0053;
        public static final int hms_download_no_space = 0x7f0e0054;
        public static final int hms_download_retry = 0x7f0e0055;
        public static final int hms_downloading = 0x7f0e0056;
        public static final int hms_downloading_loading = 0x7f0e0057;
        public static final int hms_downloading_new = 0x7f0e0058;
        public static final int hms_gamebox_name = 0x7f0e0059;
        public static final int hms_install = 0x7f0e005a;
        public static final int hms_install_message = 0x7f0e005b;
        public static final int hms_retry = 0x7f0e005c;
        public static final int hms_update = 0x7f0e005d;
        public static final int hms_update_continue = 0x7f0e005e;
        public static final int hms_update_message = 0x7f0e005f;
        public static final int hms_update_message_new = 0x7f0e0060;
        public static final int hms_update_nettype = 0x7f0e0061;
        public static final int hms_update_title = 0x7f0e0062;
        public static final int upsdk_app_dl_installing = 0x7f0e00ad;
        public static final int upsdk_app_download_info_new = 0x7f0e00ae;
        public static final int upsdk_app_size = 0x7f0e00af;
        public static final int upsdk_app_version = 0x7f0e00b0;
        public static final int upsdk_cancel = 0x7f0e00b1;
        public static final int upsdk_checking_update_prompt = 0x7f0e00b2;
        public static final int upsdk_choice_update = 0x7f0e00b3;
        public static final int upsdk_connect_server_fail_prompt_toast = 0x7f0e00b4;
        public static final int upsdk_detail = 0x7f0e00b5;
        public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0e00b6;
        public static final int upsdk_install = 0x7f0e00b7;
        public static final int upsdk_no_available_network_prompt_toast = 0x7f0e00b8;
        public static final int upsdk_ota_app_name = 0x7f0e00b9;
        public static final int upsdk_ota_cancel = 0x7f0e00ba;
        public static final int upsdk_ota_force_cancel_new = 0x7f0e00bb;
        public static final int upsdk_ota_notify_updatebtn = 0x7f0e00bc;
        public static final int upsdk_ota_title = 0x7f0e00bd;
        public static final int upsdk_storage_utils = 0x7f0e00be;
        public static final int upsdk_store_url = 0x7f0e00bf;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0e00c0;
        public static final int upsdk_third_app_dl_install_failed = 0x7f0e00c1;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0e00c2;
        public static final int upsdk_update_check_no_new_version = 0x7f0e00c3;
        public static final int upsdk_updating = 0x7f0e00c4;

        private string() {
        }
    }
}
