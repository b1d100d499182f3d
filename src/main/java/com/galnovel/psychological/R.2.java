package com.galnovel.psychological;

public final class R {
	
	public static final class dimen {
		public static final int tip_update_title_textsize=2131427640;
		public static final int tip_update_control_textsize=2131427641;
		public static final int tip_update_neirong_textsize=2131427642;
		public static final int tip_update_neirong_padding=2131427643;
		public static final int loading_textsize=2131427520;
		public static final int jizaizaici_textsize=2131427521;
		public static final int topviewheight=2131427442;
		public static final int index_top_height=2131427553;
		public static final int index_title_textsize=2131427554;
		public static final int index_bottom_textsize=2131427456;
		
		public static final int item_imageview_height=2131427560;
		public static final int item_imageview_width=2131427561;
		public static final int item_textview_textsize=2131427562;

		public static final int item5_imagemargin_right=2131427462;
		public static final int item5_listitempadding_bottom=2131427459;
		public static final int item5_listitempadding_left=2131427457;
		public static final int item5_listitempadding_right=2131427458;
		public static final int item5_listitempadding_top=2131427460;
		public static final int item5_listitemtext_size=2131427461;
		public static final int item5_listmargin_left=2131427464;
		public static final int item5_listmargin_right=2131427465;
		public static final int item5_space_height=2131427463;

		public static final int finder_detailitem_size=2131427427;
		public static final int finder_imagepicker_size=2131427428;
		public static final int umeng_socialize_pad_window_width=2131427426;
		public static final int umeng_socialize_pad_window_height=2131427425;
		public static final int public_framesize=2131427429;
		public static final int public_update_dialog_width=2131427421;
		public static final int public_topmenu_padding=2131427422;
		public static final int public_pullrefresh_progressbarsize=2131427423;
		public static final int public_gird_padding_tb=2131427418;
		public static final int public_gird_padding_lr=2131427419;
		public static final int public_gird_itempadding_size=2131427420;
		public static final int specialheight=2131427431;
		
		public static final int myadviewheight=2131427503;
		public static final int myadview_del_marginright=2131427504;
		
		public static final int imagebuttonpadding=2131427444;
		public static final int itemtext_size=2131427454;
		public static final int neirongsize=2131427453;
		public static final int xingzuo_image_size=2131427455;
		public static final int itemmargin=2131427434;
		public static final int suanming_itemmargin=2131427435;
		public static final int suanming_text_size=2131427436;
		public static final int fortune_suanming_text_size=2131427446;
		public static final int lianaimijitextsize=2131427432;
		public static final int lianaimijititlesize=2131427433;
		
		public static final int xingzuo_text_size=2131427437;
		public static final int xingli_text_size=2131427438;
		public static final int miji_text_size=2131427439;
		public static final int jiuxing_content_height=2131427567;
		public static final int jiuxing_content_textsize=2131427568;
		public static final int jiuxing_mulu_textsize=2131427569;
		public static final int taolun_text_size=2131427445;
		public static final int loadmore_textsize=2131427525;
		public static final int taolun_nicheng_textsize=2131427522;
		public static final int taolun_shijian_textsize=2131427523;
		public static final int taolun_suoluetu_height=2131427524;
		public static final int tip_forgood_titletextsize=2131427471;
		public static final int tip_forgood_titlepaddingtop=2131427472;
		public static final int tip_forgood_titlepaddingbottom=2131427473;
		public static final int tip_forgood_xingpaddingleft=2131427474;
		public static final int tip_forgood_xingpaddingtop=2131427475;
		public static final int tip_forgood_neirongtextsize=2131427476;
		public static final int tip_forgood_neirongpadding=2131427477;
		public static final int tip_forgood_choosepaddingleft=2131427478;
		public static final int tip_forgood_choosepaddingright=2131427479;
		public static final int tip_forgood_choosepaddingbottom=2131427480;
		public static final int tip_forgood_choosenotiptextsize=2131427481;
		public static final int tip_forgood_buttontextsize=2131427482;

		public static final int mall_list_open_tip_margin=2131427710;
		public static final int mall_child_item_textsize=2131427711;
		public static final int mall_child_text_marginleft=2131427712;
		public static final int mall_allshoucang_margin=2131427713;
		public static final int mall_delshoucang_control_textsize=2131427715;
		public static final int mall_delshoucang_content_textsize=2131427716;
		public static final int mall_delshoucang_margin=2131427714;
		public static final int mall_delshoucang_title_textsize=2131427717;
		public static final int mall_myadviewheight=2131427718;
		
