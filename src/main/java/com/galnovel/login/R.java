package com.galnovel.login;

public final class R {
    public static final class anim {
        /** 弹框进入 */
        public static final int bottom_dialog_enter=0x7f040000;
        /** 弹框退出 */
        public static final int bottom_dialog_exit=0x7f040001;
        public static final int umeng_fb_slide_in_from_left=0x7f04000f;
        public static final int umeng_fb_slide_in_from_right=0x7f040010;
        public static final int umeng_fb_slide_out_from_left=0x7f040011;
        public static final int umeng_fb_slide_out_from_right=0x7f040012;
        public static final int umeng_socialize_fade_in=0x7f040013;
        public static final int umeng_socialize_fade_out=0x7f040014;
        public static final int umeng_socialize_shareboard_animation_in=0x7f040015;
        public static final int umeng_socialize_shareboard_animation_out=0x7f040016;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f040017;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f040018;
    }
    public static final class array {
        // 性别
        public static final int public_xingbie=0x7f0c0001;
        // 星座
        public static final int public_xingzuo=0x7f0c0000;
        // 血型
        public static final int public_xuexing=0x7f0c0002;
    }
    public static final class attr{
        // 广告尺寸
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int ambientEnabled=0x7f010019;
        public static final int appTheme=0x7f01001a;
        public static final int aspectRatioX=0x7f01002d;
        public static final int aspectRatioY=0x7f01002e;
        public static final int buttonSize=0x7f010003;
        public static final int buyButtonAppearance=0x7f010021;
        // 买货物的高
        public static final int buyButtonHeight=0x7f01001e;
        // 买货物的文字
        public static final int buyButtonText=0x7f010020;
        // 买货物的宽
        public static final int buyButtonWidth=0x7f01001f;
        public static final int maskedWalletDetailsBackground=0x7f010024;
        public static final int maskedWalletDetailsButtonBackground=0x7f010026;
        public static final int maskedWalletDetailsButtonTextAppearance=0x7f010025;
        public static final int maskedWalletDetailsHeaderTextAppearance=0x7f010023;
        public static final int maskedWalletDetailsLogoImageType=0x7f010028;
        public static final int maskedWalletDetailsLogoTextColor=0x7f010027;
        public static final int maskedWalletDetailsTextAppearance=0x7f010022;
        // 相机偏向角
        public static final int cameraBearing=0x7f01000a;
        // 摄像目标纬度
        public static final int cameraTargetLat=0x7f01000b;
        // 摄像目标经度
        public static final int cameraTargetLng=0x7f01000c;
        // 相机偏角
        public static final int cameraTilt=0x7f01000d;
        // 相机缩放
        public static final int cameraZoom=0x7f01000e;
        public static final int circleCrop=0x7f010008;
        public static final int colorScheme=0x7f010004;
        public static final int scopeUris=0x7f010005;
        // 图片比例
        public static final int imageAspectRatio=0x7f010007;
        // 图片调整比例
        public static final int imageAspectRatioAdjust=0x7f010006;
        // 是否启用精简模式
        public static final int liteMode=0x7f01000f;
        // 地图类型
        public static final int mapType=0x7f010009;
        // 启用罗盘
        public static final int uiCompass=0x7f010010;
        // 启用旋转手势
        public static final int uiRotateGestures=0x7f010011;
        // 启用滚动手势
        public static final int uiScrollGestures=0x7f010012;
        // 启用倾斜手势
        public static final int uiTiltGestures=0x7f010013;
        // 启用缩放控件
        public static final int uiZoomControls=0x7f010014;
        // 启用缩放手势
        public static final int uiZoomGestures=0x7f010015;
        public static final int useViewLifecycle=0x7f010016;
        public static final int zOrderOnTop=0x7f010017;
        public static final int uiMapToolbar=0x7f010018;
        
        public static final int fragmentMode=0x7f01001d;
        public static final int fragmentStyle=0x7f01001c;
        public static final int environment=0x7f01001b;
        public static final int windowTransitionStyle=0x7f010029;
        
        public static final int dividerWidth=0x7f01002a;
        public static final int guidelines=0x7f01002b;
        public static final int fixAspectRatio=0x7f01002c;
        public static final int imageResource=0x7f01002f;
    }
         
   public static final class color {
       public static final int ad_flow_bg=0x7f090023;
       public static final int ad_flowad_bg_pressed=0x7f090024;
       public static final int ad_flowad_bg_normal=0x7f090025;
       public static final int ad_normal_bg=0x7f090020;
       public static final int ad_rectbutton_pressed_bg=0x7f090021;
       public static final int white=0x7f090022;
       public static final int black=0x7f090028;
       public static final int common_action_bar_splitter=0x7f090008;
       public static final int common_google_signin_btn_text_dark=0x7f0900bf;
       public static final int common_google_signin_btn_text_dark_default=0x7f090009;
       public static final int common_google_signin_btn_text_dark_disabled=0x7f09000b;
       public static final int common_google_signin_btn_text_dark_focused=0x7f09000c;
       public static final int common_google_signin_btn_text_dark_pressed=0x7f09000a;
       public static final int common_google_signin_btn_text_light=0x7f0900c0;
       public static final int common_google_signin_btn_text_light_default=0x7f09000d;
       public static final int common_google_signin_btn_text_light_disabled=0x7f09000f;
       public static final int common_google_signin_btn_text_light_focused=0x7f090010;
       public static final int common_google_signin_btn_text_light_pressed=0x7f09000e;
       public static final int common_plus_signin_btn_text_dark=0x7f0900c1;
       public static final int common_plus_signin_btn_text_dark_default=0x7f090000;
       public static final int common_plus_signin_btn_text_dark_disabled=0x7f090002;
       public static final int common_plus_signin_btn_text_dark_focused=0x7f090003;
       public static final int common_plus_signin_btn_text_dark_pressed=0x7f090001;
       public static final int common_plus_signin_btn_text_light=0x7f0900c2;
       public static final int common_plus_signin_btn_text_light_default=0x7f090004;
       public static final int common_plus_signin_btn_text_light_disabled=0x7f090006;
       public static final int common_plus_signin_btn_text_light_focused=0x7f090007;
       public static final int common_plus_signin_btn_text_light_pressed=0x7f090005;
       public static final int wallet_bright_foreground_disabled_holo_light=0x7f090016;
       public static final int wallet_bright_foreground_holo_dark=0x7f090011;
       public static final int wallet_bright_foreground_holo_light=0x7f090017;
       public static final int wallet_dim_foreground_disabled_holo_dark=0x7f090013;
       public static final int wallet_dim_foreground_holo_dark=0x7f090012;
       public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f090015;
       public static final int wallet_dim_foreground_inverse_holo_dark=0x7f090014;
       public static final int wallet_highlighted_text_holo_dark=0x7f09001b;
       public static final int wallet_highlighted_text_holo_light=0x7f09001a;
       public static final int wallet_hint_foreground_holo_dark=0x7f090019;
       public static final int wallet_hint_foreground_holo_light=0x7f090018;
       public static final int wallet_holo_blue_light=0x7f09001c;
       public static final int wallet_link_text_light=0x7f09001d;
       public static final int wallet_primary_text_holo_light=0x7f0900c3;
       public static final int wallet_secondary_text_holo_dark=0x7f0900c4;
       public static final int mianze_gray=0x7f090027;
       public static final int mianze_white=0x7f090026;
       public static final int taoluncolor=0x7f09001e;
       public static final int public_textcolor=0x7f09001f;
       public static final int pubic_menuitem_bg_normal=0x7f090035;
       public static final int pubic_menuitem_bg_pressed=0x7f090036;
       public static final int pubic_normal_bg=0x7f090034;
       public static final int pubic_rectbutton_pressed_bg=0x7f090033;
       public static final int public_bg_startcolor=0x7f09002f;
       public static final int public_bottom_menu_bg=0x7f090038;
       public static final int public_ctrlbutton_normal=0x7f090030;
       public static final int public_ctrlbutton_pressed=0x7f090031;
       public static final int public_editetexthit_color=0x7f090039;
       public static final int public_halftransparent=0x7f090043;
       public static final int public_horizontalprogressbar_second_bg=0x7f090037;
       public static final int public_infotext_color=0x7f09002b;
       public static final int public_infotiptext_color=0x7f09002a;
       public static final int public_lesshalftransparent=0x7f090044;
       public static final int public_listdevider_color=0x7f09002c;
       public static final int public_listview_itembg_pressed=0x7f090032;
       public static final int public_listviewdevider_color=0x7f090041;
       public static final int public_paydialog_line=0x7f090045;
       public static final int public_paydialog_presscolor=0x7f090047;
       public static final int public_paydialog_textcolor=0x7f090046;
       public static final int public_popwindow_item_normal=0x7f09003b;
       public static final int public_popwindow_item_pressed=0x7f09003c;
       public static final int public_popwindow_itemtext_selected=0x7f09003d;
       public static final int public_progressbar_start_color=0x7f09002e;
       public static final int public_secondmenu_bg=0x7f09002d;
       public static final int public_topmenu_bg=0x7f090029;
       public static final int public_transparent=0x7f090042;
       public static final int public_userlevel_color=0x7f09003f;
       public static final int public_userlevelname_color=0x7f09003e;
       public static final int public_webpageprogress_bg=0x7f09003a;
       public static final int public_xingbi_color=0x7f090040;
       public static final int black_translucent=0x7f090057;
       public static final int umeng_fb_color_btn_normal=0x7f090049;
       public static final int umeng_fb_color_btn_pressed=0x7f090048;
       public static final int umeng_socialize_comments_bg=0x7f09004a;
       public static final int umeng_socialize_color_group=0x7f09004b;
       public static final int umeng_socialize_list_item_bgcolor=0x7f09004d;
       public static final int umeng_socialize_list_item_textcolor=0x7f09004c;
       public static final int umeng_socialize_divider=0x7f09004e;
       public static final int umeng_socialize_text_title=0x7f090050;
       public static final int umeng_socialize_text_time=0x7f09004f;
       public static final int umeng_socialize_text_friends_list=0x7f090051;
       public static final int umeng_socialize_text_share_content=0x7f090052;
       
       public static final int umeng_socialize_text_ucenter=0x7f090054;
       public static final int umeng_socialize_ucenter_bg=0x7f090053;
       public static final int umeng_socialize_edit_bg=0x7f090055;
       public static final int umeng_socialize_grid_divider_line=0x7f090056;
       public static final int public_editetext_color=0x7f090058;
       public static final int public_editeline_bg=0x7f090059;
       public static final int login_userinfo_textcolor=0x7f09005a;
       public static final int login_userinfo_bg_line_color=0x7f09005b;
   }
   public static final class dimen{
       public static final int ad_zyyadheight=0x7f0b0000;
       public static final int ad_tip_padding_tb=0x7f0b0002;
       public static final int ad_tip_padding_lr=0x7f0b0001;
       public static final int ad_tip_textsize=0x7f0b0003;
       public static final int ad_10=0x7f0b0005;
       public static final int ad_36=0x7f0b0004;
       public static final int ad_flowpadding_lr=0x7f0b0006;
       public static final int ad_6=0x7f0b0007;
       public static final int ad_3=0x7f0b0008;
       public static final int ad_51=0x7f0b0009;
       public static final int ad_18=0x7f0b000a;
       public static final int ad_24=0x7f0b000b;
       public static final int ad_27=0x7f0b000c;
       public static final int ad_12=0x7f0b000d;
       public static final int ad_9=0x7f0b000e;
       public static final int ad_70=0x7f0b000f;
       public static final int ad_30=0x7f0b0010;
       public static final int ad_09=0x7f0b0012;
       public static final int ad_05=0x7f0b0011;
       public static final int ad_15=0x7f0b0013;
       public static final int ad_20=0x7f0b0014;
       public static final int ad_170=0x7f0b0015;
       public static final int ad_300=0x7f0b0016;
       public static final int mianze_top_height=0x7f0b0017;
       public static final int mianze_top_textsize=0x7f0b0018;
       public static final int mianze_content_textsize=0x7f0b0019;
       public static final int mianze_content_margin_tb=0x7f0b001a;
       public static final int mianze_content_margin_lr=0x7f0b001b;
       public static final int public_84=0x7f0b001d;
       public static final int public_81=0x7f0b001c;
       public static final int public_78=0x7f0b001e;
       public static final int public_75=0x7f0b001f;
       public static final int public_72=0x7f0b0020;
       public static final int public_70=0x7f0b0021;
       public static final int public_33=0x7f0b0025;
       public static final int public_20=0x7f0b0026;
       public static final int public_15=0x7f0b0027;
       public static final int public_10=0x7f0b0028;
       public static final int public_08=0x7f0b002a;
       public static final int public_05=0x7f0b002c;
       public static final int public_25=0x7f0b0035;
       public static final int public_24=0x7f0b0038;
       public static final int public_23=0x7f0b0039;
       public static final int public_2px=0x7f0b0037;
       public static final int public_1px=0x7f0b0036;
       public static final int public_22=0x7f0b003a;
       public static final int public_21=0x7f0b003c;
       public static final int public_27=0x7f0b003b;
       public static final int public_18=0x7f0b003d;
       public static final int public_12=0x7f0b003e;
       public static final int public_09=0x7f0b0029;
       public static final int public_06=0x7f0b002b;
       public static final int public_30=0x7f0b0034;
       public static final int public_40=0x7f0b0032;
       public static final int public_45=0x7f0b0033;
       public static final int public_50=0x7f0b002f;
       public static final int public_54=0x7f0b0030;
       public static final int public_57=0x7f0b0031;
       public static final int public_60=0x7f0b002d;
       public static final int public_66=0x7f0b002e;
       public static final int public_90=0x7f0b0041;
       public static final int public_93=0x7f0b0042;
       public static final int public_99=0x7f0b0040;
       public static final int public_105=0x7f0b0045;
       public static final int public_100=0x7f0b0046;
       public static final int public_210=0x7f0b0043;
       public static final int public_240=0x7f0b0044;
       public static final int public_270=0x7f0b0047;
       public static final int public_280=0x7f0b0048;
       public static final int public_300=0x7f0b0049;
       public static final int public_450=0x7f0b004a;
       public static final int public_468=0x7f0b004b;
       public static final int public_170=0x7f0b004d;
       public static final int public_130=0x7f0b004e;
       public static final int public_138=0x7f0b004f;
       public static final int public_120=0x7f0b0050;
       public static final int public_144=0x7f0b0051;
       public static final int public_150=0x7f0b0052;
       public static final int public_156=0x7f0b0053;
       public static final int public_180=0x7f0b0054;
       public static final int public_195=0x7f0b0057;
       public static final int public_252=0x7f0b0058;
       public static final int public_366=0x7f0b0055;
       public static final int public_330=0x7f0b0056;
       public static final int public_03=0x7f0b003f;
       public static final int public_36=0x7f0b0023;
       public static final int public_42=0x7f0b0059;
       public static final int public_39=0x7f0b0024;
       public static final int public_35=0x7f0b0022;
       public static final int public_504=0x7f0b004c;
       public static final int public_gird_padding_tb=0x7f0b005a;
       public static final int public_gird_padding_lr=0x7f0b005b;
       public static final int public_gird_itempadding_size=0x7f0b005c;
       public static final int public_topmenu_padding=0x7f0b005e;
       public static final int public_update_dialog_width=0x7f0b005d;
       public static final int alphabet_size=0x7f0b0060;
       public static final int umeng_socialize_pad_window_height=0x7f0b0061;
       public static final int umeng_socialize_pad_window_width=0x7f0b0062;
       public static final int finder_detailitem_size=0x7f0b0063;
       public static final int finder_imagepicker_size=0x7f0b0064;
       public static final int public_framesize=0x7f0b0065;
       public static final int public_pullrefresh_progressbarsize=0x7f0b005f;
   }
   public static final class drawable{
       public static final int ad_flowad_bg=0x7f020000;
       public static final int ad_rectbutton_bg=0x7f020001;
       public static final int alipay_icon=0x7f020013;
       public static final int bottom_dialog_enter=0x7f020019;
       public static final int bottom_dialog_exit=0x7f02001a;
       public static final int cast_ic_notification_0=0x7f02001b;
       public static final int cast_ic_notification_1=0x7f02001c;
       public static final int cast_ic_notification_2=0x7f02001d;
       public static final int cast_ic_notification_connecting=0x7f02001e;
       public static final int cast_ic_notification_on=0x7f02001f;
       public static final int common_full_open_on_phone=0x7f020024;
       public static final int common_google_signin_btn_icon_dark=0x7f020025;
       public static final int common_google_signin_btn_icon_dark_disabled=0x7f020026;
       public static final int common_google_signin_btn_icon_dark_focused=0x7f020027;
       public static final int common_google_signin_btn_icon_dark_normal=0x7f020028;
       public static final int common_google_signin_btn_icon_dark_pressed=0x7f020029;
       public static final int common_google_signin_btn_icon_light=0x7f02002a;
       public static final int common_google_signin_btn_icon_light_disabled=0x7f02002b;
       public static final int common_google_signin_btn_icon_light_focused=0x7f02002c;
       public static final int common_google_signin_btn_icon_light_normal=0x7f02002d;
       public static final int common_google_signin_btn_icon_light_pressed=0x7f02002e;
       public static final int common_google_signin_btn_text_dark=0x7f02002f;
       public static final int common_google_signin_btn_text_dark_disabled=0x7f020030;
       public static final int common_google_signin_btn_text_dark_focused=0x7f020031;
       public static final int common_google_signin_btn_text_dark_normal=0x7f020032;
       public static final int common_google_signin_btn_text_dark_pressed=0x7f020033;
       public static final int common_google_signin_btn_text_light=0x7f020034;
       public static final int common_google_signin_btn_text_light_disabled=0x7f020035;
       public static final int common_google_signin_btn_text_light_focused=0x7f020036;
       public static final int common_google_signin_btn_text_light_normal=0x7f020037;
       public static final int common_google_signin_btn_text_light_pressed=0x7f020038;
       public static final int common_ic_googleplayservices=0x7f020039;
       public static final int common_plus_signin_btn_icon_dark=0x7f02003a;
       public static final int common_plus_signin_btn_icon_dark_disabled=0x7f02003b;
       public static final int common_plus_signin_btn_icon_dark_focused=0x7f02003c;
       public static final int common_plus_signin_btn_icon_dark_normal=0x7f02003d;
       public static final int common_plus_signin_btn_icon_dark_pressed=0x7f02003e;
       public static final int common_plus_signin_btn_icon_light=0x7f02003f;
       public static final int common_plus_signin_btn_icon_light_disabled=0x7f020040;
       public static final int common_plus_signin_btn_icon_light_focused=0x7f020041;
       public static final int common_plus_signin_btn_icon_light_normal=0x7f020042;
       public static final int common_plus_signin_btn_icon_light_pressed=0x7f020043;
       public static final int common_plus_signin_btn_text_dark=0x7f020044;
       public static final int common_plus_signin_btn_text_dark_disabled=0x7f020045;
       public static final int common_plus_signin_btn_text_dark_focused=0x7f020046;
       public static final int common_plus_signin_btn_text_dark_normal=0x7f020047;
       public static final int common_plus_signin_btn_text_dark_pressed=0x7f020048;
       public static final int common_plus_signin_btn_text_light=0x7f020049;
       public static final int common_plus_signin_btn_text_light_disabled=0x7f02004a;
       public static final int common_plus_signin_btn_text_light_focused=0x7f02004b;
       public static final int common_plus_signin_btn_text_light_normal=0x7f02004c;
       public static final int common_plus_signin_btn_text_light_pressed=0x7f02004d;
       public static final int public_bottommenu_close=0x7f0200ea;
       public static final int public_bottommenu_close_normal=0x7f0200eb;
       public static final int public_bottommenu_close_pressed=0x7f0200ec;
       public static final int public_bottommenu_itembutton_bg=0x7f0200ed;
       public static final int public_bottommenu_itembutton_normal=0x7f0200ee;
       public static final int public_bottommenu_itembutton_pressed=0x7f0200ef;
       public static final int public_button_bg=0x7f0200f0;
       public static final int public_button_bg_normal=0x7f0200f1;
       public static final int public_button_bg_pressed=0x7f0200f2;
       public static final int public_back_img=0x7f0200e5;
       public static final int public_back_img_normal=0x7f0200e6;
       public static final int public_back_img_pressed=0x7f0200e7;
       public static final int public_horizontalprogressbar_bg=0x7f020102;
       public static final int public_pressed_bg=0x7f020117;
       public static final int public_reload_pic=0x7f020121;
       public static final int public_reload_normal=0x7f020120;
       public static final int public_reload_pressed=0x7f020122;
       // 发布图片
       public static final int finder_fatie_pic=0x7f020053;
       public static final int finder_fatie_pic_normal=0x7f020054;
       public static final int finder_fatie_pic_pressed=0x7f020055;
       // 对号
       public static final int finder_checktip_icon=0x7f020052;