		public static final int meng_item_imagesize=2131427719;
		public static final int meng_item_imagemargin=2131427720;
		public static final int meng_item_textmargin=2131427721;
		public static final int meng_item_textsize=2131427722;
		public static final int meng_neirong_textsize=2131427723;
		public static final int meng_search_marginright=2131427724;
		public static final int jiemeng_search_control_textsize=2131427728;
		public static final int jiemeng_search_edite_textsize=2131427727;
		public static final int jiemeng_search_input_edite_height=2131427726;
		public static final int jiemeng_search_input_tip_textsize=2131427725;
		public static final int lianaishuji_height=2131427677;
		public static final int lianaishuji_control_textsize=2131427678;
		public static final int jiemeng_tip_textsize=2131427680;
		public static final int jiemeng_new_tip=2131427679;
		public static final int jiyi_item_height=2131427681;
		public static final int jiyi_item_padding=2131427682;
		public static final int jiyi_timetextsize=2131427683;
		public static final int jiyimenu_marginright=2131427684;
		public static final int jiyi_menu_padding=2131427685;
		public static final int jiyi_menu_paddingtopbottom=2131427686;
		public static final int jiyi_iteminfo_titlesize=2131427687;
		public static final int jiyi_iteminfo_contentsize=2131427688;
		public static final int webtest_item_size=2131427689;
		public static final int webtest_itemtext_size=2131427690;
		public static final int webtest_iteminfo_layout_padding=2131427691;
		public static final int webtest_iteminfo_title_textsize=2131427692;
		public static final int webtest_iteminfo_tip_textsize=2131427693;
		public static final int webtest_itemlayout_padding=2131427694;
		public static final int webtest_timu_scrollpadding=2131427695;
		public static final int webtest_item_tip_size=2131427696;
		public static final int webtest_item_tip_text=2131427697;
		
		public static final int xinwen_iteminfo_layout_padding=2131427700;
		public static final int xinwen_detail_itembiaotisize=2131427698;
		public static final int xinwen_detail_itemneirongsize=2131427699;
		public static final int xinwen_detail_list_margin=2131427701;
		public static final int xinwen_detail_everyitem_dis=2131427702;
		public static final int xinwen_item_image_height=2131427703;
		public static final int xinwen_leibie_item_size=2131427704;
		public static final int xinwen_leibie_item_textsize=2131427705;
		public static final int xinwen_leibie_item_paddinglr=2131427706;
		public static final int xinwen_leibie_item_paddingtb=2131427707;
		public static final int xinwen_leibie_leibielist_size=2131427708;
		public static final int xinwen_detail_tip_textsize=2131427709;
		
		public static final int qizhi_content_height=2131427570;
		public static final int qizhi_content_textsize=2131427571;
		
		public static final int fortune_10=2131427730;
		public static final int fortune_15=2131427742;
		public static final int fortune_20=2131427731;
		public static final int fortune_25=2131427733;
		public static final int fortune_30=2131427732;
		public static final int fortune_35=2131427736;
		public static final int fortune_40=2131427734;
		public static final int fortune_50=2131427739;
		public static final int fortune_70=2131427735;
		public static final int fortune_80=2131427738;
		public static final int fortune_16=2131427744;
		
		public static final int fortune_item1_padding=2131427666;
		public static final int fortune_newmenu_tip_size=2131427672;
		public static final int fortune_checkout_tip_size=2131427673;
		public static final int fortune_checkout_tip_textsize=2131427674;
		public static final int fortune_jingxuan_tipsize=2131427675;
		public static final int fortune_jingxuan_size=2131427676;
		public static final int fortune_settintitem_textsize=2131427747;
		public static final int fortune_settintitem_checksize=2131427746;
		public static final int round_list_devider_height=2131427667;
		public static final int setting_list_margin=2131427658;
		public static final int setting_title_textsize=2131427655;
		public static final int setting_top_height=2131427654;
		public static final int tip_not_tip_height=2131427660;
		public static final int tip_not_tip_width=2131427661;
		public static final int tip_update_top_padding=2131427659;
		