       //logo icon
       public static final int icon_big=0x7f020092;
       public static final int icon=0x7f020091;
       public static final int ic_logo=0x7f020088;
       public static final int ic_plusone_medium_off_client=0x7f020089;
       public static final int ic_plusone_small_off_client=0x7f02008a;
       public static final int ic_plusone_standard_off_client=0x7f02008b;
       public static final int ic_plusone_tall_off_client=0x7f02008c;
       public static final int ic_pulltorefresh_arrow=0x7f02008d;
       public static final int ic_pulltorefresh_arrow_up=0x7f02008e;
       public static final int ic_richpush_actionbar_back=0x7f02008f;
       public static final int ic_richpush_actionbar_divider=0x7f020090;
       public static final int gradient=0x7f020087;
       public static final int public_arrow_icon=0x7f0200e4;
       public static final int public_konwmore_icon=0x7f020106;
       public static final int public_normalcolor_line_bg=0x7f020114;
       public static final int public_noimage=0x7f020111;
       public static final int public_noimage_round=0x7f020112;
       public static final int public_item_bg=0x7f020103;
       public static final int public_item_click_bg=0x7f020104;
       public static final int public_listview_item_bg=0x7f020109;
       public static final int public_item_right_tip=0x7f020105;
       //退出图片
       public static final int public_close=0x7f0200f7;
       public static final int public_close_normal=0x7f0200f8;
       public static final int public_close_pressed=0x7f0200f9;
       public static final int public_ellipse_bg_pressed=0x7f0200fd;
       public static final int public_pressed_ellipse_bg=0x7f020118;
       public static final int public_pressed_round_bg=0x7f020119;
       public static final int public_circle_bg=0x7f0200f3;
       public static final int public_circle_bg_normal=0x7f0200f4;
       public static final int public_circle_bg_pressed=0x7f0200f5;
       public static final int public_round_bg=0x7f020124;
       public static final int public_round_bg_pressed=0x7f020125;
       public static final int public_round_white_bg=0x7f020126;
       public static final int public_webview_progressbar=0x7f020132;
       public static final int public_noface_tip=0x7f020110;
       public static final int public_noauthorpic_icon=0x7f02010f;
       //自定义进度条
       public static final int public_progressbar=0x7f02011a;
       //分享图片
       public static final int public_fenxiang_icon=0x7f0200ff;
       public static final int public_fenxiang_icon_normal=0x7f020100;
       public static final int public_fenxiang_icon_pressed=0x7f020101;
       //网页刷新
       public static final int public_refresh_normal=0x7f02011e;
       public static final int public_refresh_pressed=0x7f02011f;
       //reward
       public static final int public_reward_icon=0x7f020123;
       //刷新图片
       public static final int public_refresh=0x7f02011d;
       //滑动位置图
       public static final int public_slide_normal=0x7f02012b;
       public static final int public_slide_selected=0x7f02012c;
       public static final int public_slide_noimage=0x7f02012a;
       public static final int public_nopic=0x7f020113;
       
       public static final int public_email_tipicon=0x7f0200fe;
       public static final int public_pwd_tipicon=0x7f02011b;
       public static final int public_nicheng_tipicon=0x7f02010e;
       
       // 按钮背景
       public static final int public_secondbutton_bg=0x7f020127;
       public static final int public_secondbutton_bg_normal=0x7f020128;
       public static final int public_secondbutton_bg_pressed=0x7f020129;
       public static final int public_bg=0x7f0200e8;
       public static final int public_bg_to_normal_bg=0x7f0200e9;
       public static final int public_clickeditem_bg=0x7f0200f6;
       public static final int public_ctrlbutton_bg=0x7f0200fa;
       public static final int public_ctrlbutton_normal_bg=0x7f0200fb;
       public static final int public_ctrlbutton_pressed_bg=0x7f0200fc;
       public static final int public_level_nametip_priicon=0x7f020107;
       public static final int public_line_bg=0x7f020108;
       public static final int public_menu_tip=0x7f02010a;
       public static final int public_menu_tip_normal=0x7f02010b;
       public static final int public_menu_tip_pressed=0x7f02010c;
       public static final int public_menuitem_bg=0x7f02010d;
       public static final int public_paydialog_itembg=0x7f020115;
       public static final int public_popwindow_item_bg=0x7f020116;
       public static final int public_rectbutton_bg=0x7f02011c;
       public static final int public_topmenu_bg=0x7f02012d;
       public static final int public_topmenu_item_bg=0x7f02012e;
       public static final int public_userinfo_bg=0x7f02012f;
       public static final int public_userlevelnametip_bg=0x7f020130;
       public static final int public_userleveltip_bg=0x7f020131;
       public static final int login_qq_icon=0x7f0200b4;
       public static final int login_userinfo_line_bg=0x7f0200b5;
       public static final int login_userinfo_noface_choosepic_tip=0x7f0200b6;
       public static final int login_userinfo_noface_tip=0x7f0200b7;
       public static final int login_weibo_icon=0x7f0200b8;
       public static final int login_weixin_icon=0x7f0200b9;
       public static final int powered_by_google_dark=0x7f0200d4;
       public static final int powered_by_google_light=0x7f0200d5;
       public static final int richpush_btn_selector=0x7f020187;
       public static final int sina_web_default=0x7f020193;
       public static final int umeng_common_gradient_green=0x7f0201aa;
       public static final int umeng_common_gradient_orange=0x7f0201ab;
       public static final int umeng_common_gradient_red=0x7f0201ac;
       public static final int umeng_fb_arrow_right=0x7f0201ad;
       public static final int umeng_fb_back_normal=0x7f0201ae;
       public static final int umeng_fb_back_selected=0x7f0201af;
       public static final int umeng_fb_back_selector=0x7f0201b0;
       public static final int umeng_fb_bar_bg=0x7f0201b1;
       public static final int umeng_fb_btn_bg_selector=0x7f0201b2;
       public static final int umeng_fb_gradient_green=0x7f0201b3;
       public static final int umeng_fb_gradient_orange=0x7f0201b4;
       public static final int umeng_fb_gray_frame=0x7f0201b5;
       public static final int umeng_fb_list_item=0x7f0201b6;
       public static final int umeng_fb_list_item_pressed=0x7f0201b7;
       public static final int umeng_fb_list_item_selector=0x7f0201b8;
       public static final int umeng_fb_point_new=0x7f0201b9;
       public static final int umeng_fb_point_normal=0x7f0201ba;
       public static final int umeng_fb_reply_left_bg=0x7f0201bb;
       public static final int umeng_fb_reply_right_bg=0x7f0201bc;
       public static final int umeng_fb_see_list_normal=0x7f0201bd;
       public static final int umeng_fb_see_list_pressed=0x7f0201be;
       public static final int umeng_fb_see_list_selector=0x7f0201bf;
       public static final int umeng_fb_statusbar_icon=0x7f0201c0;
       public static final int umeng_fb_submit_selector=0x7f0201c1;
       public static final int umeng_fb_tick_normal=0x7f0201c2;
       public static final int umeng_fb_tick_selected=0x7f0201c3;
       public static final int umeng_fb_tick_selector=0x7f0201c4;
       public static final int umeng_fb_top_banner=0x7f0201c5;
       public static final int umeng_fb_user_bubble=0x7f0201c6;
       public static final int umeng_fb_write_normal=0x7f0201c7;
       public static final int umeng_fb_write_pressed=0x7f0201c8;
       public static final int umeng_fb_write_selector=0x7f0201c9;
       public static final int umeng_socialize_action_back=0x7f0201ca;
       public static final int umeng_socialize_action_back_normal=0x7f0201cb;
       public static final int umeng_socialize_action_back_selected=0x7f0201cc;
       public static final int umeng_socialize_at_button=0x7f0201cd;
       public static final int umeng_socialize_at_normal=0x7f0201ce;
       public static final int umeng_socialize_at_selected=0x7f0201cf;
       public static final int umeng_socialize_bind_bg=0x7f0201d0;
       public static final int umeng_socialize_button_blue=0x7f0201d1;
       public static final int umeng_socialize_button_grey=0x7f0201d2;
       public static final int umeng_socialize_button_grey_blue=0x7f0201d3;
       public static final int umeng_socialize_button_login=0x7f0201d4;
       public static final int umeng_socialize_button_login_normal=0x7f0201d5;
       public static final int umeng_socialize_button_login_pressed=0x7f0201d6;
       public static final int umeng_socialize_button_red=0x7f0201d7;
       public static final int umeng_socialize_button_red_blue=0x7f0201d8;
       public static final int umeng_socialize_button_white=0x7f0201d9;
       public static final int umeng_socialize_button_white_blue=0x7f0201da;
       public static final int umeng_socialize_default_avatar=0x7f0201db;
       public static final int umeng_socialize_douban_off=0x7f0201dc;
       public static final int umeng_socialize_douban_on=0x7f0201dd;
       public static final int umeng_socialize_facebook=0x7f0201de;
       public static final int umeng_socialize_fetch_image=0x7f0201df;
       public static final int umeng_socialize_follow_check=0x7f0201e0;
       public static final int umeng_socialize_follow_off=0x7f0201e1;
       public static final int umeng_socialize_follow_on=0x7f0201e2;
       public static final int umeng_socialize_gmail_off=0x7f0201e3;
       public static final int umeng_socialize_gmail_on=0x7f0201e4;
       public static final int umeng_socialize_google=0x7f0201e5;
       public static final int umeng_socialize_light_bar_bg=0x7f0201e6;
       public static final int umeng_socialize_light_bar_bg_pad=0x7f0201e7;
       public static final int umeng_socialize_location_ic=0x7f0201e8;
       public static final int umeng_socialize_location_off=0x7f0201e9;
       public static final int umeng_socialize_location_on=0x7f0201ea;
       public static final int umeng_socialize_nav_bar_bg=0x7f0201eb;
       public static final int umeng_socialize_nav_bar_bg_pad=0x7f0201ec;
       public static final int umeng_socialize_oauth_check=0x7f0201ed;
       public static final int umeng_socialize_oauth_check_off=0x7f0201ee;
       public static final int umeng_socialize_oauth_check_on=0x7f0201ef;
       public static final int umeng_socialize_qq_off=0x7f0201f0;
       public static final int umeng_socialize_qq_on=0x7f0201f1;
       public static final int umeng_socialize_qzone_off=0x7f0201f2;
       public static final int umeng_socialize_qzone_on=0x7f0201f3;
       public static final int umeng_socialize_refersh=0x7f0201f4;
       public static final int umeng_socialize_renren_off=0x7f0201f5;
       public static final int umeng_socialize_renren_on=0x7f0201f6;
       public static final int umeng_socialize_search_icon=0x7f0201f7;
       public static final int umeng_socialize_shape_solid_black=0x7f0201f8;
       public static final int umeng_socialize_shape_solid_grey=0x7f0201f9;
       public static final int umeng_socialize_share_music=0x7f0201fa;
       public static final int umeng_socialize_share_pic=0x7f0201fb;
       public static final int umeng_socialize_share_to_button=0x7f0201fc;
       public static final int umeng_socialize_share_transparent_corner=0x7f0201fd;
       public static final int umeng_socialize_share_video=0x7f0201fe;
       public static final int umeng_socialize_shareboard_item_background=0x7f0201ff;
       public static final int umeng_socialize_sidebar_normal=0x7f020200;
       public static final int umeng_socialize_sidebar_selected=0x7f020201;
       public static final int umeng_socialize_sidebar_selector=0x7f020202;
       public static final int umeng_socialize_sina_off=0x7f020203;
       public static final int umeng_socialize_sina_on=0x7f020204;
       public static final int umeng_socialize_sms_off=0x7f020205;
       public static final int umeng_socialize_sms_on=0x7f020206;
       public static final int umeng_socialize_title_back_bt=0x7f020207;
       public static final int umeng_socialize_title_back_bt_normal=0x7f020208;
       public static final int umeng_socialize_title_back_bt_selected=0x7f020209;
       public static final int umeng_socialize_title_right_bt=0x7f02020a;
       public static final int umeng_socialize_title_right_bt_normal=0x7f02020b;
       public static final int umeng_socialize_title_right_bt_selected=0x7f02020c;
       public static final int umeng_socialize_title_tab_button_left=0x7f02020d;
       public static final int umeng_socialize_title_tab_button_right=0x7f02020e;
       public static final int umeng_socialize_title_tab_left_normal=0x7f02020f;
       public static final int umeng_socialize_title_tab_left_pressed=0x7f020210;
       public static final int umeng_socialize_title_tab_right_normal=0x7f020211;
       public static final int umeng_socialize_title_tab_right_pressed=0x7f020212;
       public static final int umeng_socialize_twitter=0x7f020213;
       public static final int umeng_socialize_tx_off=0x7f020214;
       public static final int umeng_socialize_tx_on=0x7f020215;
       public static final int umeng_socialize_wechat=0x7f020216;
       public static final int umeng_socialize_wechat_gray=0x7f020217;
       public static final int umeng_socialize_window_shadow_pad=0x7f020218;
       public static final int umeng_socialize_wxcircle=0x7f020219;
       public static final int umeng_socialize_wxcircle_gray=0x7f02021a;
       public static final int umeng_socialize_x_button=0x7f02021b;
       public static final int umeng_update_btn_check_off_focused_holo_light=0x7f02021c;
       public static final int umeng_update_btn_check_off_holo_light=0x7f02021d;
       public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f02021e;
       public static final int umeng_update_btn_check_on_focused_holo_light=0x7f02021f;
       public static final int umeng_update_btn_check_on_holo_light=0x7f020220;
       public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020221;
       public static final int umeng_update_button_cancel_bg_focused=0x7f020222;
       public static final int umeng_update_button_cancel_bg_normal=0x7f020223;
       public static final int umeng_update_button_cancel_bg_selector=0x7f020224;
       public static final int umeng_update_button_cancel_bg_tap=0x7f020225;
       public static final int umeng_update_button_check_selector=0x7f020226;
       public static final int umeng_update_button_close_bg_selector=0x7f020227;
       public static final int umeng_update_button_ok_bg_focused=0x7f020228;
       public static final int umeng_update_button_ok_bg_normal=0x7f020229;
       public static final int umeng_update_button_ok_bg_selector=0x7f02022a;
       public static final int umeng_update_button_ok_bg_tap=0x7f02022b;
       public static final int umeng_update_close_bg_normal=0x7f02022c;
       public static final int umeng_update_close_bg_tap=0x7f02022d;
       public static final int umeng_update_dialog_bg=0x7f02022e;
       public static final int umeng_update_title_bg=0x7f02022f;
       public static final int umeng_update_wifi_disable=0x7f020230;
       public static final int wechat_fav=0x7f020247;
       public static final int weixin_icon=0x7f020248;
   }
   public static final class id{
       public static final int content_imageview=0x7f0801a9;
       public static final int adview=0x7f08003f;
       public static final int flow_content=0x7f080039;
       public static final int flow_download=0x7f08003b;
       public static final int flow_shijian=0x7f080038;
       public static final int flow_title=0x7f080037;
       public static final int flow_top=0x7f080036;
       public static final int flow_view=0x7f08003a;
       public static final int ad_flow_adview=0x7f08003c;
       public static final int begin=0x7f08003d;
       public static final int zyyadview=0x7f08003e;
       public static final int public_back_imagebutton=0x7f080158;
       public static final int public_top_title=0x7f08016c;
       public static final int weixin_login=0x7f080191;
       public static final int weixin=0x7f080195;
       public static final int alipay=0x7f080194;
       public static final int sina_login=0x7f080190;
       public static final int sina_layout=0x7f08018f;
       public static final int qq_login=0x7f08018e;
       public static final int qq_layout=0x7f08018d;
       public static final int thirdlogin_tip=0x7f080192;
       public static final int public_forgotpwd=0x7f08018c;
       public static final int login_button=0x7f08018b;
       public static final int register_button=0x7f0801ab;
       public static final int pwd_edittext=0x7f08018a;
       public static final int pwdagain_edittext=0x7f0801aa;
       public static final int email_layout=0x7f080189;
       public static final int nicheng_layout=0x7f080188;
       public static final int nichenglogin_viewtip=0x7f080185;
       public static final int nichenglogin_texttip=0x7f080184;
       public static final int emaillogin_viewtip=0x7f080187;
       public static final int emaillogin_texttip=0x7f080186;
       public static final int findpwd_button=0x7f08012b;
       public static final int email_edittext=0x7f08012a;
       public static final int findpwd_layout=0x7f080128;
       public static final int findpwd_infotip=0x7f080129;
       public static final int modify_nicheng_button=0x7f08012e;
       public static final int nicheng_edittext=0x7f08012d;
       public static final int modify_pwd_button=0x7f080132;
       public static final int newpwdagain_edittext=0x7f080131;
       public static final int newpwd_edittext=0x7f080130;
       public static final int oldpwd_edittext=0x7f08012f;
       public static final int userinfo_listview=0x7f080133;
       public static final int userinfo_face_imageview=0x7f08028b;
       public static final int userinfo_noface_tip=0x7f08028c;
       public static final int userinfo_save_button=0x7f080289;
       public static final int yanzheng_edittext=0x7f080134;
       public static final int qianming=0x7f080293;
       public static final int mianze_content_textview=0x7f080135;
       public static final int public_menu_view=0x7f080159;
       public static final int crop_imageView=0x7f080155;
       public static final int CropOverlayView=0x7f08005a;
       public static final int ImageView_image=0x7f080059;
       public static final int public_pop_item01=0x7f0801a0;
       public static final int public_pop_item02=0x7f0801a3;
       public static final int public_pop_item03=0x7f0801a6;
       public static final int public_pop_line01=0x7f08019f;
       public static final int public_pop_line02=0x7f0801a2;
       public static final int public_pop_line03=0x7f0801a5;
       public static final int public_pop_textview01=0x7f0801a1;
       public static final int public_pop_textview02=0x7f0801a4;
       public static final int public_pop_textview03=0x7f0801a7;
       public static final int items_grid=0x7f080178;
       public static final int content_progressbar=0x7f0801a8;
       public static final int findpwd_succtip=0x7f08012c;
       
       public static final int textview=0x7f080073;
       
       
       