		public static final int pic_viewer_layoutpaddingtop=2131427649;
		public static final int pic_viewer_layoutpaddingbottom=2131427650;
		public static final int pic_viewer_layoutpaddingleft=2131427651;
		public static final int pic_viewer_layoutpaddingright=2131427652;
		public static final int pic_viewer_control_textsize=2131427653;
		public static final int share_choose_titletextsize=2131427668;
		public static final int share_choose_padding=2131427669;
		public static final int share_item_padding=2131427670;
		public static final int mall_shangchen_tip_text=2131427671;
		public static final int zhiwen_height=2131427484;
		public static final int zhiwen_textsize=2131427485;
		public static final int zhiwen_list_paddingleft=2131427486;
		public static final int zhiwen_list_paddingright=2131427487;
		public static final int zhiwen_rumenglist_marginleft=2131427488;
		public static final int zhiwen_rumenglist_marginright=2131427489;
		public static final int zhiwen_rumenglist_paddingtop=2131427490;
		public static final int zhiwen_rumenglist_paddingbottom=2131427491;
		public static final int zhiwen_rumenglist_devidheight=2131427492;
		public static final int zhiwen_chongzhitextview_paddingleft=2131427494;
		public static final int zhiwen_chongzhitextview_paddingright=2131427493;
		public static final int zhiwen_chongzhitextview_paddingtop=2131427495;
		public static final int zhiwen_chongzhitextview_paddingbottom=2131427496;
		public static final int zhiwen_chongzhitextview_marginleft=2131427497;
		public static final int zhiwen_tijiao_paddingleft=2131427499;
		public static final int zhiwen_tijiao_paddingright=2131427498;
		public static final int zhiwen_tijiao_paddingtop=2131427500;
		public static final int zhiwen_tijiao_paddingbottom=2131427501;
		public static final int zhiwen_tijiao_marginright=2131427502;
		public static final int zhiwen_jieguolist_marginleft=2131427505;
		public static final int zhiwen_jieguolist_marginright=2131427506;
		public static final int zhiwen_jieguolist_paddingtop=2131427507;
		public static final int zhiwen_jieguolist_paddingbottom=2131427508;
		public static final int zhiwen_jieguolist_devidheight=2131427509;
		public static final int zhiwen_title_textsize=2131427515;
		public static final int zhiwen_content_textsize=2131427516;
		public static final int zhiwen_timu_textsize=2131427517;
		public static final int zhiwen_radiobutton_textsize=2131427518;

		
		public static final int settingyuyan_title_textsize=2131427612;
		public static final int settingyuyan_item_height=2131427613;
		public static final int settingyuyan_item_width=2131427614;
		public static final int settingyuyan_item_textsize=2131427615;

		public static final int settingziti_title_textsize=2131427608;
		public static final int settingziti_xianshi_height=2131427609;
		public static final int settingziti_zitishili_textsize=2131427610;
		public static final int settingziti_control_textsize=2131427611;
		
		public static final int write_control_textsize=2131427638;
		public static final int write_control_layout_margintop=2131427639;
		public static final int write_cmttip4_padding=2131427637;
		public static final int write_cmttip4_margintop=2131427635;
		public static final int write_cmttip4_marginright=2131427636;
		public static final int write_cmttip3_padding=2131427634;
		public static final int write_cmttip3_marginleft=2131427633;
		public static final int write_cmttip3_margintop=2131427632;
		public static final int write_cmtrele_margintop=2131427631;
		public static final int write_cmtedite_padding=2131427630;
		public static final int write_cmtedite_margintop=2131427629;
		public static final int write_cmtedite_marginright=2131427628;
		public static final int write_cmtedite_marginleft=2131427627;
		public static final int write_cmttip2_padding=2131427626;
		public static final int write_cmttip2_marginright=2131427625;
		public static final int write_cmttip2_margintop=2131427624;
		public static final int write_cmttip1_margintop=2131427622;
		public static final int write_cmttip1_marginleft=2131427623;
		public static final int write_cmttitle_paddingtop=2131427620;
		public static final int write_cmttitle_paddingbottom=2131427621;

		public static final int qizhi_mulu_paddingbottom=2131427511;
		public static final int qizhi_mulu_paddingtop=2131427510;
		public static final int qizhi_mulu_textsize=2131427512;
		
		public static final int qizhi_mulu_textpaddingtop=2131427513;
		public static final int qizhi_mulu_textpaddingbottom=2131427514;

		public static final int qizhi_tipdialog_content_padding=2131427647;
		public static final int qizhi_tipdialog_content_textsize=2131427646;
		public static final int qizhi_tipdialog_control_textsize=2131427648;
		public static final int qizhi_tipdialog_title_padding=2131427644;
		public static final int qizhi_tipdialog_title_textsize=2131427645;
		
		public static final int taolun_conment_author_textsize=2131427601;
		public static final int taolun_conment_time_textsize=2131427602;
		public static final int taolun_conments_content_textsize=2131427603;
		
		public static final int mulu_layout_paddingtop=2131427604;
		public static final int mulu_layout_paddingbottom=2131427605;
		public static final int mulu_textview_paddingtop=2131427606;
		public static final int mulu_textview_paddingbottom=2131427607;
		
		public static final int duxin_column_width=2131427588;
		public static final int duxin_control_textsize=2131427587;
		public static final int duxin_jieguo_textsize=2131427589;
		public static final int duxin_zifu_shu_textsize=2131427591;
		public static final int duxin_zifu_shu_width=2131427590;
		public static final int duxin_zifu_textsize=2131427593;
		public static final int duxin_zifu_width=2131427592;
		public static final int duxin_wanfa_textsize=2131427594;
		public static final int duxin_jieshao_textsize=2131427595;
		public static final int duxin_queding_textsize=2131427596;
		
		public static final int tip1_textsize=2131427546;
		public static final int tip2_textsize=2131427547;
		public static final int general1_textsize=2131427558;
		public static final int general2_begin_textsize=2131427557;
		public static final int general3_begin_textsize=2131427556;
		
		public static final int feedback_title_textsize=2131427548;
		public static final int feedback_edite_size=2131427549;
		public static final int feedback_textview_textsize=2131427550;
		
		public static final int layout1_paddingleft=2131427540;
		public static final int layout1_paddingright=2131427541;
		public static final int layout1_paddingtop=2131427542;
		public static final int layout1_paddingbottom=2131427539;
		public static final int layout2_paddingleft=2131427544;
		public static final int layout2_paddingtop=2131427545;
		public static final int layout2_paddingbottom=2131427543;

		public static final int setting_paddingleft=2131427537;
		public static final int setting_paddingright=2131427538;
		
		public static final int detail_top_height=2131427527;
		public static final int detail_title_textsize=2131427526;
		public static final int detail_detailname_textsize=2131427528;
		public static final int detail_dajiashuo_textsize=2131427529;
		public static final int detail_info_textsize=2131427531;
		public static final int detail_control_textview_padding=2131427616;
		
		public static final int mianze_top_height=2131427351;
		public static final int mianze_top_textsize=2131427352;
		public static final int mianze_content_textsize=2131427353;
		public static final int mianze_content_margin_lr=2131427355;
		public static final int mianze_content_margin_tb=2131427354;
		
		public static final int setting_space1_height=2131427656;
		public static final int setting_space2_height=2131427657;
		
		public static final int zhiwenfangfa_textsize=2131427563;
		public static final int zhiwenfangfa_content_textsize=2131427564;
		public static final int zhiwenzhidao_image_width=2131427566;
		public static final int zhiwenzhidao_image_height=2131427565;
		
		public static final int fangge_control_view_textsize=2131427576;
		public static final int fangge_zuihao_textsize=2131427575;
		public static final int fangge_shijian_textsize=2131427574;
		public static final int fangge_jieshaobutton_textsize=2131427573;
		public static final int fangge_begin_chongxin_textsize=2131427572;
		public static final int fangge_kuozhanbiaoti_textsize=2131427578;
		public static final int fangge_kuozhanqueding_textsize=2131427579;
		public static final int fangge_kuozhancontent_textsize=2131427580;
		
		public static final int fangge_shuerte_textsize=2131427577;
		public static final int fangge_wanfa_textsize=2131427581;
		public static final int fangge_fangfajieshao_textsize=2131427582;
		public static final int fangge_fangfaqueding_textsize=2131427583;
		
		public static final int fangge_jieguobiaoti_textsize=2131427584;
		public static final int fangge_shuzi_textsize=2131427586;
		public static final int fangge_control_textsize=2131427585;
		
		public static final int fortune_03=2131427741;
		public static final int fortune_05=2131427729;
		public static final int fortune_23=2131427745;
		public static final int fortune_27=2131427743;
		public static final int fortune_33=2131427737;
		public static final int fortune_38=2131427740;
		
		public static final int public_03=2131427391;
		public static final int public_05=2131427372;
		public static final int public_06=2131427371;
		public static final int public_08=2131427370;
		public static final int public_09=2131427369;
		public static final int public_10=2131427368;
		
		public static final int public_12=2131427390;
		public static final int public_15=2131427367;
		public static final int public_170=2131427405;
		public static final int public_130=2131427406;
		public static final int public_138=2131427407;
		public static final int public_120=2131427408;
		public static final int public_144=2131427409;
		public static final int public_20=2131427366;
		public static final int public_150=2131427410;
		public static final int public_156=2131427411;
		