       public static final int content=0x7f080032;
       public static final int fullWebView=0x7f080124;
       public static final int imgView=0x7f080122;
       public static final int imgRichpushBtnBack=0x7f080121;
       public static final int rlRichpushTitleBar=0x7f080120;
       public static final int tvRichpushTitle=0x7f080123;
       public static final int actionbarLayoutId=0x7f08011f;
       public static final int popLayoutId=0x7f08011d;
       public static final int wvPopwin=0x7f08011e;
       public static final int pic_button_layout=0x7f08005f;
       public static final int pic_view=0x7f080196;
       public static final int banbenhao=0x7f0800bb;
       public static final int guanyu_icon=0x7f0800ba;
       public static final int knowmore_layout=0x7f0800b9;
       public static final int bottom_layout=0x7f0800b8;
       public static final int info_tip=0x7f0800ad;
       public static final int webview=0x7f0800c4;
       public static final int bottom_menuitem01=0x7f080170;
       public static final int bottom_menuitem02=0x7f080171;
       public static final int bottom_menuitem03=0x7f080172;
       public static final int bottom_menuitem04=0x7f080173;
       public static final int bottom_menuitem05=0x7f080174;
       public static final int item_button=0x7f080175;
       public static final int item_imageview=0x7f08004d;
       public static final int item_tip=0x7f08028d;
       public static final int tip_text=0x7f080176;
       public static final int adjust_height=0x7f080009;
       public static final int adjust_width=0x7f080008;
       public static final int android_pay=0x7f080028;
       public static final int android_pay_dark=0x7f080022;
       public static final int android_pay_light=0x7f080023;
       public static final int android_pay_light_with_border=0x7f080024;
       public static final int auto=0x7f080005;
       public static final int book_now=0x7f08001d;
       public static final int buyButton=0x7f080014;
       public static final int buy_now=0x7f08001c;
       public static final int buy_with=0x7f080018;
       public static final int buy_with_google=0x7f08001b;
       public static final int cast_notification_id=0x7f080006;
       public static final int classic=0x7f080025;
       public static final int dark=0x7f080003;
       public static final int donate_with=0x7f08001a;
       public static final int donate_with_google=0x7f08001e;
       public static final int google_wallet_classic=0x7f08001f;
       public static final int google_wallet_grayscale=0x7f080020;
       public static final int google_wallet_monochrome=0x7f080021;
       public static final int grayscale=0x7f080026;
       public static final int holo_dark=0x7f08000e;
       public static final int holo_light=0x7f08000f;
       public static final int hybrid=0x7f08000d;
       public static final int icon_only=0x7f080002;
       public static final int light=0x7f080004;
       public static final int logo_only=0x7f080019;
       public static final int match_parent=0x7f080016;
       public static final int wrap_content=0x7f080017;
       public static final int monochrome=0x7f080027;
       public static final int normal=0x7f08000a;
       public static final int none=0x7f080007;
       public static final int production=0x7f080010;
       public static final int sandbox=0x7f080012;
       public static final int strict_sandbox=0x7f080013;
       public static final int selectionDetails=0x7f080015;
       public static final int satellite=0x7f08000b;
       public static final int slide=0x7f080029;
       public static final int standard=0x7f080000;
       public static final int wide=0x7f080001;
       public static final int terrain=0x7f08000c;
       public static final int test=0x7f080011;
       public static final int off=0x7f08002f;
       public static final int on=0x7f08002d;
       public static final int onTouch=0x7f08002e;
       public static final int tag_one = 0x7f08002a;
       public static final int tag_three = 0x7f08002c;
       public static final int tag_two = 0x7f08002b;
       public static final int title = 0x7f080031;
       public static final int control_layout = 0x7f080033;
       public static final int queding = 0x7f080034;
       public static final int quxiao = 0x7f080035;
       public static final int close_menu=0x7f08016f;
       public static final int textview_columns_3=0x7f08017a;
       public static final int textview_columns_2=0x7f080179;
       public static final int imagebutton=0x7f08015b;
       public static final int public_menu_helper=0x7f080156;
       public static final int back_imagebutton=0x7f080102;
       public static final int top_title=0x7f080103;
       public static final int public_baocun=0x7f08017c;
       public static final int public_fanhui=0x7f08017b;
       public static final int public_imageView=0x7f08017d;
       public static final int level_tip=0x7f08017e;
       public static final int levelname_tip=0x7f08017f;
       public static final int loadingtip_layout=0x7f080180;
       public static final int loading_tishi=0x7f080181;
       public static final int info_tip_layout=0x7f080182;
       public static final int datepicker=0x7f080287;
       public static final int confirm=0x7f080092;
       public static final int cancel=0x7f080288;
       public static final int image_list=0x7f080062;
       public static final int imagestop_title=0x7f080069;
       public static final int imagesback_imagebutton=0x7f080068;
       public static final int imagelist_top_layout=0x7f080067;
       public static final int imageslist_layout=0x7f080066;
       public static final int folder_imageview=0x7f08005c;
       public static final int folder_itemtip=0x7f08005d;
       public static final int folder_info=0x7f08005e;
       public static final int item_check_tip=0x7f08005b;
       public static final int folderlist_layout=0x7f080064;
       public static final int pic_button = 0x7f080060;
       public static final int picker_button = 0x7f080061;
       public static final int images_grid = 0x7f08006b;
       public static final int finder_imagepick_imageview = 0x7f080063;
       public static final int images_picker_layout = 0x7f08006a;
       public static final int image_folderlist=0x7f080065;
       
       public static final int pingluncheck_cancel = 0x7f08019b;
       public static final int pingluncheck_ctrl = 0x7f080198;
       public static final int pingluncheck_huifu = 0x7f080199;
       public static final int pingluncheck_line = 0x7f08019a;
       public static final int pingluncheck_listview = 0x7f08019c;
       public static final int pingluncheck_title = 0x7f080197;
       public static final int popmenu_listview = 0x7f08019e;
       public static final int reward_textview = 0x7f0801ac;
       public static final int tip_imageview = 0x7f0801ad;
       public static final int slide_content = 0x7f0801ae;
       public static final int slide_tip_layout = 0x7f0801af;
       public static final int haoping = 0x7f0801b0;
       public static final int nottip = 0x7f0801b1;
       public static final int tipnext = 0x7f0801b2;
       public static final int progress = 0x7f0801b3;
       public static final int numtip_textview = 0x7f0801e3;
       public static final int menu_listview = 0x7f080177;
       public static final int top_layout = 0x7f080097;
       public static final int progress_bar_parent = 0x7f080266;
       public static final int pull_to_refresh_header = 0x7f080225;
       public static final int pull_to_refresh_text = 0x7f080228;
       public static final int pull_to_refresh_progress = 0x7f080226;
       public static final int pull_to_refresh_image = 0x7f080227;
       public static final int pull_to_refresh_updated_at = 0x7f080229;
       public static final int pull_to_load_text = 0x7f080224;
       public static final int pull_to_load_progress = 0x7f080222;
       public static final int pull_to_load_image = 0x7f080223;
       public static final int pull_to_refresh_footer = 0x7f080221; 
       
       /**
        * umeng.
        */
       
       public static final int webView=0x7f080265;
       public static final int action_button_helper=0x7f080193;
       public static final int action_button=0x7f080183;
       public static final int item_arrow=0x7f08028a;
       public static final int item_content=0x7f08019d;
       
       public static final int umeng_xp_ScrollView=0x7f080259;
       public static final int umeng_socialize_title_bar_middleTv = 0x7f08027a;
       public static final int umeng_socialize_alert_body = 0x7f080255;
       public static final int umeng_socialize_titlebar = 0x7f080262;
       public static final int umeng_socialize_follow = 0x7f080263;
       public static final int umeng_socialize_follow_check = 0x7f080264;
       public static final int umeng_socialize_alert_button = 0x7f080257;
       public static final int umeng_socialize_alert_footer = 0x7f080256;
       public static final int umeng_socialize_tipinfo = 0x7f080254;
       public static final int umeng_socialize_follow_layout = 0x7f08026a;
       public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f08025f;
       public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f08025e;
       public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f080260;
       public static final int umeng_socialize_full_alert_dialog_divider = 0x7f080261;
       public static final int umeng_socialize_title = 0x7f080258;
       public static final int umeng_common_icon_view=0x7f08023d;
       public static final int umeng_common_notification=0x7f080241;
       public static final int umeng_common_notification_controller=0x7f08023e;
       public static final int umeng_common_rich_notification_continue=0x7f08023f;
       public static final int umeng_common_rich_notification_cancel=0x7f080240;
       
       public static final int umeng_common_progress_text=0x7f080243;
       public static final int umeng_common_progress_bar=0x7f080244;
       
       
       public static final int umeng_fb_conversation_list_wrapper = 0x7f08024c;
       public static final int umeng_fb_reply_list = 0x7f08024d;
       public static final int umeng_fb_reply_content_wrapper = 0x7f08024e;
       public static final int umeng_fb_reply_content = 0x7f080250;
       public static final int umeng_fb_reply_date = 0x7f080253;
       public static final int umeng_fb_send = 0x7f08024f;
       public static final int umeng_fb_list_reply_header = 0x7f080252;
       public static final int umeng_fb_conversation_umeng_logo = 0x7f080251;
       public static final int umeng_fb_save = 0x7f080247;
       public static final int umeng_fb_back = 0x7f080246;
       public static final int umeng_fb_conversation_contact_entry = 0x7f08024b;
       public static final int umeng_fb_conversation_header = 0x7f08024a;
       public static final int umeng_fb_contact_info = 0x7f080248;
       public static final int umeng_fb_contact_update_at = 0x7f080249;
       public static final int umeng_fb_contact_header = 0x7f080245;
       
       public static final int umeng_socialize_location_progressbar = 0x7f08026d;
       public static final int umeng_socialize_location_ic = 0x7f08026c;
       public static final int umeng_socialize_share_location = 0x7f08026b;
       public static final int umeng_socialize_share_at = 0x7f08026e;
       public static final int umeng_socialize_share_previewImg_progressbar = 0x7f080272;
       
       
       public static final int umeng_socialize_share_previewImg_remove = 0x7f080271;
       public static final int umeng_socialize_share_previewImg = 0x7f080270;
       public static final int umeng_socialize_share_image = 0x7f08026f;
       public static final int umeng_socialize_share_word_num = 0x7f080274;
       public static final int umeng_socialize_share_edittext = 0x7f080273;
       public static final int umeng_socialize_share_root = 0x7f080267;
       public static final int umeng_socialize_share_titlebar = 0x7f080268;
       public static final int umeng_socialize_share_bottom_area = 0x7f080269;
       public static final int umeng_socialize_shareboard_image= 0x7f080275;
       public static final int umeng_socialize_shareboard_pltform_name= 0x7f080276;
       
       public static final int umeng_socialize_second_area = 0x7f08025d;
       public static final int umeng_socialize_second_area_title = 0x7f08025c;
       
       public static final int umeng_socialize_first_area = 0x7f08025b;
       public static final int umeng_socialize_first_area_title = 0x7f08025a;
       
       public static final int umeng_socialize_title_bar_leftBt = 0x7f080279;
       public static final int umeng_socialize_title_bar_rightBt = 0x7f08027e;
       public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f08027f;
       
       public static final int umeng_socialize_title_bar_middle_tab = 0x7f08027b;
       public static final int umeng_socialize_title_middle_left = 0x7f08027c;
       public static final int umeng_socialize_title_middle_right = 0x7f08027d;
       public static final int umeng_common_title = 0x7f080242;
       public static final int umeng_socialize_spinner_img=0x7f080277;
       public static final int umeng_socialize_spinner_txt=0x7f080278;
       
       public static final int umeng_update_id_cancel=0x7f080285;
       public static final int umeng_update_wifi_indicator=0x7f080280;
       public static final int umeng_update_content=0x7f080282;
       public static final int umeng_update_id_ignore=0x7f080286;
       public static final int umeng_update_id_ok=0x7f080284;
       public static final int umeng_update_id_check=0x7f080283;
       public static final int umeng_update_id_close=0x7f080281;
   }
   public static final class integer{
       public static final int google_play_services_version=0x7f0a0000;
   }
   public static final class layout{
       public static final int ad_dialog=0x7f030001;
       public static final int ad_flow_adview=0x7f030002;
       public static final int ad_test=0x7f030003;
       public static final int ad_zyyadview=0x7f030004;
       public static final int ad_zyyadview_content=0x7f030005;
       public static final int ad_zyynativeadview=0x7f030006;
       public static final int ad_zyynativeadview_content=0x7f030007;
       public static final int crop_image_view=0x7f03000f;
       public static final int finder_detail_item=0x7f030010;
       public static final int finder_folder_item=0x7f030011;
       public static final int finder_image_picker=0x7f030012;
       public static final int finder_image_picker_item=0x7f030013;
       public static final int finder_main=0x7f030014;
       public static final int jpush_popwin_layout=0x7f030063;
       public static final int jpush_webview_layout=0x7f030064;
       public static final int login_find_pwd=0x7f030066;
       public static final int login_modify_nicheng=0x7f030067;
       public static final int login_modify_pwd=0x7f030068;
       public static final int login_userinfo=0x7f030069;
       public static final int login_yanzheng=0x7f03006a;
       public static final int mianze_shengming=0x7f03006b;
       public static final int piccutter_main=0x7f030077;
       public static final int public_about=0x7f030088;
       public static final int public_bottom_menu=0x7f030089;
       public static final int public_bottom_menu_3=0x7f03008a;
       public static final int public_bottom_menu_5=0x7f03008b;
       public static final int public_bottom_menu_item=0x7f03008c;
       public static final int public_choose_item=0x7f03008d;
       public static final int public_choose_menu=0x7f03008e;
       public static final int public_dialog=0x7f03008f;
       public static final int public_gridview=0x7f030090;
       public static final int public_gridview_item=0x7f030091;
       public static final int public_image_activity=0x7f030092;
       public static final int public_level_tip=0x7f030093;
       public static final int public_loading=0x7f030094;
       public static final int public_login=0x7f030095;
       public static final int public_normal_menu_top=0x7f030096;
       public static final int public_normal_top=0x7f030097;
       public static final int public_paydialog=0x7f030098;
       public static final int public_picview=0x7f030099;
       public static final int public_pinluncheck_view=0x7f03009a;
       public static final int public_pinluncheck_view_item=0x7f03009b;
       public static final int public_pop_menu=0x7f03009c;
       public static final int public_pop_menu_listitem=0x7f03009d;
       public static final int public_popmenu=0x7f03009e;
       public static final int public_progress_imageview=0x7f03009f;
       public static final int public_register=0x7f0300a0;
       public static final int public_reward_tip=0x7f0300a1;
       public static final int public_slide_tip=0x7f0300a2;
       public static final int public_slide_view=0x7f0300a3;
       public static final int public_tipdialog=0x7f0300a4;
       public static final int public_tipgooddialog=0x7f0300a5;
       public static final int public_webpage=0x7f0300a6;
       public static final int public_webview=0x7f0300a7;
       public static final int refresh_footer=0x7f0300c2;
       public static final int refresh_header=0x7f0300c3;
       public static final int umeng_common_download_notification=0x7f0300cc;
       public static final int umeng_fb_activity_contact=0x7f0300cd;
       public static final int umeng_fb_activity_conversation=0x7f0300ce;
       public static final int umeng_fb_list_header=0x7f0300cf;
       public static final int umeng_fb_list_item=0x7f0300d0;
       public static final int umeng_fb_new_reply_alert_dialog=0x7f0300d1;
       public static final int umeng_socialize_base_alert_dialog=0x7f0300d2;
       public static final int umeng_socialize_base_alert_dialog_button=0x7f0300d3;
       public static final int umeng_socialize_failed_load_page=0x7f0300d4;
       public static final int umeng_socialize_full_alert_dialog=0x7f0300d5;
       public static final int umeng_socialize_full_alert_dialog_item=0x7f0300d6;
       public static final int umeng_socialize_full_curtain=0x7f0300d7;
       public static final int umeng_socialize_oauth_dialog=0x7f0300d8;
       public static final int umeng_socialize_post_share=0x7f0300d9;
       public static final int umeng_socialize_shareboard_item=0x7f0300da;
       public static final int umeng_socialize_simple_spinner_item=0x7f0300db;
       public static final int umeng_socialize_titile_bar=0x7f0300dc;
       public static final int umeng_update_dialog=0x7f0300dd;
       public static final int userinfo_datepicker=0x7f0300de;
       public static final int userinfo_footview=0x7f0300df;
       public static final int userinfo_headview=0x7f0300e0;
       public static final int userinfo_listview_item=0x7f0300e1;
       public static final int userinfo_qianming=0x7f0300e3;
   }
   public static final class style{
       public static final int fullscreentheme=0x7f06000a;
       // 半透明
       public static final int halftransparent=0x7f06000b;
       public static final int activitytransparent=0x7f06000c;
       public static final int AppBaseTheme=0x7f06001b;
       public static final int Theme_IAPTheme=0x7f060001;
       public static final int ACPLDialog=0x7f06000d;
       public static final int AppTheme=0x7f06001c;
       public static final int MyDialogStyle=0x7f060000;
       public static final int Theme_UMDefault=0x7f060017;
       public static final int Theme_UMDialog=0x7f060016;
       public static final int WalletFragmentDefaultButtonTextAppearance=0x7f060004;
       public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f060003;
       public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f060002;
       public static final int WalletFragmentDefaultStyle=0x7f060005;
       public static final int ad_dialog_style=0x7f060006;
       public static final int bottom_dialog_animation=0x7f060009;
       public static final int bottom_dialog_style=0x7f060007;
       public static final int public_dialog_style=0x7f060008;
       public static final int umeng_socialize_action_bar_item_im=0x7f06000f;
       public static final int umeng_socialize_action_bar_item_tv=0x7f060010;
       public static final int umeng_socialize_action_bar_itemlayout=0x7f06000e;
       public static final int umeng_socialize_dialog_anim_fade=0x7f060014;
       public static final int umeng_socialize_dialog_animations=0x7f060013;
       public static final int umeng_socialize_divider=0x7f060018;
       public static final int umeng_socialize_edit_padding=0x7f06001a;
       public static final int umeng_socialize_list_item=0x7f060019;
       public static final int umeng_socialize_popup_dialog=0x7f060012;
       public static final int umeng_socialize_popup_dialog_anim=0x7f060011;
       public static final int umeng_socialize_shareboard_animation=0x7f060015;
   }
   public static final class raw{
       public static final int gtm_analytics=0x7f050001;
   }
   public static final class string{
       public static final int banner_ad_unit_id=0x7f070041;
       public static final int UMToast_IsUpdating=0x7f070098;
       public static final int public_about_title=0x7f07005d;
       public static final int public_baocun=0x7f070056;
       public static final int public_fanhui=0x7f070057;
       public static final int public_machineerror_tip=0x7f070066;
       public static final int public_sharefailed_tip=0x7f07005c;
       public static final int public_emailhint=0x7f0700f6;
       public static final int public_logintitle=0x7f0700f3;
       public static final int public_logintip=0x7f0700f4;
       public static final int public_registertitle=0x7f0700f2;
       public static final int public_registertip=0x7f0700f5;
       public static final int public_emaillogintip=0x7f0700fd;
       public static final int public_forgotpwd_tip=0x7f0700fe;
       public static final int public_nichenglogintip=0x7f0700fc;
       public static final int public_nichenghint=0x7f0700f7;
       public static final int public_neterror_tip=0x7f07004e;
       public static final int public_analyzeerror_tip=0x7f07004f;
       public static final int public_unknownerror_tip=0x7f070050;
       public static final int public_pwdagainhint=0x7f0700fa;
       public static final int public_pwdhint=0x7f0700f9;
       public static final int public_registernow=0x7f0700fb;
       public static final int login_userinfo_title=0x7f070109;
       public static final int login_userinfo_exit_tip=0x7f07010a;
       public static final int login_userinfo_nicheng_tip=0x7f07010b;
       public static final int login_userinfo_xingzuo_tip=0x7f07010c;
       public static final int login_userinfo_mima_tip=0x7f07010d;
       public static final int login_userinfo_mimasave_tip=0x7f07010e;
       public static final int login_userinfo_infoincomplte__tip=0x7f070126;
       public static final int userinfo_login_tip=0x7f070140;
       public static final int userinfo_login_qq=0x7f070141;
       public static final int userinfo_login_weixin=0x7f070143;
       public static final int userinfo_login_weibo=0x7f070142;
       public static final int userinfo_authcancel_tip=0x7f070145;
       public static final int userinfo_authfail_tip=0x7f070144;
       public static final int public_cancel_tip=0x7f07004d;
       public static final int public_confirm_tip=0x7f07004c;
       // 是否是新版本
       public static final int public_alreadynew_tip=0x7f070052;
       // 检查新版本提示
       public static final int public_checkingnewversion_tip=0x7f070051;
       // 加载
       public static final int public_loading_tip=0x7f07004a;
       // 重新加载
       public static final int public_loadingagain_tip=0x7f07004b;
       public static final int login_loginout_title=0x7f070117;
       public static final int login_loginout_info_tip=0x7f070118;
       public static final int login_loginouting_tip=0x7f070119;
       public static final int login_loginout_succ_tip=0x7f07011a;
       public static final int login_modfiy_pwd_titile=0x7f07011b;
       public static final int login_modfiy_pwd_tip01=0x7f07011c;
       public static final int login_modfiy_pwd_tip02=0x7f07011d;
       public static final int login_modfiy_pwd_tip03=0x7f07011e;
       public static final int login_modfiy_nicheng_fail=0x7f070115;
       
       public static final int login_modfiy_nicheng_tip=0x7f070112;
       public static final int login_modfiy_nicheng_titile=0x7f070110;
       public static final int login_modfiy_nicheng_hint=0x7f070111;
       public static final int login_modfiy_nicheng_savetip=0x7f07010f;
       public static final int public_paydialog_title=0x7f07006b;
       public static final int public_alipay=0x7f070069;
       public static final int public_weixin=0x7f07006a;
       public static final int public_nomoney=0x7f070068;
       public static final int public_preparing=0x7f070067;
       public static final int public_buysucc_tip=0x7f070064;
       public static final int public_buyfail_tip=0x7f070065;
       public static final int ad_tip=0x7f070037;
       public static final int ad_download_title=0x7f07003b;
       public static final int ad_download_confirm=0x7f07003a;
       public static final int ad_download_cancel=0x7f070039;
       public static final int ad_download_notwificontenttip=0x7f07003d;
       public static final int ad_download_wificontenttip=0x7f07003c;
       public static final int ad_flow_descdefault=0x7f070040;
       public static final int ad_flow_downtip=0x7f070038;
       public static final int ad_flow_timedefault=0x7f07003f;
       public static final int ad_flow_titledefault=0x7f07003e;
       
       /* umeng 市场自动更新*/
       //title
       public static final int UMUpdateTitle = 0x7f07008e;
       public static final int UMAppUpdate = 0x7f070095;
       public static final int UMBreak_Network = 0x7f07008d;
       public static final int UMDialog_InstallAPK = 0x7f070099;
       public static final int UMGprsCondition = 0x7f070093;
       public static final int UMIgnore = 0x7f070097;
       public static final int UMNewVersion = 0x7f07008f;
       public static final int UMNotNow = 0x7f070096;
       public static final int UMTargetSize = 0x7f070092;
       public static final int UMUpdateNow = 0x7f070094;
       
       
       public static final int umeng_common_network_break_alert = 0x7f07007a;
       