		public static final int public_18=2131427389;
		public static final int public_180=2131427412;
		public static final int public_21=2131427388;
		public static final int public_195=2131427415;
		public static final int public_210=2131427395;
		public static final int public_22=2131427386;
		public static final int public_23=2131427385;
		public static final int public_240=2131427396;
		public static final int public_24=2131427384;
		public static final int public_252=2131427416;
		
		public static final int public_330=2131427414;
		public static final int public_270=2131427399;
		public static final int public_280=2131427400;
		public static final int public_300=2131427401;
		public static final int public_366=2131427413;
		public static final int public_45=2131427379;
		public static final int public_30=2131427380;
		public static final int public_468=2131427403;
		
		public static final int public_99=2131427392;
		public static final int public_90=2131427393;
		public static final int public_93=2131427394;
		public static final int public_39=2131427364;
		public static final int public_36=2131427363;
		public static final int public_33=2131427365;
		public static final int public_100=2131427398;
		public static final int public_105=2131427397;
		public static final int public_35=2131427362;
		public static final int public_504=2131427404;
		public static final int public_450=2131427402;
		public static final int public_60=2131427373;
		public static final int public_66=2131427374;
		public static final int public_57=2131427377;
		public static final int public_50=2131427375;
		public static final int public_54=2131427376;
		public static final int public_75=2131427359;
		public static final int public_1px=2131427382;
		public static final int public_2px=2131427383;
		public static final int public_25=2131427381;
		public static final int public_27=2131427387;
		public static final int public_40=2131427378;
		public static final int public_42=2131427417;
		public static final int public_70=2131427361;
		public static final int public_72=2131427360;
		public static final int public_78=2131427358;
		public static final int public_81=2131427356;
		public static final int public_84=2131427357;
	}
	public static final class drawable {
		public static final int ad_flowad_bg=2130837504;
		public static final int ad_rectbutton_bg=2130837505;
		public static final int adbyzyy_enterview_bg1=2130837506;
		public static final int adbyzyy_enterview_bg2=2130837507;
		public static final int adbyzyy_enterview_bg3=2130837508;
		public static final int adbyzyy_enterview_bg4=2130837509;
		public static final int adbyzyy_enterview_bg5=2130837510;
		public static final int adbyzyy_enterview_bg6=2130837511;
		public static final int adbyzyy_enterview_bg7=2130837512;
		public static final int adbyzyy_enterview_bg8=2130837513;
		public static final int adbyzyy_enterview_icon=2130837514;
		public static final int adbyzyy_grid_item_bg=2130837515;
		public static final int adbyzyy_listpoints_icon=2130837516;
		public static final int adbyzyy_listxingbi_icon=2130837517;
		public static final int adbyzyy_listxingbi_icon_temp=2130837518;
		public static final int adbyzyy_noimage=2130837519;
		public static final int adbyzyy_text_button_bg=2130837520;
		public static final int adbyzyy_text_button_normal_bg=2130837521;
		public static final int adbyzyy_text_button_pressed_bg=2130837522;
		public static final int check_layout_icon=2130837537;
		public static final int check_layout_icon_tip=2130837538;
		
		public static final int checked=2130837539;
		public static final int alipay_icon=2130837523;
		public static final int app_list_corner_round=2130837524;
		public static final int app_list_corner_round_bottom=2130837525;
		public static final int app_list_corner_round_top=2130837526;
		public static final int app_list_corner_shape=2130837527;
		
		public static final int arrow=2130837528;
		public static final int blue=2130838202;
		public static final int bottom_dialog_enter=2130837529;
		public static final int bottom_dialog_exit=2130837530;
		public static final int cast_ic_notification_0=2130837531;
		public static final int cast_ic_notification_1=2130837532;
		public static final int cast_ic_notification_2=2130837533;
		public static final int cast_ic_notification_connecting=2130837534;
		public static final int cast_ic_notification_on=2130837535;
		public static final int ceshi_button_bg_not_round=2130837536;
		public static final int common_full_open_on_phone=2130837540;
		public static final int common_google_signin_btn_icon_dark=2130837541;
		public static final int common_google_signin_btn_icon_dark_disabled=2130837542;
		public static final int common_google_signin_btn_icon_dark_focused=2130837543;
		public static final int common_google_signin_btn_icon_dark_normal=2130837544;
	}
}