       public static final int UMUpdateContent = 0x7f070090;
       public static final int UMUpdateSize = 0x7f070091;
       
       public static final int create_calendar_title=0x7f07000f;
       
       public static final int create_calendar_message=0x7f070010;
       
       public static final int umeng_common_action_cancel=0x7f070075;
       public static final int umeng_common_action_continue=0x7f070074;
       public static final int umeng_common_action_pause=0x7f070073;
       public static final int umeng_common_action_info_exist=0x7f070071;
       public static final int umeng_common_info_interrupt=0x7f070072;
       
       public static final int umeng_common_download_failed=0x7f07007b;
       public static final int umeng_common_download_finish=0x7f07007c;
       public static final int umeng_common_download_notification_prefix=0x7f070076;
       public static final int umeng_common_icon=0x7f07007f;
       public static final int umeng_common_patch_finish=0x7f07007d;
       public static final int umeng_common_pause_notification_prefix=0x7f070077;
       public static final int umeng_common_silent_download_finish=0x7f07007e;
       public static final int umeng_common_start_download_notification=0x7f070078;
       public static final int umeng_common_start_patch_notification=0x7f070079;
       
       public static final int public_nomarkets = 0x7f070055;
       public static final int public_savepicfail = 0x7f070058;
       public static final int public_savepiczhi = 0x7f070059;
       public static final int public_baocuning = 0x7f07005a;
       public static final int public_baocunfail = 0x7f07005b;
       public static final int public_emailnull_tip = 0x7f0700ff;
       public static final int public_emailillegal_tip = 0x7f070105;
       public static final int public_pwdnull_tip = 0x7f070102;
       public static final int public_pwdshort_tip = 0x7f070103;
       public static final int public_pwdnotsame_tip = 0x7f070106;
       public static final int public_pwdagainnull_tip = 0x7f070104;
       public static final int public_nichengnull_tip = 0x7f070100;
       public static final int public_nichengshort_tip = 0x7f070101;
       public static final int public_registering_tip = 0x7f070107;
       public static final int public_logining_tip = 0x7f070108;
       
       
       public static final int login_userinfo_editface_error_tip = 0x7f070124;
       public static final int login_userinfo_editface_succ_tip = 0x7f070125;
       public static final int login_userinfo_editfaceing_tip = 0x7f070123;
       
       public static final int  login_modfiy_nicheng_suc= 0x7f070114;
       
       public static final int public_loginemailhint = 0x7f0700f8;
       public static final int public_tishi = 0x7f070063;
       public static final int login_modfiy_nicheng_saveingtip = 0x7f070113;
       
       public static final int login_findpwd_title = 0x7f07012c;
       public static final int login_findpwding_tip = 0x7f07012d;
       public static final int login_findpwd_button = 0x7f07012b;
       public static final int login_findpwd_hint = 0x7f07012a;
       public static final int login_findpwd_tip = 0x7f070129;
       public static final int login_forsafe_tip = 0x7f070128;
       public static final int login_notlogin_tip = 0x7f070127;
       public static final int login_modfiy_pwd_succ_tip = 0x7f070122;
       public static final int login_modfiy_pwd_notsame_tip = 0x7f070120;
       public static final int login_modfiy_pwd_oldpwderror_tip = 0x7f070121;
       public static final int login_modfiy_pwd_newpwdshort_tip = 0x7f07011f;
       public static final int login_modfiy_nicheng_existtip = 0x7f070116;
       public static final int userinfo_jifen=0x7f070133;
       public static final int userinfo_jifen_tip=0x7f070132;
       public static final int userinfo_face_tip=0x7f07012f;
       public static final int userinfo_nicheng_tip=0x7f070130;
       public static final int userinfo_pwd_content=0x7f07012e;
       public static final int userinfo_pwd_tip=0x7f070131;
       public static final int userinfo_birthday_tip=0x7f070134;
       // 星座
       public static final int userinfo_xingzuo_tip=0x7f070135;
       // 性别
       public static final int userinfo_xingbie_tip=0x7f070136;
       // 血型
       public static final int userinfo_xuexing_tip=0x7f070137;
       // 个性签名
       public static final int userinfo_qianming_tip=0x7f070138;
       //未设置
       public static final int userinfo_weishezhi=0x7f070139;
       //编辑个性签名
       public static final int userinfo_qianming_title=0x7f07013a;
       //个性签名提示
       public static final int userinfo_qianming_hint=0x7f07013b;
       //编辑个人签名过长
       public static final int userinfo_qianming_toolong=0x7f07013c;
       
       public static final int userinfo_editeinfo_save=0x7f07013f;
       public static final int userinfo_editingotherinfo_tip=0x7f07013d;
       public static final int userinfo_editeotherinfo_success=0x7f07013e;
       
       public static final int cutter_detail_title = 0x7f0700f1;

       public static final int finder_folderdetail_title = 0x7f0700ee;
       public static final int finder_findimages_tip = 0x7f0700eb;
       public static final int finder_findimages_title = 0x7f0700ec;
       public static final int finder_imagepicker_tip = 0x7f0700ef;
       public static final int finder_noimages_tip = 0x7f0700ed;
       public static final int finder_pickermaxpic_tip = 0x7f0700f0;

       
       public static final int login_sharemission_yanzheng=0x7f070146;
       public static final int login_sharemission_yanzheng_info=0x7f070147;
       public static final int login_sharemission_yanzheng_hint=0x7f070148;
       public static final int login_sharemission_yanzheng_begin=0x7f070149;
       public static final int login_sharemission_yanzheng_error=0x7f07014a;
       public static final int login_sharemission_yanzheng_ing=0x7f07014b;
       public static final int login_sharemission_reward_tip=0x7f07014c;
       
       public static final int accept=0x7f07000d;
       public static final int decline=0x7f07000e;
       public static final int app_name=0x7f070000;
       public static final int push_message_default_content=0x7f070002;
       public static final int push_message_default_title=0x7f070001;
       public static final int fotune_tuisong_close=0x7f070008;
       public static final int fotune_tuisong_itemtip=0x7f07000a;
       public static final int fotune_tuisong_mute=0x7f070006;
       public static final int fotune_tuisong_nodis=0x7f070004;
       public static final int fotune_tuisong_nodis_tip=0x7f070005;
       public static final int fotune_tuisong_open=0x7f070003;
       public static final int fotune_tuisong_title=0x7f070009;
       public static final int fotune_tuisong_vibrate=0x7f070007;
       public static final int store_picture_message=0x7f07000c;
       public static final int store_picture_title=0x7f07000b;
       public static final int auth_google_play_services_client_facebook_display_name=0x7f070012;
       public static final int auth_google_play_services_client_google_display_name=0x7f070011;
       public static final int cast_notification_connected_message=0x7f070016;
       public static final int cast_notification_connecting_message=0x7f070015;
       public static final int cast_notification_disconnect=0x7f070017;
       public static final int common_android_wear_notification_needs_update_text=0x7f07001a;
       public static final int common_android_wear_update_text=0x7f070027;
       public static final int common_android_wear_update_title=0x7f070025;
       public static final int common_google_play_services_api_unavailable_text=0x7f070033;
       public static final int common_google_play_services_enable_button=0x7f070023;
       public static final int common_google_play_services_enable_text=0x7f070022;
       public static final int common_google_play_services_enable_title=0x7f070021;
       public static final int common_google_play_services_error_notification_requested_by_msg=0x7f07001c;
       public static final int common_google_play_services_install_button=0x7f070020;
       public static final int common_google_play_services_install_text_phone=0x7f07001e;
       public static final int common_google_play_services_install_text_tablet=0x7f07001f;
       public static final int common_google_play_services_install_title=0x7f07001d;
       public static final int common_google_play_services_invalid_account_text=0x7f07002d;
       public static final int common_google_play_services_invalid_account_title=0x7f07002c;
       public static final int common_google_play_services_needs_enabling_title=0x7f07001b;
       public static final int common_google_play_services_network_error_text=0x7f07002b;
       public static final int common_google_play_services_network_error_title=0x7f07002a;
       public static final int common_google_play_services_notification_needs_update_title=0x7f070019;
       public static final int common_google_play_services_notification_ticker=0x7f070018;
       public static final int common_google_play_services_sign_in_failed_text=0x7f070035;
       public static final int common_google_play_services_sign_in_failed_title=0x7f070034;
       public static final int common_google_play_services_unknown_issue=0x7f07002e;
       public static final int common_google_play_services_unsupported_text=0x7f070030;
       public static final int common_google_play_services_unsupported_title=0x7f07002f;
       public static final int common_google_play_services_update_button=0x7f070031;
       public static final int common_google_play_services_update_text=0x7f070026;
       public static final int common_google_play_services_update_title=0x7f070024;
       public static final int common_google_play_services_updating_text=0x7f070029;
       public static final int common_google_play_services_updating_title=0x7f070028;
       public static final int common_open_on_phone=0x7f070032;
       public static final int common_signin_button_text=0x7f070013;
       public static final int common_signin_button_text_long=0x7f070014;
       public static final int wallet_buy_button_place_holder=0x7f070036;
       public static final int mianze_neirong=0x7f070043;
       public static final int mianze_title=0x7f070042;
       public static final int banben=0x7f07005e;
       public static final int copyright=0x7f070060;
       public static final int public_knowmore_tip=0x7f07005f;
       public static final int public_checkpinglun_huifu=0x7f070062;
       public static final int public_checkpinglun_title=0x7f070061;
       public static final int public_feedback_edite_hit=0x7f070054;
       public static final int public_feedback_send_tip=0x7f070053;
       public static final int public_gooddialog_content=0x7f07006d;
       public static final int public_gooddialog_haoping=0x7f07006e;
       public static final int public_gooddialog_nottip=0x7f07006f;
       public static final int public_gooddialog_tipnext=0x7f070070;
       public static final int public_gooddialog_title=0x7f07006c;
       public static final int publicsocial_preparing_tip=0x7f07009a;
       public static final int pull_to_refresh_footer_pull_label=0x7f070048;
       public static final int pull_to_refresh_footer_refreshing_label=0x7f070049;
       public static final int pull_to_refresh_footer_release_label=0x7f070047;
       public static final int pull_to_refresh_pull_label=0x7f070044;
       public static final int pull_to_refresh_refreshing_label=0x7f070046;
       public static final int pull_to_refresh_release_label=0x7f070045;
       public static final int pull_to_refresh_tap_label=0x7f07009b;
       public static final int umeng_example_home_btn_plus=0x7f0700ce;
       public static final int umeng_fb_back=0x7f070082;
       public static final int umeng_fb_contact_info=0x7f070085;
       public static final int umeng_fb_contact_info_hint=0x7f070080;
       public static final int umeng_fb_contact_title=0x7f070084;
       public static final int umeng_fb_contact_update_at=0x7f070081;
       public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f07008c;
       public static final int umeng_fb_notification_content_formatter_single_msg=0x7f07008b;
       public static final int umeng_fb_notification_ticker_text=0x7f07008a;
       public static final int umeng_fb_reply_content_default=0x7f070088;
       public static final int umeng_fb_reply_content_hint=0x7f070086;
       public static final int umeng_fb_reply_date_default=0x7f070089;
       public static final int umeng_fb_send=0x7f070087;
       public static final int umeng_fb_title=0x7f070083;
       public static final int umeng_socialize_back=0x7f07009f;
       public static final int umeng_socialize_cancel_btn_str=0x7f0700d1;
       public static final int umeng_socialize_comment=0x7f07009d;
       public static final int umeng_socialize_comment_detail=0x7f07009e;
       public static final int umeng_socialize_content_hint=0x7f0700d0;
       public static final int umeng_socialize_friends=0x7f0700a1;
       public static final int umeng_socialize_img_des=0x7f0700d3;
       public static final int umeng_socialize_login=0x7f0700ac;
       public static final int umeng_socialize_login_qq=0x7f0700ab;
       public static final int umeng_socialize_mail=0x7f0700d5;
       public static final int umeng_socialize_msg_hor=0x7f0700a7;
       public static final int umeng_socialize_msg_min=0x7f0700a6;
       public static final int umeng_socialize_msg_sec=0x7f0700a5;
       public static final int umeng_socialize_near_At=0x7f0700a0;
       public static final int umeng_socialize_network_break_alert=0x7f07009c;
       public static final int umeng_socialize_send=0x7f0700a2;
       public static final int umeng_socialize_send_btn_str=0x7f0700d2;
       public static final int umeng_socialize_share=0x7f0700d4;
       public static final int umeng_socialize_share_content=0x7f0700aa;
       public static final int umeng_socialize_sina=0x7f0700d7;
       public static final int umeng_socialize_sms=0x7f0700d6;
       public static final int umeng_socialize_text_add_custom_platform=0x7f0700cd;
       public static final int umeng_socialize_text_alipay_key=0x7f0700e8;
       public static final int umeng_socialize_text_authorize=0x7f0700ae;
       public static final int umeng_socialize_text_choose_account=0x7f0700ad;
       public static final int umeng_socialize_text_comment_hint=0x7f0700b2;
       public static final int umeng_socialize_text_douban_key=0x7f0700c9;
       public static final int umeng_socialize_text_evernote_key=0x7f0700db;
       public static final int umeng_socialize_text_facebook_key=0x7f0700dd;
       public static final int umeng_socialize_text_flickr_key=0x7f0700e6;
       public static final int umeng_socialize_text_foursquare_key=0x7f0700e3;
       public static final int umeng_socialize_text_friend_list=0x7f0700b3;
       public static final int umeng_socialize_text_googleplus_key=0x7f0700ea;
       public static final int umeng_socialize_text_instagram_key=0x7f0700df;
       public static final int umeng_socialize_text_kakao_key=0x7f0700e9;
       public static final int umeng_socialize_text_laiwangdynamic_key=0x7f0700da;
       public static final int umeng_socialize_text_line_key=0x7f0700e5;
       public static final int umeng_socialize_text_linkedin_key=0x7f0700e2;
       public static final int umeng_socialize_text_loading_message=0x7f0700c2;
       public static final int umeng_socialize_text_login_fail=0x7f0700b1;
       public static final int umeng_socialize_text_pinterest_key=0x7f0700e0;
       public static final int umeng_socialize_text_pocket_key=0x7f0700e1;
       public static final int umeng_socialize_text_qq_key=0x7f0700c6;
       public static final int umeng_socialize_text_qq_zone_key=0x7f0700c7;
       public static final int umeng_socialize_text_renren_key=0x7f0700c8;
       public static final int umeng_socialize_text_sina_key=0x7f0700c5;
       public static final int umeng_socialize_text_tencent_key=0x7f0700c3;
       public static final int umeng_socialize_text_tencent_no_connection=0x7f0700b5;
       public static final int umeng_socialize_text_tencent_no_install=0x7f0700b8;
       public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f0700b6;
       public static final int umeng_socialize_text_tencent_version_no_match=0x7f0700b7;
       public static final int umeng_socialize_text_tumblr_key=0x7f0700e7;
       public static final int umeng_socialize_text_twitter_key=0x7f0700de;
       public static final int umeng_socialize_text_ucenter=0x7f0700b0;
       public static final int umeng_socialize_text_unauthorize=0x7f0700af;
       public static final int umeng_socialize_text_visitor=0x7f0700b4;
       public static final int umeng_socialize_text_waitting=0x7f0700b9;
       public static final int umeng_socialize_text_waitting_message=0x7f0700c1;
       public static final int umeng_socialize_text_waitting_qq=0x7f0700be;
       public static final int umeng_socialize_text_waitting_qzone=0x7f0700bf;
       public static final int umeng_socialize_text_waitting_redirect=0x7f0700c0;
       public static final int umeng_socialize_text_waitting_share=0x7f0700cf;
       public static final int umeng_socialize_text_waitting_weixin=0x7f0700ba;
       public static final int umeng_socialize_text_waitting_weixin_circle=0x7f0700bb;
       public static final int umeng_socialize_text_waitting_yixin=0x7f0700bc;
       public static final int umeng_socialize_text_waitting_yixin_circle=0x7f0700bd;
       public static final int umeng_socialize_text_weixin_circle_key=0x7f0700cb;
       public static final int umeng_socialize_text_weixin_fav_key=0x7f0700cc;
       public static final int umeng_socialize_text_weixin_key=0x7f0700ca;
       public static final int umeng_socialize_text_wenxin_fav=0x7f0700c4;
       public static final int umeng_socialize_text_whatsapp_key=0x7f0700e4;
       public static final int umeng_socialize_text_ydnote_key=0x7f0700dc;
       public static final int umeng_socialize_text_yixin_key=0x7f0700d8;
       public static final int umeng_socialize_text_yixincircle_key=0x7f0700d9;
       public static final int umeng_socialize_tip_blacklist=0x7f0700a3;
       public static final int umeng_socialize_tip_loginfailed=0x7f0700a4;
       public static final int umeng_socialize_ucenter_login_title_guide=0x7f0700a8;
       public static final int umeng_socialize_ucenter_login_title_platform=0x7f0700a9;
   }
   
   public static final class styleable{
       public static final int AdsAttrs_adSize=0;
       public static final int AdsAttrs_adSizes=1;
       public static final int AdsAttrs_adUnitId=2;
       public static final int MapAttrs_mapType = 0;
       public static final int MapAttrs_cameraBearing = 1;
       public static final int MapAttrs_cameraTargetLat = 2;
       public static final int MapAttrs_cameraTargetLng = 3;
       public static final int MapAttrs_cameraTilt = 4;
       public static final int MapAttrs_cameraZoom = 5;
       public static final int MapAttrs_liteMode = 6;
       public static final int MapAttrs_uiCompass = 7;
       public static final int MapAttrs_uiRotateGestures = 8;
       public static final int MapAttrs_uiScrollGestures = 9;
       public static final int MapAttrs_uiTiltGestures = 10;
       public static final int MapAttrs_uiZoomControls = 11;
       public static final int MapAttrs_uiZoomGestures = 12;
       public static final int MapAttrs_useViewLifecycle = 13;
       public static final int MapAttrs_zOrderOnTop = 14;
       public static final int MapAttrs_uiMapToolbar = 15;
       public static final int MapAttrs_ambientEnabled = 16;
       public static final int LoadingImageView_imageAspectRatioAdjust = 0;
       public static final int LoadingImageView_imageAspectRatio = 1;
       public static final int LoadingImageView_circleCrop = 2;
       public static final int SignInButton_buttonSize = 0;
       public static final int SignInButton_colorScheme = 1;
       public static final int SignInButton_scopeUris = 2;
       public static final int CustomWalletTheme_windowTransitionStyle = 0;
       public static final int WalletFragmentOptions_appTheme = 0;
       public static final int WalletFragmentOptions_environment = 1;
       public static final int WalletFragmentOptions_fragmentStyle = 2;
       public static final int WalletFragmentOptions_fragmentMode = 3;
       public static final int WalletFragmentStyle_buyButtonHeight = 0;
       public static final int WalletFragmentStyle_buyButtonWidth = 1;
       public static final int WalletFragmentStyle_buyButtonText = 2;
       public static final int WalletFragmentStyle_buyButtonAppearance = 3;
       public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
       public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
       public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
       public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
       public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
       public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
       public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
       public static final int HorizontalListView_android_fadingEdgeLength = 0;
       public static final int HorizontalListView_android_divider = 1;
       public static final int HorizontalListView_android_requiresFadingEdge = 2;
       public static final int HorizontalListView_dividerWidth = 3;
       public static final int[] AdsAttrs = {
           0x7f010000, 0x7f010001, 0x7f010002
       };
       public static final int[] CropImageView = {
           0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f
       };
       public static final int[] HorizontalListView={
            android.R.attr.fadingEdgeLength, android.R.attr.divider, android.R.attr.requiresFadingEdge, 0x7f01002a
       };
       public static final int[] MapAttrs = {
           0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010,
           0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
           0x7f010019
       };
       public static final int[] LoadingImageView = {
           0x7f010006, 0x7f010007, 0x7f010008
       };
       public static final int[] SignInButton = {
           0x7f010003, 0x7f010004, 0x7f010005
       };
       public static final int[] CustomWalletTheme = {
           0x7f010029
       };
       public static final int[] WalletFragmentOptions = {
           0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d
       };
       public static final int[] WalletFragmentStyle = {
           0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
           0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 
           0x7f010026, 0x7f010027, 0x7f010028
       };
       public static final int CropImageView_guidelines=0;
       public static final int CropImageView_fixAspectRatio=1;
       public static final int CropImageView_aspectRatioY=3;
       public static final int CropImageView_aspectRatioX=2;
       public static final int CropImageView_imageResource=4;
   }
}
